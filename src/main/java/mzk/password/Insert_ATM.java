/*
 * Collects one card's details in a form and saves them through Pswd_DataBase. Picking from the
 * bank spinner copies that bank's name into the editable name field, and picking from the type
 * spinner records Debit Card or Credit Card in st_card. The add button reads all six text fields
 * and requires name, card type, number and expiry; holder, CVV and PIN may be empty. A valid entry
 * is inserted, the form is cleared, the activity is closed and a confirmation toast is shown.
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

public class Insert_ATM extends AppCompatActivity {
    private int index;
    /**
     * A single database helper shared by every save. Each click opens it just before the insert
     * and closes it right after.
     */
    Pswd_DataBase dataBase = new Pswd_DataBase(Insert_ATM.this);
    EditText name;
    EditText holder;
    EditText card_num;
    EditText exp_date;
    EditText cvv;
    EditText pin;
    Spinner type;
    Button btn;
    String st_name;
    String st_card;
    String st_num;
    String st_exp;
    String st_holder;
    String st_cvv;
    String st_pin;
    String card[]={"Debit Card","Credit Card"};
    /**
     * Spinner entries in display order. The selected position indexes straight back into this
     * array, so adapter order and array order must match.
     */
    String[] banks_name = {
            "Allahabad Bank",
            "Axis Bank",
            "Bank of Baroda",
            "Canara Bank",
            "Central Bank of India",
            "FEDERAL Bank",
            "HDFC Bank",
            "HSBC Bank",
            "ICICI Bank",
            "IDBI Bank",
            "IndusInd Bank",
            "Punjab National Bank",
            "State Bank of India",
            "UCO Bank",
            "Union Bank of India",
            "Other"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert__atm);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        name = findViewById(R.id.edt_atm_bank_name);
        holder = findViewById(R.id.edt_atm_hol_nm);
        card_num = findViewById(R.id.edt_atm_num);
        exp_date = findViewById(R.id.edt_atm_date);
        cvv = findViewById(R.id.edt_atm_cvv);
        pin = findViewById(R.id.edt_atm_pincaard);
        type = findViewById(R.id.spin_crdr);
        btn = findViewById(R.id.btn_add_atm);
        final Spinner spinner = findViewById(R.id.spin_atm);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, banks_name);
        spinner.setAdapter(adapter1);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                index = parent.getSelectedItemPosition();
                // The spinner only pre-fills the name field, which the user can still edit. For
                // "Other", the word itself is written and can be typed over. The saved name is
                // whatever the field holds at click time.
                name.setText(banks_name[index]);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item, card);
        type.setAdapter(adapter);
        type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int ind = parent.getSelectedItemPosition();
                // Sets st_card from the chosen position: 0 gives "Debit Card", 1 gives "Credit
                // Card".
                st_card = card[ind];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                st_name=name.getText().toString();
                st_holder=holder.getText().toString();
                st_num=card_num.getText().toString();
                st_exp=exp_date.getText().toString();
                st_cvv=cvv.getText().toString();
                st_pin=pin.getText().toString();

                // Holder, CVV and PIN are not checked, so a card can be saved with any of those
                // left empty.
                if(st_name.equals("")||st_card.equals("")||st_num.equals("")||st_exp.equals("")) {
                    Snackbar.make(view, "please enter your *details", Snackbar.LENGTH_SHORT).show();
                }
                else
                {
                    dataBase.open();
                    // The card type is passed first and the bank name second, matching the
                    // parameter order that insertATM expects here.
                    dataBase.insertATM(st_card, st_name, st_holder, st_num, st_exp, st_cvv, st_pin);
                    dataBase.close();
                    name.setText("");
                    holder.setText("");
                    card_num.setText("");
                    exp_date.setText("");
                    cvv.setText("");
                    pin.setText("");
                    // The toast uses the activity as its context and is queued right after
                    // onBackPressed, so it still appears as the screen closes.
                    onBackPressed();
                    Toast.makeText(Insert_ATM.this,"ATM Details Added Successfully",Toast.LENGTH_SHORT).show();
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
