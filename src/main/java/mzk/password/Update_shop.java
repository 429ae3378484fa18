/*
 * Edit screen for one stored shopping login. The user types a serial, the get button loads that
 * row's name, id and password into three fields, and the update button writes the fields back
 * under the last serial loaded. The spinner only overwrites the name field with a preset shop
 * name. The serial is kept in a field between the two clicks, so get must run first, and each
 * click opens the database and closes it again.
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

public class Update_shop extends AppCompatActivity {

    /**
     * Index i is spinner position i, so choosing position 3 puts "Amazon" in the name field.
     */
    String[] shops={"Ebay","Flipkart","Snapdeal","Amazon","Homeshop18","Jabong","Myntra","Others"};

    /**
     * num holds the serial parsed by the last get click and is the row that update writes to. It
     * is set as soon as the parse succeeds, even if no row then loads, so typing 7 for an absent
     * row makes the next update target serial 7 and report failure.
     */
    private int index,num;
    private Pswd_DataBase dataBase=new Pswd_DataBase(this);
    private EditText name,shopid,pswd,getdet;
    Button get,update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_shop);

        ActionBar actionBar=getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        name=findViewById(R.id.upt_shop_name);
        shopid=findViewById(R.id.upt_shop_id);
        pswd=findViewById(R.id.upt_shop_pswd);
        getdet=findViewById(R.id.btn_put_updt_shop);
        get=findViewById(R.id.btn_get_shop_updt);
        update=findViewById(R.id.btn_upt_shop);
        Spinner spinner=findViewById(R.id.spin_updt_shop);

        ArrayAdapter<String> adapter1=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,shops);
        spinner.setAdapter(adapter1);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The text box stays editable, so the spinner only supplies a default that the
                // user can overwrite.
                index=parent.getSelectedItemPosition();
                name.setText(shops[index]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is refused before the database is opened.
                if(getdet.getText().toString().trim().equals("")){
                    Toast.makeText(Update_shop.this,"Enter Serial No",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    dataBase.open();
                    try {
                        // Surrounding spaces are trimmed, so " 1 " loads serial 1; non-numeric
                        // text throws and lands in the catch below.
                        num=Integer.parseInt(getdet.getText().toString().trim());
                        Cursor cursor=dataBase.getSHOP(num);
                        name.setText(cursor.getString(1));
                        shopid.setText(cursor.getString(2));
                        pswd.setText(cursor.getString(3));
                        cursor.close();
                    }
                    catch (Exception e){
                        // Any failure here, a bad number or no row for the serial, ends with a
                        // toast, and the fields keep what they held before.
                        e.printStackTrace();
                        Toast.makeText(Update_shop.this,"no data found to edit",Toast.LENGTH_SHORT).show();
                    }
                    dataBase.close();
                }
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked without trim, so a field holding only spaces counts as filled.
                if(name.getText().toString().isEmpty() || shopid.getText().toString().isEmpty() || pswd.getText().toString().isEmpty()){
                    Toast.makeText(Update_shop.this,"enter data",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    dataBase.open();
                    try{
                        if (dataBase.updateShop(num,name.getText().toString(),shopid.getText().toString(),pswd.getText().toString())) {
                            Toast.makeText(Update_shop.this,"updated successfully",Toast.LENGTH_SHORT).show();
                            onBackPressed();
                        } else {
                            Toast.makeText(Update_shop.this,"unable to updated",Toast.LENGTH_SHORT).show();
                        }
                        dataBase.close();
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                        Toast.makeText(Update_shop.this,"unable to updated",Toast.LENGTH_SHORT).show();
                    }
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
