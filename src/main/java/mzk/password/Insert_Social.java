/*
 * Saves a social network login, made of a site name, an ID and a password, using Pswd_DataBase.
 * Picking an entry in the spinner fills the editable site name. On tapping add, a non-empty name
 * and ID lead to one insertSocial call wrapped in open and close, followed by clearing the fields
 * and going back. Missing fields give a Snackbar instead.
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

public class Insert_Social extends AppCompatActivity {
    EditText name,socialid,pswd;
    int index;
    String st_name,st_id,st_pswd;
    Button btn;
    Pswd_DataBase dataBase=new Pswd_DataBase(this);
    /**
     * Labels offered by the spinner. The last entry, Others, is meant to be replaced by typing in
     * the name field.
     */
    String social[]={"Facebook","Twitter","Google+","LinkedIn+","Instagram","Pinterest","Others"};
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert__social);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        assert getSupportActionBar() != null;     //enable back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        name=findViewById(R.id.edt_social_name);
        socialid=findViewById(R.id.edt_social_id);
        pswd=findViewById(R.id.edt_social_pswd);
        btn=findViewById(R.id.btn_add_social);
        Spinner spinner=findViewById(R.id.spin_social);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, social);
        spinner.setAdapter(adapter1);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                index = parent.getSelectedItemPosition();
                // For example, position 4 puts Instagram into the name field. A later spinner
                // change overwrites any edits.
                name.setText(social[index]);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                st_name=name.getText().toString();
                st_id=socialid.getText().toString();
                st_pswd=pswd.getText().toString();
                // An empty password is accepted. Only the site name and ID block saving.
                if(!st_name.equals("") && !st_id.equals("")){
                    dataBase.open();
                    dataBase.insertSocial(st_name,st_id,st_pswd);
                    dataBase.close();
                    name.setText("");
                    socialid.setText("");
                    pswd.setText("");
                    // Closes the form after a successful insert, and the confirmation Toast
                    // follows.
                    onBackPressed();
                    Toast.makeText(Insert_Social.this,"Social Network Added Successfully",Toast.LENGTH_SHORT).show();
                }else{
                    Snackbar.make(view, "please enter your *details", Snackbar.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * Treats a tap on the toolbar's Up arrow as Back and returns true to mark it as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {

        Insert_Social.this.onBackPressed();
        return true;
    }
}
