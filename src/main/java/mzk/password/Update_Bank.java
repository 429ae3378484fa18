/*
 * Edits a saved bank-account record. A serial typed into getdet is loaded by Get through getBANK
 * into the four text fields, and Update sends those fields back through updateBank under that
 * serial. The bank spinner only fills the bank-name field, which the user can still edit by hand.
 * The serial is stored in num between the two presses, so Update writes to whichever serial Get
 * last parsed. The database is opened at the start of each handler and closed after its query.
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

public class Update_Bank extends AppCompatActivity {
    /**
     * Constructed with the activity as context; each click handler brackets its own database calls
     * with open and close.
     */
    private Pswd_DataBase dataBase=new Pswd_DataBase(this);
    private EditText name,hold,ifsc,acnum,getdet;
    Button get,update;
    /**
     * num carries the serial from Get to Update and is 0 if Get never parsed one; index is the
     * latest bank spinner position.
     */
    private int num,index;
    /**
     * Positions in this array match the spinner items, since the spinner's adapter is built from
     * it.
     */
    String[] banks_name = {"Allahabad Bank","Axis Bank","Bank of Baroda","Canara Bank","Central Bank of India","FEDERAL Bank",
            "HDFC Bank","HSBC Bank","ICICI Bank","IDBI Bank","IndusInd Bank","Punjab National Bank","State Bank of India","UCO Bank",
            "Union Bank of India", "Other"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update__bank);
        ActionBar actionBar = getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        name= findViewById(R.id.upt_bank_name);
        hold= findViewById(R.id.upt_bank_ac_name);
        acnum= findViewById(R.id.upt_bank_ac_num);
        ifsc= findViewById(R.id.upt_bank_ifsc);
        getdet= findViewById(R.id.btn_put_updt_bank);
        get= findViewById(R.id.btn_get_bank_updt);
        update= findViewById(R.id.btn_upt_bank);
        Spinner spin = findViewById(R.id.spin_updt_bank);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, banks_name);
        spin.setAdapter(adapter1);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                index = adapterView.getSelectedItemPosition();
                // Picking a bank replaces the name field's text, including a name that Get just
                // loaded from the database.
                name.setText(banks_name[index]);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or space-only input stops here, before the database is opened.
                if (getdet.getText().toString().trim().equals("")){
                    Toast.makeText(Update_Bank.this, "Enter Serial No",Toast.LENGTH_SHORT).show();
                }else {
                    dataBase.open();
                    // Columns as read here: 1 bank name, 2 holder, 3 account number, 4 IFSC. Any
                    // exception raised in this block, including a serial that is no number or has
                    // no row, ends in the not-found toast. The serial is kept in the field so the
                    // later Update press targets the same serial.
                    try {num=Integer.parseInt(getdet.getText().toString().trim());
                        Cursor cursor=dataBase.getBANK(num);
                        name.setText(cursor.getString(1));
                        hold.setText(cursor.getString(2));
                        acnum.setText(cursor.getString(3));
                        ifsc.setText(cursor.getString(4));
                        cursor.close();
                    }catch (Exception e){e.printStackTrace();
                        Toast.makeText(Update_Bank.this, "no data found to edit",Toast.LENGTH_SHORT).show();}
                    dataBase.close();
                }
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bank name, holder and account number must be non-empty, while IFSC may be blank.
                // The text is untrimmed, so a field of only spaces still passes.
                if (name.getText().toString().isEmpty()||hold.getText().toString().isEmpty()
                        ||acnum.getText().toString().isEmpty()){
                    Toast.makeText(Update_Bank.this, "enter data",Toast.LENGTH_SHORT).show();}
                else {dataBase.open();
                    try {
                        // After the serial, the arguments follow the same order as the columns Get
                        // reads; a false result gives the failure toast.
                        if (dataBase.updateBank(num,name.getText().toString(),hold.getText().toString()
                                ,acnum.getText().toString(),ifsc.getText().toString())) {
                            Toast.makeText(Update_Bank.this, "updated successfully",Toast.LENGTH_SHORT).show();
                            // Finishing is only requested here, so close below still runs.
                            onBackPressed();
                        } else {
                            Toast.makeText(Update_Bank.this, "unable to updated",Toast.LENGTH_SHORT).show();
                        }
                        dataBase.close();
                    }catch (Exception e){e.printStackTrace();
                        Toast.makeText(Update_Bank.this, "unable to updated",Toast.LENGTH_SHORT).show();
                    }}
            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action-bar up arrow enabled in onCreate behaves like back, and returning true
        // reports it handled.
        onBackPressed();
        return true;
    }


}
