/*
 * Deletes one stored record, chosen by category and serial number, from Pswd_DataBase. The spinner
 * shows the option_name string array, and each selection maps its position to a category key in
 * option_2, which is kept in str. The delete button needs a category other than position 0 and a
 * serial number that parses as an integer. It then calls delDetails with that key and number,
 * shows a confirmation and clears the input.
 */
package mzk.password;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class Detele extends AppCompatActivity {
    Spinner spin;
    EditText del_row;
    Button button;
    CheckBox checkBox;
    String[] option;
    /**
     * Category keys indexed by spinner position, so the order must match the option_name array.
     * Position 0, "ok", belongs to the prompt item that the button rejects; for example, position
     * 3 maps to "bank".
     */
    String[] option_2={"ok","email","social","bank","ebank","atm"};
    String str;
    SensorManager mSensorManager;
    Sensor mSensor;
    String currentDBPath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detele);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final Pswd_DataBase dataBase = new Pswd_DataBase(this);
        spin=findViewById(R.id.spin_del);
        del_row=findViewById(R.id.text_del);
        button=findViewById(R.id.btn_del);
        checkBox=findViewById(R.id.checkbox_new);

        option=getResources().getStringArray(R.array.option_name);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,option);
        spin.setAdapter(adapter1);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Updates str whenever a new category is picked, so the button always uses the
                // latest selection.
                int index = parent.getSelectedItemPosition();
                str=option_2[index];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is the prompt entry, so the handler stops here before opening the
                // database.
                if (spin.getSelectedItemPosition() == 0) {
                    Toast.makeText(getBaseContext(), "Choose a category", Toast.LENGTH_SHORT).show();
                    return;
                }
                dataBase.open();
                int no;
                // An empty or non-numeric serial number throws NumberFormatException. The handler
                // then closes the database it just opened and asks for a serial number instead of
                // deleting anything.
                try {no=Integer.parseInt(del_row.getText().toString());}
                catch (NumberFormatException e){dataBase.close(); Toast.makeText(getBaseContext(), "Enter Serial No", Toast.LENGTH_SHORT).show(); return;}
                // The "Deleted" toast is shown once delDetails returns. Nothing here checks
                // whether a row with that serial number actually existed.
                dataBase.delDetails(str, no);
                dataBase.close();
                Toast.makeText(getBaseContext(), "Deleted", Toast.LENGTH_SHORT).show();
                del_row.setText("");
            }
        });

    }

}
