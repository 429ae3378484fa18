/*
 * Lets the user replace the stored password. onCreate reads the current value from the "my_pref"
 * preferences once, and the save button's listener checks the typed old password against it before
 * writing the new one. A successful change stores the new password, sets "Pass_key" to 0 and
 * leaves the screen. A failed check only marks the offending field with an error.
 */
package mzk.password;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Password_change extends AppCompatActivity {

    EditText old_pswd,new_pswd,cnf_pswd;
    Button save;
    String pswd,oldpswd,newpswd,cnfpswd;
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);

        /***************ActionBar************/
        ActionBar actionBar = getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        old_pswd=findViewById(R.id.chng_old_pswd);
        new_pswd=findViewById(R.id.chng_pswd);
        cnf_pswd=findViewById(R.id.chng_re_pswd);
        save=findViewById(R.id.btn_chng_pswd);

        preferences=getSharedPreferences("my_pref", MODE_PRIVATE);
        // Read once here, so every later check compares against the value present when the screen
        // opened. If nothing was ever stored this is null, and the old-password check below can
        // never pass.
        pswd=preferences.getString("String_pswd",null);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                oldpswd=old_pswd.getText().toString();
                newpswd=new_pswd.getText().toString();
                cnfpswd=cnf_pswd.getText().toString();

                // The typed text is never null, so calling equals on it is safe even when pswd is
                // null; that case simply falls to "Incorrect Password".
                if(oldpswd.equals(pswd))
                {
                    // An empty new password is refused before the match test, so two empty fields
                    // cannot count as a match.
                    if(newpswd.isEmpty())
                    {
                        new_pswd.setError("Enter Password");
                    }
                    else if(newpswd.equals(cnfpswd))
                    {
                        SharedPreferences preferences=getSharedPreferences("my_pref", MODE_PRIVATE);
                        SharedPreferences.Editor editor=preferences.edit();
                        // The new password and "Pass_key" go through one editor and one apply
                        // call, so they are written together.
                        editor.putString("String_pswd",newpswd);
                        editor.putInt("Pass_key",0);
                        editor.apply();
                        Toast.makeText(Password_change.this,"Password Changed Successfully",Toast.LENGTH_SHORT).show();
                        onBackPressed();
                    }
                    else
                    {
                        new_pswd.setError("Password not matched");
                        cnf_pswd.setError("Password not matched");
                    }
                }
                else
                {
                    old_pswd.setError("Incorrect Password");
                }
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the action bar behaves like the back button, closing this screen.
        onBackPressed();
        return true;
    }
}
