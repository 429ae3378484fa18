/*
 * Edits a saved card record. The user types a serial, Get reads that row from Pswd_DataBase into
 * the form, and Update writes the form back under the same serial. Two spinners feed the form: the
 * bank list copies its choice into the bank-name field, and the card-type list sets st_card, which
 * is the only source of the card type sent to updateATM. The serial parsed by Get is kept in num,
 * so Get has to run first for Update to aim at the intended row. Each handler opens the database
 * before its work and closes it afterwards, and a successful update leaves the screen through
 * onBackPressed.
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

public class Update_ATM extends AppCompatActivity {
    /**
     * Built with this activity as its context when the activity object is created; the click
     * handlers open and close it around each use instead of keeping it open.
     */
    private Pswd_DataBase dataBase=new Pswd_DataBase(this);
    private EditText name,holder,card_num,exp_date,cvv,pin,getdet;
    /**
     * num holds the serial last parsed by Get. It is 0 until one is parsed, and it is kept even
     * when that serial has no row. index is the bank spinner's latest position.
     */
    private int num,index;
    Button get,update;
    Spinner type;
    /**
     * Order matters: Get maps the stored text Debit Card to position 0 and any other value to
     * position 1.
     */
    String[] card={"Debit Card","Credit Card"};
    /**
     * Assigned only by the card-type listener, so it stays null until that listener first runs.
     */
    String st_card;
    /**
     * The bank spinner's adapter is built from this array, so an item position indexes it
     * directly.
     */
    String[] banks_name = {"Allahabad Bank","Axis Bank","Bank of Baroda","Canara Bank","Central Bank of India","FEDERAL Bank",
            "HDFC Bank","HSBC Bank","ICICI Bank","IDBI Bank","IndusInd Bank","Punjab National Bank","State Bank of India","UCO Bank",
            "Union Bank of India", "Other"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update__atm);
        ActionBar actionBar = getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        get= findViewById(R.id.btn_get_atm_updt);
        getdet= findViewById(R.id.btn_put_updt_atm);
        update= findViewById(R.id.btn_upt_atm);
        name= findViewById(R.id.updt_atm_bank_name);
        holder= findViewById(R.id.updt_atm_hol_nm);
        card_num= findViewById(R.id.updt_atm_num);
        exp_date= findViewById(R.id.updt_atm_date);
        cvv= findViewById(R.id.updt_atm_cvv);
        pin= findViewById(R.id.updt_atm_pincard);
        type= findViewById(R.id.spin_crdr_updt);
        Spinner spin = findViewById(R.id.spin_updt_atm);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, banks_name);
        spin.setAdapter(adapter1);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a bank overwrites whatever is in the name field, including a name just
                // loaded by Get. The field itself stays an editable box, so its text, not the
                // spinner, is what gets saved.
                index = adapterView.getSelectedItemPosition();
                name.setText(banks_name[index]);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        ArrayAdapter<String> adapter= new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, card);
        type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This local index shadows the field, so the bank position stored above is left
                // untouched.
                int index= adapterView.getSelectedItemPosition();
                st_card=card[index];
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        type.setAdapter(adapter);
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {if (getdet.getText().toString().trim().equals("")){
                Toast.makeText(Update_ATM.this, "Enter Serial No",Toast.LENGTH_SHORT).show();
            }else {
                dataBase.open();
                // Columns as read here: 1 bank name, 2 card type, 3 holder, 4 card number, 5
                // expiry, 6 CVV, 7 PIN. Any exception raised in this block, including a serial
                // that is no number or has no row, lands in the catch and shows the not-found toast.
                // The serial is kept in the field so the later Update press writes back to it.
                try {num=Integer.parseInt(getdet.getText().toString().trim());
                    Cursor cursor=dataBase.getATM(num);
                    // Moving the spinner instead of assigning st_card directly lets the type
                    // listener set st_card, so the saved type follows what the spinner shows.
                    if (cursor.getString(2).equals("Debit Card")){
                        type.setSelection(0);
                    }else {type.setSelection(1);}
                    name.setText(cursor.getString(1));
                    holder.setText(cursor.getString(3));
                    card_num.setText(cursor.getString(4));
                    exp_date.setText(cursor.getString(5));
                    cvv.setText(cursor.getString(6));
                    pin.setText(cursor.getString(7));
                    cursor.close();
                }catch (Exception e){e.printStackTrace();
                    Toast.makeText(Update_ATM.this, "no data found to edit",Toast.LENGTH_SHORT).show();}
                dataBase.close();
            }}
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only bank name, holder and card number are required, so expiry, CVV and PIN may
                // be saved empty. The text is not trimmed, so spaces alone pass.
                if (name.getText().toString().isEmpty()||holder.getText().toString().isEmpty()
                        ||card_num.getText().toString().isEmpty()){
                    Toast.makeText(Update_ATM.this, "enter data",Toast.LENGTH_SHORT).show();}
                else {dataBase.open();
                try {
                    // Arguments are the serial, card type, bank name, holder, number, expiry, CVV
                    // and PIN. Card type comes before bank name, the reverse of the column order
                    // Get reads. The boolean result picks the toast.
                    if (dataBase.updateATM(num,st_card,name.getText().toString(),holder.getText().toString(),card_num.getText().toString()
                            ,exp_date.getText().toString(),cvv.getText().toString(),pin.getText().toString())) {
                        Toast.makeText(Update_ATM.this, "updated successfully",Toast.LENGTH_SHORT).show();
                        // After success the activity backs out to the previous screen.
                        onBackPressed();
                    } else {
                        Toast.makeText(Update_ATM.this, "unable to updated",Toast.LENGTH_SHORT).show();
                    }
                    dataBase.close();
                }catch (Exception e){e.printStackTrace();
                    Toast.makeText(Update_ATM.this, "unable to updated",Toast.LENGTH_SHORT).show();
                }}

            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action-bar up arrow, enabled in onCreate, acts like the back button; returning true
        // marks the navigation as handled.
        onBackPressed();
        return true;
    }


}
