/*
 * Shows the saved social-network accounts from Pswd_DataBase in a ListView, and its options menu
 * can add, delete, edit and reload them. onCreate and the refresh action both open the database,
 * convert every getSocial row into an ITEM whose icon comes from matching its name against social,
 * close the cursor and the database, and attach a new Social_adapter to the shared data list.
 * Deleting calls delSocial inside its own open/close pair and leaves the list as it is. Editing is
 * allowed only after the typed password equals the one stored in the "my_pref" preferences, and
 * then UpdateSocial is started.
 */
package mzk.password;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Screen for social-network entries, with add, delete, password-gated edit and refresh actions in
 * the options menu.
 */
public class My_Social extends AppCompatActivity {

    /**
     * Opened right before each use and closed afterwards in every handler below.
     */
    Pswd_DataBase dataBase = new Pswd_DataBase(this);
    /**
     * Parallel to img: name i takes icon i. Both arrays hold 7 entries, and the last (index 6) is
     * the fallback for unmatched names. Change both together.
     */
    String social[]={"Facebook","Twitter","Google+","LinkedIn+","Instagram","Pinterest","Others"};
    /**
     * The one list shown by the adapter; refresh clears and refills it in place.
     */
    ArrayList<ITEM> data = new ArrayList<>();
    ListView listView;
    int img[]={R.drawable.social_fb,R.drawable.social_twitter,R.drawable.social_google,
            R.drawable.social_linked,R.drawable.social_insta,R.drawable.social_pint,
            R.drawable.social_other};
    /**
     * Filled from preferences when the edit dialog is built, and read later by its OK handler.
     */
    String pass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__social);
        ActionBar actionBar=getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);


        listView = findViewById(R.id.list_open_social);
        // Needed before getSocial; closed once every row has been copied.
        dataBase.open();

        Cursor cursor = dataBase.getSocial();
        // The first moveToNext moves onto row one, and the do-while processes it before stepping
        // on. With no rows the loop is skipped and the list stays empty.
        if(cursor.moveToNext()){
            do{
                ITEM d1=new ITEM();
                // Columns by position: 0 the serial, 1 the name used to pick the icon, 2 the id, 3
                // the password.
                d1.sn_item_no=cursor.getString(0);
                d1.sn_item_name=cursor.getString(1);
                d1.sn_item_id = cursor.getString(2);
                d1.sn_item_pswd = cursor.getString(3);
                // Exact, case-sensitive checks in index order. A name equal to social[4] takes
                // img[4]; a name matching none of the first six, whatever its text, takes img[6].
                if(d1.sn_item_name.equals(social[0])){
                    d1.img_social =img[0];
                }else if(d1.sn_item_name.equals(social[1])){
                    d1.img_social =img[1];
                }else if(d1.sn_item_name.equals(social[2])){
                    d1.img_social =img[2];
                }else if(d1.sn_item_name.equals(social[3])){
                    d1.img_social =img[3];
                }else if(d1.sn_item_name.equals(social[4])){
                    d1.img_social =img[4];
                }else if(d1.sn_item_name.equals(social[5])){
                    d1.img_social =img[5];
                }else{
                    d1.img_social =img[6];
                }
                data.add(d1);
            }while(cursor.moveToNext());
        }
        // The cursor is closed first, then the database.
        cursor.close();
        dataBase.close();
        // The adapter is built over the list just filled.
        Social_adapter adapter = new Social_adapter(this,data);
        listView.setAdapter(adapter);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.social_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returning here means the later branches are not tested for the add item.
        if(id==R.id.addsocial){
            Intent intent=new Intent(this,Insert_Social.class);
            startActivity(intent);
            return(true);
        }
        if(id==R.id.deletesocial){
            AlertDialog.Builder dialog1=new AlertDialog.Builder(this);
            dialog1.create();
            dialog1.setTitle("Delete Email ID");
            dialog1.setMessage("Enter Email Serial to Delete");
            final EditText serial=new EditText(this);
            // The numeric keypad still allows an empty field, which makes parseInt throw. The
            // catch shows a toast and returns before the database is opened.
            serial.setInputType(InputType.TYPE_CLASS_NUMBER);
            dialog1.setView(serial);
            dialog1.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    int no;
                    try {no=Integer.parseInt(serial.getText().toString());}
                    catch (NumberFormatException e){Toast.makeText(My_Social.this,"Enter Serial No",Toast.LENGTH_SHORT).show(); return;}
                    dataBase.open();
                    // The number goes to delSocial unchanged, and the boolean result picks the
                    // toast.
                    if(dataBase.delSocial(no)){
                        Toast.makeText(My_Social.this,"Deleted Successfully",Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(My_Social.this,"Unable to Deleted",Toast.LENGTH_SHORT).show();
                    }
                    dataBase.close();
                }
            });

            dialog1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            dialog1.show();
        }
        if(id==R.id.editsocial){
            AlertDialog.Builder dialog2=new AlertDialog.Builder(this);
            dialog2.create();
            dialog2.setTitle("Enter Password to Contine");
            final EditText in=new EditText(this);
            // Read when the dialog is created, not on OK. getString returns null when the
            // "String_pswd" key is absent.
            final SharedPreferences sharedPreferences = getSharedPreferences("my_pref", Context.MODE_PRIVATE);
            pass=sharedPreferences.getString("String_pswd",null);
            dialog2.setView(in);
            in.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            dialog2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Blank input gets its own toast. After that only the stored password is
                    // trimmed, so a stored "abc " matches typed "abc".
                    if(in.getText().toString().equals("")){
                        Toast.makeText(getBaseContext(),"Enter Password",Toast.LENGTH_SHORT).show();

                    }else if(pass.trim().equals(in.getText().toString())){
                        Intent edit=new Intent(My_Social.this,UpdateSocial.class);
                        startActivity(edit);
                    }else{
                        Toast.makeText(getBaseContext(),"incorrect password",Toast.LENGTH_SHORT).show();
                    }
                }
            });

            dialog2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            dialog2.show();
        }
        if(id==R.id.social_refresh){
            // Clearing first keeps the reload from duplicating every row.
            data.clear();
            dataBase.open();

            Cursor cursor = dataBase.getSocial();
            if(cursor.moveToNext()){
                do{
                    ITEM d1=new ITEM();
                    d1.sn_item_no=cursor.getString(0);
                    d1.sn_item_name=cursor.getString(1);
                    d1.sn_item_id = cursor.getString(2);
                    d1.sn_item_pswd = cursor.getString(3);
                    if(d1.sn_item_name.equals(social[0])){
                        d1.img_social =img[0];
                    }else if(d1.sn_item_name.equals(social[1])){
                        d1.img_social =img[1];
                    }else if(d1.sn_item_name.equals(social[2])){
                        d1.img_social =img[2];
                    }else if(d1.sn_item_name.equals(social[3])){
                        d1.img_social =img[3];
                    }else if(d1.sn_item_name.equals(social[4])){
                        d1.img_social =img[4];
                    }else if(d1.sn_item_name.equals(social[5])){
                        d1.img_social =img[5];
                    }else{
                        d1.img_social =img[6];
                    }
                    data.add(d1);
                }while(cursor.moveToNext());
            }
            cursor.close();
            dataBase.close();
            // A new adapter replaces the previous one so the refreshed rows appear.
            Social_adapter adapter = new Social_adapter(this,data);
            listView.setAdapter(adapter);
        }

        // The delete, edit and refresh branches and the home item all reach this call.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action bar's up arrow does what the back button does.
        onBackPressed();
        return true;
    }
}
