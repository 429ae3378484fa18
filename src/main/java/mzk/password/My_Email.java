/*
 * Shows the saved email accounts from Pswd_DataBase in a ListView, and its options menu can add,
 * delete, edit and reload them. onCreate and the refresh action both read every row of getEmail
 * into ITEM objects, give each row an icon by matching its name against mails, and set a new
 * Email_adapter over the shared data list. The database is opened and closed around each read and
 * around the one delEmail call. The delete handler does not reload the list. Editing asks for the
 * password saved in the "my_pref" preferences before it starts Update_Email.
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
 * Screen for email entries, with add, delete, password-gated edit and refresh actions in the
 * options menu.
 */
public class My_Email extends AppCompatActivity {


    /**
     * Each handler below opens this database right before use and closes it afterwards.
     */
    Pswd_DataBase dataBase=new Pswd_DataBase(this);
    /**
     * Shared by onCreate and the refresh action; refresh clears it before refilling it.
     */
    ArrayList<ITEM> data=new ArrayList<>();
    ListView listView;
    String pass;
    /**
     * Parallel to mails: icon i goes with name i. Both arrays have 7 entries, and the last icon
     * (index 6) is used for any name that matches none of the first six. Keep their order in step.
     */
    int img[] = { R.drawable.gmail1, R.drawable.yahoo_mail1,R.drawable.windows_mail1,
    R.drawable.rediff1, R.drawable.aol1, R.drawable.gmx1,R.drawable.email1 };
    String mails[]={"Gmail","Yahoo Mail","Windows Mail","Rediff Mail","Aol Mail","GMX Mail","Others"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__email);
        ActionBar actionBar=getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        listView = findViewById(R.id.list_open_email);
        // Must be open before getEmail; it is closed once the cursor has been read.
        dataBase.open();

        Cursor cursor = dataBase.getEmail();
        // The first moveToNext lands on row one, which the do-while handles before advancing. An
        // empty cursor skips the loop and leaves data empty.
        if(cursor.moveToNext()){

            do{
                ITEM d1=new ITEM();
                // Four columns are read by position: 0 the serial, 1 the name used for matching, 2
                // the id, 3 the password.
                d1.item_no=cursor.getString(0);
                d1.item_name=cursor.getString(1);
                d1.item_id = cursor.getString(2);
                d1.item_pswd = cursor.getString(3);
                // Case-sensitive exact match in index order. A name equal to mails[3] gets img[3];
                // anything else that fits no entry falls through to img[6].
                if(d1.item_name.equals(mails[0])){
                    d1.img_email=img[0];
                }else if(d1.item_name.equals(mails[1])){
                    d1.img_email=img[1];
                }else if(d1.item_name.equals(mails[2])){
                    d1.img_email=img[2];
                }else if(d1.item_name.equals(mails[3])){
                    d1.img_email=img[3];
                }else if(d1.item_name.equals(mails[4])){
                    d1.img_email=img[4];
                }else if(d1.item_name.equals(mails[5])){
                    d1.img_email=img[5];
                }else{
                    d1.img_email=img[6];
                }
                data.add(d1);

            }while(cursor.moveToNext());
        }

        // The cursor is closed before its database.
        cursor.close();
        dataBase.close();

        // The adapter wraps the list filled above.
        Email_adapter adapter = new Email_adapter(this,data);
        listView.setAdapter(adapter);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.email_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The add branch returns immediately, so the later checks are skipped.
        if(id==R.id.add_email1){
            Intent intent=new Intent(this,Insert_Email.class);
            startActivity(intent);
            return(true);
        }
        if(id==R.id.deleteemail){
            AlertDialog.Builder dialog1=new AlertDialog.Builder(this);
            dialog1.create();
            dialog1.setTitle("Delete Email ID");
            dialog1.setMessage("Enter Email Serial to Delete");
            final EditText serial=new EditText(this);
            // The keypad is numeric, but an empty field still fails parseInt. The catch shows a
            // toast and returns before the database is touched.
            serial.setInputType(InputType.TYPE_CLASS_NUMBER);
            dialog1.setView(serial);
            dialog1.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    int no;
                    try {no=Integer.parseInt(serial.getText().toString());}
                    catch (NumberFormatException e){Toast.makeText(My_Email.this,"Enter Serial No",Toast.LENGTH_SHORT).show(); return;}
                    dataBase.open();
                    // The parsed serial goes to delEmail as-is; its boolean result chooses the
                    // toast.
                    if(dataBase.delEmail(no)){
                        Toast.makeText(My_Email.this,"Deleted Successfully",Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(My_Email.this,"Unable to Deleted",Toast.LENGTH_SHORT).show();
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
        if(id==R.id.editemail){
            AlertDialog.Builder dialog2=new AlertDialog.Builder(this);
            dialog2.create();
            dialog2.setTitle("Enter Password to Contine");
            final EditText in=new EditText(this);
            // The stored password is read when the dialog is built, so OK compares against that
            // value. getString gives null when the key is missing.
            final SharedPreferences sharedPreferences = getSharedPreferences("my_pref", Context.MODE_PRIVATE);
            pass=sharedPreferences.getString("String_pswd",null);
            dialog2.setView(in);
            in.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            dialog2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Empty input is rejected before comparing. The stored value is trimmed but
                    // the typed one is not, so stored "abc " accepts "abc".
                    if(in.getText().toString().equals("")){
                        Toast.makeText(getBaseContext(),"Enter Password",Toast.LENGTH_SHORT).show();
                    }else if(pass.trim().equals(in.getText().toString())){
                        Intent edit=new Intent(My_Email.this,Update_Email.class);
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
        if(id==R.id.email_refresh){
            // Cleared first so the reload below does not append duplicates.
            data.clear();
            dataBase.open();

            Cursor cursor = dataBase.getEmail();
            if(cursor.moveToNext()){

                do{
                    ITEM d1=new ITEM();
                    d1.item_no=cursor.getString(0);
                    d1.item_name=cursor.getString(1);
                    d1.item_id = cursor.getString(2);
                    d1.item_pswd = cursor.getString(3);
                    if(d1.item_name.equals(mails[0])){
                        d1.img_email=img[0];
                    }else if(d1.item_name.equals(mails[1])){
                        d1.img_email=img[1];
                    }else if(d1.item_name.equals(mails[2])){
                        d1.img_email=img[2];
                    }else if(d1.item_name.equals(mails[3])){
                        d1.img_email=img[3];
                    }else if(d1.item_name.equals(mails[4])){
                        d1.img_email=img[4];
                    }else if(d1.item_name.equals(mails[5])){
                        d1.img_email=img[5];
                    }else{
                        d1.img_email=img[6];
                    }
                    data.add(d1);

                }while(cursor.moveToNext());
            }

            cursor.close();
            dataBase.close();

            // A new adapter replaces the old one so the reloaded list is shown.
            Email_adapter adapter = new Email_adapter(this,data);
            listView.setAdapter(adapter);
        }

        // Delete, edit, refresh and home fall through to the superclass here.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back.
        onBackPressed();
        return true;
    }
    }
