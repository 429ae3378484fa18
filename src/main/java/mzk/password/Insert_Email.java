/*
 * Adds an email account entry, made of a provider name, an address and a password, through
 * Pswd_DataBase. The provider spinner writes its label into the name field. The add button then
 * requires a name and an address before running a single insert between open and close. After
 * saving, the form is cleared, a confirmation Toast appears and the activity goes back.
 */
package mzk.password;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class Insert_Email extends AppCompatActivity {
    EditText name,email,pswd;
    int index;
    String st_name,st_email,st_pswd;
    Button btn;
    /**
     * Spinner choices, in display order. The index reported by the spinner is used directly into
     * this array.
     */
    String mails[]={"Gmail","Yahoo Mail","Windows Mail","Rediff Mail","Aol Mail","GMX Mail","Others"};
    Pswd_DataBase dataBase = new Pswd_DataBase(this);
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert__email);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        assert getSupportActionBar() != null;     //enable back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        name=findViewById(R.id.edt_emal_name);
        email=findViewById(R.id.edt_email_id);
        pswd=findViewById(R.id.edt_eml_pswd);
        btn=findViewById(R.id.btn_add_email);

        Spinner spinner=findViewById(R.id.spin_email);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, mails);
        spinner.setAdapter(adapter1);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                index = parent.getSelectedItemPosition();
                // For example, position 3 writes Rediff Mail into the name field, replacing any
                // typed text.
                name.setText(mails[index]);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                st_name=name.getText().toString();
                st_email=email.getText().toString();
                st_pswd=pswd.getText().toString();
                // The password is optional, while the name and address must each differ from the
                // empty string.
                if(!st_name.equals("") && !st_email.equals("")){
                    dataBase.open();
                    dataBase.insertEmail(st_name,st_email,st_pswd);
                    dataBase.close();
                    name.setText("");
                    email.setText("");
                    pswd.setText("");
                    // Here the Toast is shown before onBackPressed, unlike in the bank screens.
                    Toast.makeText(Insert_Email.this,"Email Added Successfully",Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }else{
                    Snackbar.make(view, "please enter your *details", Snackbar.LENGTH_SHORT).show();
                }

            }
        });

    }//onCreate

    /**
     * Lets the toolbar's Up arrow close this screen the same way the Back key does, and returns
     * true because the event is handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        Insert_Email.this.onBackPressed();
        return true;
    }
}
