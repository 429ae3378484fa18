/*
 * Shows the security question saved in the "my_pref" preferences and checks what the user types
 * against the saved profile before opening Rechange_password. The checks run in a fixed nested
 * order: first the username, then the answer, then the email or the mobile number. The first check
 * that fails decides which message appears. When all of them pass, the next screen starts and the
 * four inputs are cleared.
 */
package mzk.password;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class Reset_password extends AppCompatActivity {

    /**
     * Saved profile values, read from preferences once in onCreate and compared with the typed
     * input on every click.
     */
    private String answer,question,mobile,user,email;
    /**
     * Copies of the four inputs, taken again on each click so that later edits count.
     */
    private String str_answer,str_mobile,str_user,str_email;
    private EditText edit_user,edit_email,edit_mobile,edit_answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);

        ActionBar actionBar = getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        edit_user=findViewById(R.id.reset_user);
        edit_email=findViewById(R.id.reset_email);
        edit_mobile=findViewById(R.id.reset_mobile);
        edit_answer=findViewById(R.id.reset_ans);
        final Button button=findViewById(R.id.reset_btn);
        TextView ques=findViewById(R.id.secur_ques);

        // The values are read only when the activity is created, so anything saved while this
        // screen stays open is not seen until it is recreated; a missing key yields null.
        SharedPreferences pref=getSharedPreferences("my_pref",MODE_PRIVATE);
        mobile=pref.getString("String_phone",null);
        email=pref.getString("String_email",null);
        user=pref.getString("String_user",null);
        question=pref.getString("Question",null);
        answer=pref.getString("Answer",null);

        // The stored question is shown so the user knows which answer is expected.
        ques.setText(question);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                str_user=edit_user.getText().toString();
                str_email=edit_email.getText().toString();
                str_mobile=edit_mobile.getText().toString();
                str_answer=edit_answer.getText().toString();

                // The answer and the contact details are looked at only after the username matches
                // exactly, which is a case-sensitive comparison.
                if(user.equals(str_user)) {

                    if(str_answer.equals(answer)) {

                        // Either contact value is enough: a correct email with a blank mobile
                        // field passes.
                        if(str_email.equals(email) || str_mobile.equals(mobile)){

                            Intent intent=new Intent(Reset_password.this,Rechange_password.class);
                            startActivity(intent);

                            // The inputs are cleared after the new screen is launched, so pressing
                            // back returns to an empty form.
                            edit_user.setText("");
                            edit_answer.setText("");
                            edit_mobile.setText("");
                            edit_email.setText("");

                        }
                        else{

                            Snackbar.make(v,"wrong email or mobile",Snackbar.LENGTH_SHORT).show();
                        }
                    }
                    else

                    {
                        // The field error marks the exact input that failed, instead of showing a
                        // Snackbar.
                        edit_answer.setError("wrong answer");
                    }
                }
                else
                {
                    edit_user.setError("invalide username");
                }

            }
        });
    }

    /**
     * Makes the action bar's up arrow act like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
