/*
 * Edits a saved net-banking login. Get parses the serial typed into getdet, loads that row via
 * getEBANK into the bank name, customer id, password and transaction password fields, and Update
 * writes those four fields back with updateEBank. The bank spinner copies the chosen bank into the
 * name field, which stays editable. num holds the serial between Get and Update. Each handler
 * opens the database before its work and closes it after.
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

public class Update_Ebank extends AppCompatActivity {
    /**
     * Built with this activity as context; the click handlers open and close it around each query.
     */
    private Pswd_DataBase dataBase=new Pswd_DataBase(this);
    private EditText name,cus_id,pswd,t_pswd,getdet;
    /**
     * num is the serial last parsed by Get (0 before any parse), which Update writes to; index is
     * the bank spinner's position.
     */
    private int num,index;
    /**
     * Trimmed copies of the form, refreshed on each Update press and used only for the emptiness
     * check.
     */
    private String name1,cusid,e_pswd,tpswd;
    Button get,update;
    /**
     * The spinner's adapter is built from this array, so an item position indexes it directly.
     */
    String[] banks_name = {"Allahabad Bank","Axis Bank","Bank of Baroda","Canara Bank","Central Bank of India","FEDERAL Bank",
            "HDFC Bank","HSBC Bank","ICICI Bank","IDBI Bank","IndusInd Bank","Punjab National Bank","State Bank of India","UCO Bank",
            "Union Bank of India", "Other"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update__ebank);
        ActionBar actionBar = getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        get= findViewById(R.id.btn_get_ebnk_updt);
        getdet= findViewById(R.id.btn_put_updt_ebnk);
        update= findViewById(R.id.btn_upt_ebank);
        name= findViewById(R.id.upt_ebank_name);
        cus_id= findViewById(R.id.upt_ebank_cus_id);
        pswd= findViewById(R.id.upt_ebank_pswd);
        t_pswd= findViewById(R.id.upt_ebank_tpswd);
        Spinner spin = findViewById(R.id.spin_updt_ebank);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, banks_name);
        spin.setAdapter(adapter1);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                index = adapterView.getSelectedItemPosition();
                // Selecting a bank overwrites the name field, even one just filled by Get.
                name.setText(banks_name[index]);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {if (getdet.getText().toString().trim().equals("")){
                Toast.makeText(Update_Ebank.this, "Enter Serial No",Toast.LENGTH_SHORT).show();
            }else {
                dataBase.open();
                // Columns as read here: 1 bank name, 2 customer id, 3 password, 4 transaction
                // password. Any exception raised in this block, including a serial that is no
                // number or has no row, shows the not-found toast.
                try {num=Integer.parseInt(getdet.getText().toString().trim());
                    Cursor cursor=dataBase.getEBANK(num);
                    name.setText(cursor.getString(1));
                    cus_id.setText(cursor.getString(2));
                    pswd.setText(cursor.getString(3));
                    t_pswd.setText(cursor.getString(4));
                    cursor.close();
                }catch (Exception e){e.printStackTrace();
                    Toast.makeText(Update_Ebank.this, "no data found to edit",Toast.LENGTH_SHORT).show();}
                dataBase.close();
            }
            }
        });
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {name1=name.getText().toString().trim();
                cusid=cus_id.getText().toString().trim();
                e_pswd=pswd.getText().toString().trim();
                tpswd=t_pswd.getText().toString().trim();
                // All four fields are required. Because the check uses trimmed text, a field
                // holding only spaces counts as empty.
                if (name1.isEmpty()||cusid.isEmpty()||e_pswd.isEmpty()||tpswd.isEmpty()){
                    Toast.makeText(Update_Ebank.this, "enter data",Toast.LENGTH_SHORT).show();}
                else {dataBase.open();
                try {
                    // The untrimmed field text is what gets stored, so leading or trailing spaces
                    // are saved as typed. After the serial, the arguments follow the column order
                    // Get reads.
                    if (dataBase.updateEBank(num,name.getText().toString(),cus_id.getText().toString(),pswd.getText().toString()
                            ,t_pswd.getText().toString())) {
                        Toast.makeText(Update_Ebank.this, "updated successfully",Toast.LENGTH_SHORT).show();
                        // A successful update returns to the previous screen.
                        onBackPressed();
                    } else {
                        Toast.makeText(Update_Ebank.this, "unable to updated",Toast.LENGTH_SHORT).show();
                    }
                    dataBase.close();
                }catch (Exception e){e.printStackTrace();
                    Toast.makeText(Update_Ebank.this, "unable to updated",Toast.LENGTH_SHORT).show();
                }}
            }
        });

    }


}
