/*
 * Collects net banking login details for a chosen bank and stores them as one row through
 * Pswd_DataBase. The spinner only pre-fills the bank name field, and the add button decides
 * whether anything is saved. On success the four fields are cleared and the activity backs out;
 * otherwise a Snackbar prompts for details.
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

public class Insert_Ebank extends AppCompatActivity {
    EditText name,cus_id,pswd,t_pswd;
    String st_name,st_cus_id,st_pswd,st_tpswd;
    Button btn;
    /**
     * Created along with the activity instance, then opened and closed around each insertEBank
     * call rather than held open.
     */
    Pswd_DataBase dataBase=new Pswd_DataBase(this);
    String[] banks_name={"Allahabad Bank","Axis Bank","Bank of Baroda","Canara Bank","Central Bank of India","FEDERAL Bank","HDFC Bank","HSBC Bank","ICICI Bank","IDBI Bank","IndusInd Bank","Punjab National Bank","State Bank of India","UCO Bank","Union Bank of India","Other"};
    private int index;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert__ebank);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        assert getSupportActionBar() != null;     //enable back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        name=findViewById(R.id.edt_ebank_name);
        cus_id=findViewById(R.id.edt_ebank_cus_id);
        pswd=findViewById(R.id.edt_ebank_pswd);
        t_pswd=findViewById(R.id.edt_ebank_tpswd);


        Spinner spinner=findViewById(R.id.spin_ebank);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, banks_name);
        spinner.setAdapter(adapter1);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                index = parent.getSelectedItemPosition();
                // The selected label overwrites whatever the name field held. For example,
                // position 12 gives State Bank of India, and the user may still edit it
                // afterwards.
                name.setText(banks_name[index]);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btn=findViewById(R.id.btn_add_ebank);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                st_name=name.getText().toString();
                st_cus_id=cus_id.getText().toString();
                st_pswd=pswd.getText().toString();
                st_tpswd=t_pswd.getText().toString();
                // Only the bank name and customer ID are checked. Either password field may be
                // blank, and it is then passed to insertEBank as an empty string.
                if(!st_name.equals("") && !st_cus_id.equals("")){
                    dataBase.open();
                    dataBase.insertEBank(st_name,st_cus_id,st_pswd,st_tpswd);
                    dataBase.close();
                    name.setText("");
                    cus_id.setText("");
                    pswd.setText("");
                    t_pswd.setText("");
                    // Leaves this screen right after saving, so the user lands back where the add
                    // was started.
                    onBackPressed();
                    Toast.makeText(Insert_Ebank.this,"Net Banking Details Added Successfully",Toast.LENGTH_SHORT).show();
                }else{
                    Snackbar.make(view, "please enter your *details", Snackbar.LENGTH_SHORT).show();
                }

            }
        });

    }
    /**
     * Routes the action bar's Up arrow to the same back behaviour and reports the event as
     * consumed.
     */
    @Override
    public boolean onSupportNavigateUp() {
        Insert_Ebank.this.onBackPressed();
        return true;
    }
}
