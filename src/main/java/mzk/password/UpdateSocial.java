/*
 * Edits one stored social account that is chosen by serial number. The get button parses the
 * number into num and fills the name, id and password fields from getSOCIAL. The update button
 * saves those fields with updateSocial using that same num, and goes back when it succeeds. The
 * spinner overwrites the name field with a preset label. Because num is shared between the two
 * handlers, get must succeed before update targets the intended row.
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

public class UpdateSocial extends AppCompatActivity {

    /**
     * Preset labels for the spinner; choosing one copies its text into the name field.
     */
    String[] social={
                "Facebook", "Twitter", "Google+",
                "LinkedIn+", "Instagram", "Pinterest",
                "Others"
    };

    /**
     * index is the spinner position. num is the serial number, set only by a successful parse in
     * get, and it stays 0 until then.
     */
    private int index,num;
    private Pswd_DataBase dataBase=new Pswd_DataBase(this);
    private EditText name,email,pswd,getdet;
    Button get,update;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_social);

        ActionBar actionBar=getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        name=findViewById(R.id.upt_social_name);
        email=findViewById(R.id.upt_social_id);
        pswd=findViewById(R.id.upt_social_pswd);
        // getdet is the EditText where the serial number is typed.
        getdet=findViewById(R.id.btn_put_updt_soc);
        get=findViewById(R.id.btn_get_soc_updt);
        update=findViewById(R.id.btn_upt_social);
        Spinner spinner=findViewById(R.id.spin_updt_social);

        ArrayAdapter<String> adapter1=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,social);
        spinner.setAdapter(adapter1);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The spinner reports its initial selection once it is laid out, so name starts as
                // "Facebook". Choosing a label after get overwrites the loaded name.
                index=parent.getSelectedItemPosition();
                name.setText(social[index]);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Blank or whitespace-only input only shows a toast, and the database is never
                // opened.
                if(getdet.getText().toString().trim().equals("")){
                    Toast.makeText(UpdateSocial.this, "Enter Serial No", Toast.LENGTH_SHORT).show();
                }
                else
                {

                    dataBase.open();

                    try {

                        // A non-numeric entry throws before num changes and lands in the catch
                        // block with the "no data found" toast. A parsed number is stored even
                        // when the lookup below fails.
                        num=Integer.parseInt(getdet.getText().toString().trim());
                        Cursor cursor=dataBase.getSOCIAL(num);
                        // The cursor is read without being moved, so the values come from wherever
                        // getSOCIAL left it positioned; a read error falls into the catch block.
                        name.setText(cursor.getString(1));
                        email.setText(cursor.getString(2));
                        pswd.setText(cursor.getString(3));
                        cursor.close();

                    }
                    catch (Exception     e){
                        e.printStackTrace();
                        Toast.makeText(UpdateSocial.this,"no data found to edit",Toast.LENGTH_SHORT).show();
                    }
                    // The database is closed after the try and catch blocks, so it closes whether
                    // or not the lookup worked.
                    dataBase.close();
                }
            }
        });

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each field must be non-empty. Spaces count as content here because nothing is
                // trimmed, unlike the serial check.
                if(name.getText().toString().isEmpty() || email.getText().toString().isEmpty() || pswd.getText().toString().isEmpty()){

                    Toast.makeText(UpdateSocial.this, "enter data", Toast.LENGTH_SHORT).show();

                }
                else
                {
                    dataBase.open();

                    try{
                        // The row written is the num from the last get, not whatever the serial
                        // field shows now.
                        if (dataBase.updateSocial(num,name.getText().toString(),email.getText().toString(),pswd.getText().toString())) {
                            Toast.makeText(UpdateSocial.this,"updated successfully",Toast.LENGTH_SHORT).show();
                            // Going back on success returns the user to the previous screen.
                            onBackPressed();
                        } else {
                            Toast.makeText(UpdateSocial.this,"unable to updated",Toast.LENGTH_SHORT).show();
                        }
                        dataBase.close();
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                        Toast.makeText(UpdateSocial.this,"unable to updated",Toast.LENGTH_SHORT).show();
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
