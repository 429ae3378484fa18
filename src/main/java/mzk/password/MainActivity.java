/*
 * Handles one-time registration of the app's single account. On launch it looks in the shared
 * preferences file "my_pref" for a stored "String_user". If one is found, it hands off at once to
 * the activity declared for the "Login_View" action and closes. Otherwise it wires the register
 * button, whose handler checks the form in a fixed order and stops at the first failure. Only when
 * every check passes does it write all values to that same file, where the ATM and bank screens
 * later read "String_pswd", and then it moves on to the login screen.
 */
package mzk.password;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

public class MainActivity extends AppCompatActivity
{
    EditText user,phone,email,pswd,cnf_pswd,question,answer;
    Button register;
    /**
     * Snapshots of the field texts, taken again on every register click; str_stat is always stored
     * as "no".
     */
    String str_user,str_phone,str_email,str_pswd,str_cnf_pswd,str_stat,ques,ans;
    /**
     * Preset questions shown by the spinner. Choosing one copies its text into the editable
     * question field, so "Other" only places that word there for the user to overwrite.
     */
    String[] security = {
            "What's your favorite team?",
            "What's your favorite movie?",
            "What's your childhood nickname?",
            "What's your favorite food?",
            "Your best buddy name?",
            "Other"
    };
    String que;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        user = findViewById(R.id.edit_useron);
        phone = findViewById(R.id.edit_phoneon);
        email = findViewById(R.id.edit_emailon);
        pswd = findViewById(R.id.edit_pswdon);
        cnf_pswd = findViewById(R.id.edit_cnfpswdon);
        register = findViewById(R.id.btn_reg);

        question=findViewById(R.id.edit_ques);
        answer=findViewById(R.id.edit_ans);
        Spinner spin=findViewById(R.id.spin_ques);
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,security);
        // The listener is attached before the adapter, so the selection the spinner reports once
        // it has data also passes through it and fills the question field with the first entry.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // This equals i here, and it can index security directly because the adapter was
                // built from that same array.
                int index=adapterView.getSelectedItemPosition();
                que=security[index];
                question.setText(que);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });
        spin.setAdapter(adapter);

        // A stored user name is the only sign of a finished registration that this code checks;
        // the other saved keys are not looked at.
        SharedPreferences pref=getSharedPreferences("my_pref",MODE_PRIVATE);
        String value=pref.getString("String_user",null);
        if(value==null)
        {
            register.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    str_user=user.getText().toString();
                    str_phone=phone.getText().toString();
                    str_email=email.getText().toString();
                    str_pswd=pswd.getText().toString();
                    str_cnf_pswd=cnf_pswd.getText().toString();
                    str_stat="no";
                    ques=question.getText().toString();
                    ans=answer.getText().toString();

                    // Uses && so this general message appears only when all five text fields are
                    // empty; if any one has text, the per-field checks below run instead. Question
                    // and answer are not part of this test.
                    if(str_user.isEmpty() && str_phone.isEmpty() && str_email.isEmpty() && str_pswd.isEmpty() && str_cnf_pswd.isEmpty())
                    {
                        Snackbar.make(v,"Enter data in all fields",Snackbar.LENGTH_SHORT).show();
                    }
                    else if(str_user.isEmpty() || str_user.length() <5)
                    {
                        user.setError("at least 5 characters");
                    }
                    else if(str_phone.isEmpty() || str_phone.length()<10)
                    {
                        phone.setError("enter valid phone no");
                    }
                    else if(str_email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(str_email).matches())
                    {
                        email.setError("enter a valid email address");
                    }

                    else if(str_pswd.isEmpty() || str_pswd.length()<5)
                    {
                        pswd.setError("Password must be at least 5 digits");
                    }
                    else if(ques.isEmpty() || ans.isEmpty())
                    {
                        question.setError("answer the question");
                        answer.setError("answer the question");
                    }
                    else
                    {
                        // The confirmation field gets no check of its own; it must equal the
                        // password exactly, so "abcde" against "abcde " fails.
                        if(str_pswd.equals(str_cnf_pswd))
                        {
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, so the screens started next already see the saved
                            // values.
                            SharedPreferences pref=getSharedPreferences("my_pref",MODE_PRIVATE);
                            SharedPreferences.Editor editor=pref.edit();
                            editor.putString("String_user",str_user);
                            editor.putString("String_phone",str_phone);
                            editor.putString("String_email",str_email);
                            editor.putString("String_pswd",str_pswd);
                            editor.putString("String_cnf",str_cnf_pswd);
                            editor.putString("String_stat",str_stat);
                            editor.putString("Question",ques);
                            editor.putString("Answer",ans);
                            editor.apply();

                            // An implicit intent is resolved by its action name; finish() removes
                            // this screen so Back does not return to the registration form.
                            Intent intent=new Intent("Login_View");
                            startActivity(intent);
                            finish();
                        }
                        else
                        {
                            pswd.setError("Password does not match");
                            cnf_pswd.setError("Password does not match");
                        }
                    }
                }
            });
        }
        else
        {
            // A user is already stored, so the form is skipped; the layout was inflated above, but
            // the button never gets a handler on this path.
            Intent intent=new Intent("Login_View");
            startActivity(intent);
            finish();
        }
     }
}
