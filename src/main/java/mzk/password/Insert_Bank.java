/*
 * Collects one bank account record and saves it through Pswd_DataBase. A spinner of bank names
 * fills the editable name field, and the user types the holder, account number and IFSC. Each
 * valid tap on the add button opens the database, inserts one row, closes it, clears the form and
 * leaves the screen. An invalid tap only shows a Snackbar, and the form stays as it is.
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

public class Insert_Bank extends AppCompatActivity {
    EditText name,holder,ac_num,ifsc;
    Button btn;
    String st_name,st_holder,st_acnum,st_ifsc;
    /**
     * Built during field initialization with this activity as its context. It is opened only for
     * the length of each insert in the click handler.
     */
    Pswd_DataBase dataBase=new Pswd_DataBase(this);
    String[] banks_name={"Allahabad Bank","Axis Bank","Bank of Baroda","Canara Bank","Central Bank of India","FEDERAL Bank","HDFC Bank","HSBC Bank","ICICI Bank","IDBI Bank","IndusInd Bank","Punjab National Bank","State Bank of India","UCO Bank","Union Bank of India","Other"};
    private int index;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert__bank);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        assert getSupportActionBar() != null;     //enable back button in action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        name=findViewById(R.id.edt_bank_name);
        holder=findViewById(R.id.edt_bank_ac_name);
        ac_num=findViewById(R.id.edt_bank_ac_num);
        ifsc=findViewById(R.id.edt_bank_ifsc);
        Spinner spinner=findViewById(R.id.spin_bank);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, banks_name);
        spinner.setAdapter(adapter1);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the chosen label into the name field, which stays editable. For example,
                // position 6 writes HDFC Bank, and choosing Other puts the literal text Other
                // there for the user to overwrite.
                index = parent.getSelectedItemPosition();
                name.setText(banks_name[index]);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        btn=findViewById(R.id.btn_add_bank);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                st_name=name.getText().toString();
                st_holder=holder.getText().toString();
                st_acnum=ac_num.getText().toString();
                st_ifsc=ifsc.getText().toString();
                // Bank name, holder and account number are required, while IFSC may be empty. The
                // test is exact equality with the empty string, so text made only of spaces
                // passes.
                if(!st_name.equals("") && !st_holder.equals("") && !st_acnum.equals("")){
                    dataBase.open();
                    dataBase.insertBank(st_name,st_holder,st_acnum,st_ifsc);
                    dataBase.close();
                    name.setText("");
                    holder.setText("");
                    ifsc.setText("");
                    ac_num.setText("");
                    // Returns to the previous screen once the row is written. The Toast is created
                    // after this call, with this activity as its context.
                    onBackPressed();
                    Toast.makeText(Insert_Bank.this,"Bank Details Added Successfully",Toast.LENGTH_SHORT).show();
                }else{
                    Snackbar.make(view, "please enter your *details", Snackbar.LENGTH_SHORT).show();
                }

            }
        });
    }
    /**
     * Makes the toolbar's Up arrow act like the Back button. Returning true tells the framework
     * the navigation was handled.
     */
    @Override
    public boolean onSupportNavigateUp() {

        Insert_Bank.this.onBackPressed();
        return true;
    }
}
