/*
 * Home screen that turns each of its nine buttons into a shortcut to one screen: at creation it
 * walks two parallel arrays and gives the button at each index a click listener that starts the
 * activity class at the same index.
 */
package mzk.password;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class Main_Page extends AppCompatActivity {

    /**
     * Must stay the same length and order as screens, because position i here opens screens[i].
     */
    int[] buttons={R.id.btn_my_email,R.id.btn_my_social,R.id.btn_my_bank,R.id.btn_my_ebank,R.id.btn_my_atm,
            R.id.btn_shopping,R.id.btn_proximity,R.id.btn_password_change,R.id.btn_detele};
    Class[] screens={My_Email.class,My_Social.class,My_Bank.class,My_Ebank.class,My_Atm.class,
            Shopping.class,Proximity.class,Password_change.class,Detele.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_page);

        for(int i=0;i<buttons.length;i++){
            final Class screen=screens[i];
            Button button=findViewById(buttons[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(Main_Page.this,screen);
                    startActivity(intent);
                }
            });
        }
    }
}
