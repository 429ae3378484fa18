/*
 * Lets the user set a new password. On save, the first field must be non-empty and equal to the
 * confirmation field. The value is then written to the "my_pref" preferences under "String_pswd",
 * "Pass_key" is set to 0, a toast is shown and the screen closes. Up navigation also just goes
 * back.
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

public class Rechange_password extends AppCompatActivity {

    private EditText new_pswd, cnf_pswd;
    private Button save;
    private String newpswd, cnfpswd;
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechange_password);
        ActionBar actionBar = getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        new_pswd = findViewById(R.id.chng_pswd_a);
        cnf_pswd = findViewById(R.id.chng_re_pswd_a);
        save = findViewById(R.id.btn_chng_pswd_a);
        preferences = getSharedPreferences("my_pref", MODE_PRIVATE);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newpswd = new_pswd.getText().toString();
                cnfpswd = cnf_pswd.getText().toString();

                // Checked first so two equal empty fields are never saved as the password.
                if (newpswd.isEmpty()) {
                    new_pswd.setError("Enter Password");
                } else if (newpswd.equals(cnfpswd)) {
                    SharedPreferences preferences = getSharedPreferences("my_pref", MODE_PRIVATE);

                    SharedPreferences.Editor editor = preferences.edit();

                    editor.putString("String_pswd", newpswd);
                    editor.putInt("Pass_key", 0);
                    // apply() queues the write to disk without blocking, and the in-memory
                    // preferences show the new values at once.
                    editor.apply();
                    Toast.makeText(Rechange_password.this, "Password Changed Successfully", Toast.LENGTH_SHORT).show();
                   onBackPressed();
                } else{
                    new_pswd.setError("Password not matched");
                    cnf_pswd.setError("Password not matched");
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
