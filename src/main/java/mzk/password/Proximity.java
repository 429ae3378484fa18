/*
 * Shows six switches, for email, social, shop, bank, e-bank and ATM, that each keep a yes/no
 * setting in two places at once. One copy is a string key in the "my_pref" preferences and the
 * other is a call on Pswd_DataBase. onCreate first restores each switch from its preference key
 * and only then attaches the listeners. Each later toggle writes "yes" or "no" to the preference,
 * then passes the same string, with 1, to the matching update method, opening and closing the
 * database around that call.
 */
package mzk.password;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

public class Proximity extends AppCompatActivity {

    Switch email,social,atm,bank,ebank,shop;
    /**
     * Each x/y pair holds one switch's stored value and the literal "yes" it is compared with.
     */
    String socx,socy,emailx,emaily,shopx,shopy,bankx,banky,ebankx,ebanky,atmx,atmy;
    SharedPreferences preferences;
    TextView prox_1,prox_2;
    /**
     * Built with this activity as its argument when the activity object is constructed. It is
     * opened only inside the listeners and closed right after each update.
     */
    Pswd_DataBase dataBase = new Pswd_DataBase(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proximity);

/***************ActionBar************/
        ActionBar actionBar = getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);




        email=findViewById(R.id.switch_email);
        social=findViewById(R.id.switch_social);
        bank=findViewById(R.id.switch_bank);
        ebank=findViewById(R.id.switch_ebank);
        atm=findViewById(R.id.switch_atm);
        shop=findViewById(R.id.switch_shop);

        preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
        // A missing key defaults to "yes", so on first launch every switch starts checked and only
        // a stored "no" leaves one off. With no "check" entry, emailx becomes "yes", equals
        // succeeds and the email switch is checked.
        emailx=preferences.getString("check","yes");
        emaily="yes";
        // The email switch uses the key "check", unlike the "check_<name>" keys of the other five,
        // and anything reading this setting must use that exact key.
        if(emaily.equals(emailx))
        {
            email.setChecked(true);
        }

        socx=preferences.getString("check_social","yes");
        socy="yes";
        if(socy.equals(socx))
        {
            social.setChecked(true);
        }

        preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
        shopx=preferences.getString("check_shop","yes");
        shopy="yes";
        // The operands are in the opposite order from the other checks, but String equals is
        // symmetric here, so the outcome is the same.
        if(shopx.equals(shopy))
        {
            shop.setChecked(true);
        }

        bankx=preferences.getString("check_bank","yes");
        banky="yes";
        if(banky.equals(bankx))
        {
            bank.setChecked(true);
        }

        ebankx=preferences.getString("check_ebank","yes");
        ebanky="yes";
        if(ebanky.equals(ebankx))
        {
            ebank.setChecked(true);
        }

        atmx=preferences.getString("check_atm","yes");
        atmy="yes";
        if(atmy.equals(atmx))
        {
            atm.setChecked(true);
        }
            // Listeners are attached only after all six setChecked calls above. Restoring saved
            // state therefore fires none of them and writes nothing back.
            email.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked)
                    {
                        // Re-fetching "my_pref" gives the same preferences file that onCreate
                        // read, so the field keeps pointing at one store.
                        preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                        SharedPreferences.Editor editor=preferences.edit();
                        editor.putString("check","yes");
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the database call below does not wait on the disk
                        // write.
                        editor.apply();
                        // The database is opened just for this update and closed right after, so
                        // it is not held open between toggles. Every listener below repeats this
                        // open, update and close order.
                        dataBase.open();
                        // The preference and the database receive the same "yes" or "no" string,
                        // keeping both copies of this setting equal.
                        dataBase.updatevalueEMAIL(1,"yes");
                        dataBase.close();

                    }
                    else
                    {
                        preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                        SharedPreferences.Editor editor=preferences.edit();
                        editor.putString("check","no");
                        editor.apply();
                        dataBase.open();
                        dataBase.updatevalueEMAIL(1,"no");
                        dataBase.close();
                    }
                }
            });
        // Same shape as the email listener, pairing the key "check_social" with updatevalueSOCIAL.
        social.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("check_social","yes");
                    editor.apply();
                    dataBase.open();
                    dataBase.updatevalueSOCIAL(1,"yes");
                    dataBase.close();
                }
                else
                {
                    preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("check_social","no");
                    editor.apply();
                    dataBase.open();
                    dataBase.updatevalueSOCIAL(1,"no");
                    dataBase.close();
                }
            }
        });

        // Pairs the key "check_shop" with updatevalueSHOP, otherwise identical to the listeners
        // above.
        shop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked)
                {
                    preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("check_shop","yes");
                    editor.apply();
                    dataBase.open();
                    dataBase.updatevalueSHOP(1,"yes");
                    dataBase.close();
                }
                else
                {
                    preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("check_shop","no");
                    editor.apply();
                    dataBase.open();
                    dataBase.updatevalueSHOP(1,"no");
                    dataBase.close();
                }
            }
        });

        // Pairs the key "check_bank" with updatevalueBANK.
        bank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked)
                {
                    preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("check_bank","yes");
                    editor.apply();
                    dataBase.open();
                    dataBase.updatevalueBANK(1,"yes");
                    dataBase.close();
                }
                else
                {
                    preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("check_bank","no");
                    editor.apply();
                    dataBase.open();
                    dataBase.updatevalueBANK(1,"no");
                    dataBase.close();
                }
            }
        });

        // Pairs the key "check_ebank" with updatevalueEBANK.
        ebank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked)
                {
                    preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("check_ebank","yes");
                    editor.apply();
                    dataBase.open();
                    dataBase.updatevalueEBANK(1,"yes");
                    dataBase.close();
                }
                else
                {
                    preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("check_ebank","no");
                    editor.apply();
                    dataBase.open();
                    dataBase.updatevalueEBANK(1,"no");
                    dataBase.close();
                }
            }
        });

        // Pairs the key "check_atm" with updatevalueATM, the last of the six switch-to-storage
        // mappings.
        atm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked)
                {
                    preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("check_atm","yes");
                    editor.apply();
                    dataBase.open();
                    dataBase.updatevalueATM(1,"yes");
                    dataBase.close();
                }
                else
                {
                    preferences=getSharedPreferences("my_pref",MODE_PRIVATE);
                    SharedPreferences.Editor editor=preferences.edit();
                    editor.putString("check_atm","no");
                    editor.apply();
                    dataBase.open();
                    dataBase.updatevalueATM(1,"no");
                    dataBase.close();
                }
            }
        });
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts like back, and returning true reports the event as handled.
        onBackPressed();
        return true;
    }
}
