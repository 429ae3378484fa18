/*
 * Records an online shopping account, made of a store name, an ID or email, and a password, via
 * Pswd_DataBase. The spinner fills the store name, and the add button saves when the name and
 * email fields are filled. This screen sets up no toolbar and no Up handler, so the system Back
 * key is the only way out without saving.
 */
package mzk.password;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class Insert_shop extends AppCompatActivity {
    EditText name,email,pswd;
    Button btn;
    String st_name,st_email,st_pswd;
    Pswd_DataBase dataBase=new Pswd_DataBase(this);
    int index;
    /**
     * Store labels shown in the spinner. The spinner position indexes this array directly.
     */
    String shops[]={"Ebay","Flipkart","Snapdeal","Amazon","Homeshop18","Jabong","Myntra","Others"};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_shop);
        name=findViewById(R.id.edt_shop_name);
        email=findViewById(R.id.edt_shop_id);
        pswd=findViewById(R.id.edt_shop_pswd);
        btn=findViewById(R.id.btn_add_shop);
        Spinner spinner=findViewById(R.id.spin_shop);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, shops);
        spinner.setAdapter(adapter1);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                index = parent.getSelectedItemPosition();
                // For example, position 3 sets the name field to Amazon.
                name.setText(shops[index]);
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
                // Requires a store name and an email or ID. A blank password is still saved as an
                // empty string.
                if(!st_name.equals("") && !st_email.equals("")){

                    dataBase.open();
                    dataBase.insertShop(st_name,st_email,st_pswd);
                    dataBase.close();
                    name.setText("");
                    email.setText("");
                    pswd.setText("");
                    // The Toast is shown first, then the activity backs out to the previous
                    // screen.
                    Toast.makeText(Insert_shop.this,"E-Shopping Added Successfully",Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }else{
                    Snackbar.make(view, "please enter your *details", Snackbar.LENGTH_SHORT).show();
                }

            }
        });

    }
}
