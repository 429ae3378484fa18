/*
 * Edits a saved email login. Get parses the typed serial and loads that row via getEMAIL into the
 * provider, address and password fields, then Update saves them back with updateEmail under the
 * same serial. The provider spinner copies its choice into the provider-name field, which can
 * still be typed over. The serial travels from Get to Update in num. Each handler opens the
 * database before its call and closes it after.
 */
package mzk.password;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class Update_Email extends AppCompatActivity {
    /**
     * Constructed with this activity as context; each handler opens it before its call and closes
     * it afterwards.
     */
    private Pswd_DataBase dataBase=new Pswd_DataBase(this);
    private EditText name,email,pswd,getdet;
    /**
     * Latest position of the provider spinner, used to index mails.
     */
    int index;
    /**
     * Serial last parsed by Get and used by Update; 0 until a parse succeeds, and kept even when
     * that serial has no row.
     */
    private int num;
    Button get, update;
    /**
     * The spinner's adapter is built from this array, so positions map directly onto these names.
     */
    String[] mails = {"Gmail","Yahoo Mail","Windows Mail","Rediff Mail","Aol Mail","GMX Mail","Others"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update__email);
        ActionBar actionBar = getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        name= findViewById(R.id.edt_emal_name_updt);
        email= findViewById(R.id.edt_email_id_updt);
        pswd= findViewById(R.id.edt_eml_pswd_updt);
        getdet= findViewById(R.id.btn_put_updt);
        get= findViewById(R.id.btn_get_email_updt);
        update= findViewById(R.id.btn_updt_email);
        Spinner spin = findViewById(R.id.spin_updt_email);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, mails);
        spin.setAdapter(adapter1);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                index = adapterView.getSelectedItemPosition();
                // Choosing a provider replaces the name field's text, including a name loaded by
                // Get.
                name.setText(mails[index]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or space-only serial is refused before the database is opened.
                if (getdet.getText().toString().trim().equals("")){
                    Toast.makeText(Update_Email.this, "Enter Serial No",Toast.LENGTH_SHORT).show();
                }else {
                    dataBase.open();
                    // Columns as read here: 1 provider name, 2 email address, 3 password. Any
                    // exception raised in this block, including a serial that is no number or has
                    // no row, shows the not-found toast.
                    try {num=Integer.parseInt(getdet.getText().toString().trim());
                        Cursor cursor=dataBase.getEMAIL(num);
                        name.setText(cursor.getString(1));
                        email.setText(cursor.getString(2));
                        pswd.setText(cursor.getString(3));
                        cursor.close();
                    }catch (Exception e){e.printStackTrace();
                        Toast.makeText(Update_Email.this, "no data found to edit",Toast.LENGTH_SHORT).show();}
                    dataBase.close();
                }
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three fields must be non-empty. The check does not trim, so spaces alone
                // count as data.
                if (name.getText().toString().isEmpty()||email.getText().toString().isEmpty()
                        ||pswd.getText().toString().isEmpty()){
                    Toast.makeText(Update_Email.this, "enter data",Toast.LENGTH_SHORT).show();}
                else {dataBase.open();
                    try {
                        // After the serial, the arguments follow the column order Get reads; the
                        // boolean result decides the toast.
                        if (dataBase.updateEmail(num,name.getText().toString(),email.getText().toString()
                                ,pswd.getText().toString())) {
                            Toast.makeText(Update_Email.this, "updated successfully",Toast.LENGTH_SHORT).show();
                            // On success the activity backs out to the previous screen.
                            onBackPressed();
                        } else {
                            Toast.makeText(Update_Email.this, "unable to updated",Toast.LENGTH_SHORT).show();
                        }
                        dataBase.close();
                    }catch (Exception e){e.printStackTrace();
                        // An exception from updateEmail shows the same message as a false result.
                        Toast.makeText(Update_Email.this, "unable to updated",Toast.LENGTH_SHORT).show();
                    }}
            }
        });
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow enabled in onCreate acts as back; returning true reports the navigation
        // handled.
        onBackPressed();
        return true;
    }
}
