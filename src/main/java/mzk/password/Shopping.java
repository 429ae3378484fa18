/*
 * Lists the saved shopping-site accounts and handles the menu actions on them. The list is built
 * in onCreate, and again from the email_shop item. Both reads go through getShop, turn each row
 * into an ITEM, choose an icon by matching the shop name against shops, and hand the list to
 * Shop_adapter. The add item opens Insert_shop. The delete item asks for a serial number and calls
 * delShop. The edit item asks for the master password kept under "String_pswd" before opening
 * Update_shop. The single dataBase object is opened and closed around each use.
 */
package mzk.password;

import android.app.AlertDialog;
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

public class Shopping extends AppCompatActivity  {

    ListView listView;
    /**
     * Backing rows for the adapter; they are cleared and refilled by the email_shop action.
     */
    ArrayList<ITEM> data=new ArrayList<>();
    Pswd_DataBase dataBase=new Pswd_DataBase(this);
    /**
     * The icons line up with shops by index, so shops[i] gets img[i], and img[7] is the fallback.
     */
    int[] img={

            R.drawable.e_shop1,R.drawable.e_shop2,R.drawable.e_shop3,
            R.drawable.e_shop4,R.drawable.e_shop5,R.drawable.e_shop6,
            R.drawable.e_shop7,R.drawable.e_shop8

    };


    /**
     * pass receives the master password whenever the edit item is chosen. The name "Others" is
     * never compared, because the final else branch covers it and every unknown name.
     */
    String pass,shops[]={"Ebay","Flipkart","Snapdeal",

            "Amazon","Homeshop18","Jabong","Myntra","Others"

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);

        ActionBar actionBar=getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);

        listView=findViewById(R.id.list_open_shop);
        dataBase.open();
        Cursor cursor=dataBase.getShop();

        // On a fresh cursor, moveToNext moves to the first row; it returns false when the table is
        // empty, which leaves the list empty.
        if(cursor.moveToNext()){

            do{
                ITEM d1=new ITEM();
                // The columns are read by position: 0 serial, 1 name, 2 id, 3 password, which are
                // the fields the adapter displays.
                d1.sh_item_no=cursor.getString(0);
                String name=cursor.getString(1);
                d1.sh_item_name=name;
                d1.sh_item_id=cursor.getString(2);
                d1.sh_item_pswd=cursor.getString(3);

                // The match is exact and case-sensitive: "Amazon" gets img[3], but "amazon" falls
                // through to img[7].
                if(name.equals(shops[0])){

                    d1.img_shop=img[0];
                }
                else if(name.equals(shops[1])){

                    d1.img_shop=img[1];
                }
                else if(name.equals(shops[2])){

                    d1.img_shop=img[2];
                }
                else if(name.equals(shops[3])){

                    d1.img_shop=img[3];
                }
                else if(name.equals(shops[4])){

                    d1.img_shop=img[4];
                }
                else if(name.equals(shops[5])){

                    d1.img_shop=img[5];
                }
                else if(name.equals(shops[6])){

                    d1.img_shop=img[6];
                }
                else
                {
                    d1.img_shop=img[7];
                }
                data.add(d1);

            }while(cursor.moveToNext());

        }
        cursor.close();
        dataBase.close();

        Shop_adapter adapter=new Shop_adapter(this,data);
        listView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.shop_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id=item.getItemId();

        // Returning true here consumes the add action; the other branches fall through to the
        // super call at the end.
        if(id==R.id.add_shop){

            Intent intent=new Intent(this,Insert_shop.class);
            startActivity(intent);
            return true;
        }

        if(id==R.id.delete_shop){

            // The later show() builds and displays the dialog from this builder.
            final AlertDialog.Builder dialog=new AlertDialog.Builder(Shopping.this);
            dialog.create();
            dialog.setTitle("Delete E-Shopping");
            dialog.setMessage("Enter E-Shop SL No to Delete");
            final EditText serial=new EditText(this);
            // The numeric keyboard still allows empty input; parsing then fails, and the toast
            // appears before the database is opened.
            serial.setInputType(InputType.TYPE_CLASS_NUMBER);
            dialog.setView(serial);

            dialog.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    int no;
                    try {no=Integer.parseInt(serial.getText().toString());}
                    catch (NumberFormatException e){Toast.makeText(Shopping.this,"Enter Serial No",Toast.LENGTH_SHORT).show(); return;}
                    dataBase.open();
                    // The visible list is not rebuilt after a deletion; the email_shop action
                    // reloads it from the database.
                    if(dataBase.delShop(no)){
                        Toast.makeText(Shopping.this,"Deleted Successfully",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(Shopping.this,"Unable to Deleted",Toast.LENGTH_SHORT).show();
                    }
                    dataBase.close();
                }
            });

            dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            dialog.show();
        }

        if(id==R.id.edit_shop){

            final AlertDialog.Builder dialog=new AlertDialog.Builder(Shopping.this);
            dialog.create();
            dialog.setTitle("Enter Password to Contine");
            final EditText in=new EditText(this);

            SharedPreferences pref=getSharedPreferences("my_pref",MODE_PRIVATE);
            // The password is read each time this item is chosen, so a newly changed password
            // takes effect straight away.
            pass=pref.getString("String_pswd",null);

            dialog.setView(in);
            in.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);

            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // An empty entry gets its own prompt rather than the "incorrect password"
                    // message.
                    if(in.getText().toString().equals("")){

                        Toast.makeText(getBaseContext(),"Enter Password",Toast.LENGTH_SHORT).show();

                    }
                    else if(pass.trim().equals(in.getText().toString())){
                        Intent edit=new Intent(Shopping.this,Update_shop.class);
                        startActivity(edit);
                    }
                    else
                    {
                        Toast.makeText(getBaseContext(),"incorrect password",Toast.LENGTH_SHORT).show();
                    }

                }
            });

            dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            dialog.show();
        }

        if(id==R.id.email_shop){

           // The list is cleared first so that rereading the table does not duplicate rows; the
           // rebuild mirrors onCreate.
           data.clear();
            dataBase.open();
            Cursor cursor=dataBase.getShop();

            if(cursor.moveToNext()){

                do{
                    ITEM d1=new ITEM();
                    d1.sh_item_no=cursor.getString(0);
                    String name=cursor.getString(1);
                    d1.sh_item_name=name;
                    d1.sh_item_id=cursor.getString(2);
                    d1.sh_item_pswd=cursor.getString(3);

                    if(name.equals(shops[0])){

                        d1.img_shop=img[0];
                    }
                    else if(name.equals(shops[1])){

                        d1.img_shop=img[1];
                    }
                    else if(name.equals(shops[2])){

                        d1.img_shop=img[2];
                    }
                    else if(name.equals(shops[3])){

                        d1.img_shop=img[3];
                    }
                    else if(name.equals(shops[4])){

                        d1.img_shop=img[4];
                    }
                    else if(name.equals(shops[5])){

                        d1.img_shop=img[5];
                    }
                    else if(name.equals(shops[6])){

                        d1.img_shop=img[6];
                    }
                    else
                    {
                        d1.img_shop=img[7];
                    }
                    data.add(d1);

                }while(cursor.moveToNext());

            }
            cursor.close();
            dataBase.close();

            // A new adapter is attached, rather than notifying the old one.
            Shop_adapter adapter=new Shop_adapter(this,data);
            listView.setAdapter(adapter);
        }

        // Every item reaches the super call, including those already handled above apart from add.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
