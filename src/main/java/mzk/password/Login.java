/*
 * Checks a typed username and password against values kept in the my_pref SharedPreferences file
 * and, on a match, opens Main_Page. At start it reads the stored user, password, remember flag and
 * key. When the flag is yes and the key is 1, the box is ticked and both fields are pre-filled. A
 * successful login writes the box's current state back to the preferences. A mismatch shows one of
 * three messages, depending on which value differs.
 */
package mzk.password;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class Login extends AppCompatActivity {

    EditText userid, pswd;
    TextView forgot;
    String user_info, pswd_info;
    Button login;
    CheckBox checkBox;
    String pass, user, stat,email;
    /**
     * Value the stored String_stat must equal for the remember box to be restored.
     */
    String sts = "yes";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        userid = findViewById(R.id.edit_userin);
        pswd = findViewById(R.id.edit_pswdin);
        login = findViewById(R.id.btn_signin);
        checkBox = findViewById(R.id.check_box);
        forgot = findViewById(R.id.forget_pswd);

        forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reset screen and finishes Login, so Back does not return here.
                Intent forg=new Intent(Login.this,Reset_password.class);
                startActivity(forg);
                finish();
            }
        });

        SharedPreferences preferences = getSharedPreferences("my_pref", MODE_PRIVATE);
        pass = preferences.getString("String_pswd", null);
        stat = preferences.getString("String_stat", null);
        user = preferences.getString("String_user", null);
        // Defaults to 0 when missing, so a first run leaves the box unticked.
        int key = preferences.getInt("Pass_key", 0);
        // Calls equals on the constant, so a missing (null) stat simply fails the test.
        if (sts.equals(stat) && key == 1) {
            checkBox.setChecked(true);
        }

        // The box is only checked here when the preference test passed. Pre-filling therefore
        // happens only for a remembered login.
        if (checkBox.isChecked()) {
            userid.setText(user);
            pswd.setText(pass);
        }

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_info = userid.getText().toString();
                pswd_info = pswd.getText().toString();
                // If no user was ever stored, user is null and this test is false. With no stored
                // password either, every attempt falls through to the final Toast.
                if (user_info.equals(user)) {
                    if (pswd_info.equals(pass)) {
                        // Writes yes and 1 when ticked, or no and 0 when not, so the next launch
                        // either pre-fills or leaves the fields empty.
                        if(checkBox.isChecked()) {
                            SharedPreferences preferences = getSharedPreferences("my_pref", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("String_stat","yes");
                            editor.putInt("Pass_key",1);
                            editor.apply();
                        }else {
                            SharedPreferences preferences = getSharedPreferences("my_pref", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("String_stat","no");
                            editor.putInt("Pass_key",0);
                            editor.apply();
                        }
                        Intent intent=new Intent(Login.this,Main_Page.class);
                        startActivity(intent);
                        // Finishes Login so Back from Main_Page does not show the sign-in form
                        // again.
                        finish();
                    } else {
                        pswd.setError("wrong password");
                        forgot.setText("forgot password");
                    }
                } else if (pswd_info.equals(pass)) {
                    userid.setError("invalid username");
                }else{
                    Toast.makeText(Login.this,"Invalid username and password",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
