/*
 * Lists stored ATM card records and offers add, delete, edit and refresh from the options menu. On
 * creation, and again on refresh, it opens the database wrapper and reads every card row through
 * getAtm(). Each row becomes an ITEM whose icon is chosen by matching the stored bank name against
 * a fixed name table, and the list goes to Atm_adapter. Each database use is wrapped in open() and
 * close() on the one shared wrapper. Deleting and the password gate before editing both run
 * through dialogs; the gate compares against the password saved at registration under
 * "String_pswd".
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

public class My_Atm extends AppCompatActivity
{
    /**
     * A single wrapper, built at field initialisation with this activity as context. It is opened
     * and closed around each query or delete rather than kept open.
     */
    Pswd_DataBase dataBase=new Pswd_DataBase(this);
    ListView listView;
    /**
     * Backing rows for the list; refresh clears and refills this same list object before a new
     * adapter is built over it.
     */
    ArrayList<ITEM>data=new ArrayList<>();
    /**
     * The stored registration password, reloaded each time the edit dialog is built.
     */
    String pass;

    /**
     * Icons paired by index with banks_name: entry k of one goes with entry k of the other. The
     * last icon (index 15) serves both "Others" and any name not in the table. Both arrays must
     * keep the same length and order, because the lookup below uses indexes 0 to 15 directly.
     */
    int[] banks={R.drawable.bank_allahabad,R.drawable.bank_axis,R.drawable.bank_baroda,R.drawable.bank_canara,R.drawable.bank_central,R.drawable.bank_federal,R.drawable.bank_hdfc,R.drawable.bank_hsbc,R.drawable.bank_icici,R.drawable.bank_idbi,R.drawable.bank_induslnd,R.drawable.bank_punjab,R.drawable.bank_sbi,R.drawable.bank_uco,R.drawable.bank_union,R.drawable.card1};
    String[] banks_name={"Allahabad Bank","Axis Bank","Bank of Baroda","Canara Bank","Central Bank of India","FEDERAL Bank","HDFC Bank","HSBC Bank","ICICI Bank","IDBI Bank","IndusInd Bank","Punjab National Bank","State Bank of India","UCO Bank","Union Bank of India","Others"};

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__atm);
        ActionBar actionBar = getSupportActionBar();
        assert getSupportActionBar() != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        listView=findViewById(R.id.list_open_atm);

        dataBase.open();
        // The ITEM fields are filled from columns 0 to 7 in a fixed order, so the query must
        // return its columns in exactly that order.
        Cursor cursor=dataBase.getAtm();
        // A new cursor sits before the first row, so this moveToNext() lands on row one. With no
        // rows it returns false and the list stays empty. The do/while then reads the current row
        // before advancing, so no row is skipped.
        if(cursor.moveToNext())
        {
            do
            {
                ITEM d1=new ITEM();
                d1.atm_item_no=cursor.getString(0);
                String name=cursor.getString(1);
                d1.atm_item_name=name;
                d1.atm_item_type=cursor.getString(2);
                d1.atm_item_hol=cursor.getString(3);
                d1.atm_item_num=cursor.getString(4);
                d1.atm_item_exp=cursor.getString(5);
                d1.atm_item_cvv=cursor.getString(6);
                d1.atm_item_pin=cursor.getString(7);

                // Exact, case-sensitive match against the name table. A name equal to
                // banks_name[6] gets banks[6], while "Others", a name differing only in case, or
                // any unknown name falls to the final branch and gets banks[15].
                if(name.equals(banks_name[0]))
                {
                    d1.img_atm=banks[0];
                }
                else if(name.equals(banks_name[1]))
                {
                    d1.img_atm=banks[1];
                }
                else if(name.equals(banks_name[2]))
                {
                    d1.img_atm=banks[2];
                }
                else if(name.equals(banks_name[3]))
                {
                    d1.img_atm=banks[3];
                }
                else if(name.equals(banks_name[4]))
                {
                    d1.img_atm=banks[4];
                }
                else if(name.equals(banks_name[5]))
                {
                    d1.img_atm=banks[5];
                }
                else if(name.equals(banks_name[6]))
                {
                    d1.img_atm=banks[6];
                }
                else if(name.equals(banks_name[7]))
                {
                    d1.img_atm=banks[7];
                }
                else if(name.equals(banks_name[8]))
                {
                    d1.img_atm=banks[8];
                }
                else if(name.equals(banks_name[9]))
                {
                    d1.img_atm=banks[9];
                }
                else if(name.equals(banks_name[10]))
                {
                    d1.img_atm=banks[10];
                }
                else if(name.equals(banks_name[11]))
                {
                    d1.img_atm=banks[11];
                }
                else if(name.equals(banks_name[12]))
                {
                    d1.img_atm=banks[12];
                }
                else if(name.equals(banks_name[13]))
                {
                    d1.img_atm=banks[13];
                }
                else if(name.equals(banks_name[14]))
                {
                    d1.img_atm=banks[14];
                }
                else
                {
                    d1.img_atm=banks[15];
                }
                data.add(d1);
            }while (cursor.moveToNext());
        }
        // The cursor is released before the wrapper is closed, the reverse of the order in which
        // they were opened.
        cursor.close();
        dataBase.close();
        // The adapter is created only after the list is fully built, so it shows every row read
        // above.
        Atm_adapter adapter=new Atm_adapter(this,data);
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.atm_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the add branch returns early. Delete, edit and refresh fall through to the
        // superclass call at the end, whose result is returned.
        int id = item.getItemId();
        if (id == R.id.add_atm)
        {
            // The list here is not rebuilt when the add screen closes; the refresh item reloads
            // it.
            Intent intent = new Intent(this, Insert_ATM.class);
            startActivity(intent);
            return true;
        }
        if(id==R.id.deleteatm)
        {
            AlertDialog.Builder dialog1 = new AlertDialog.Builder(this);
            dialog1.create();
            dialog1.setTitle("Delete ATM Card Details");
            dialog1.setMessage("Enter Serial no to Delete");

            // Numeric input type keeps the keyboard to digits for the serial number.
            final EditText serial=new EditText(this);
            serial.setInputType(InputType.TYPE_CLASS_NUMBER);
            dialog1.setView(serial);
            dialog1.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    int no;
                    // Empty text, or a number too large for an int such as "12345678901", throws
                    // NumberFormatException. The handler shows a toast and returns before open(),
                    // so no open/close pair is left half done.
                    try {no=Integer.parseInt(serial.getText().toString());}
                    catch (NumberFormatException e){Toast.makeText(My_Atm.this,"Enter Serial No",Toast.LENGTH_SHORT).show(); return;}
                    dataBase.open();
                    // delATM reports whether a row with that serial was removed. The list on
                    // screen is not reloaded here, so the card stays visible until refresh.
                    if(dataBase.delATM(no))
                    {
                        Toast.makeText(My_Atm.this,"Deleted Successfully",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(My_Atm.this,"Unable to Deleted",Toast.LENGTH_SHORT).show();
                    }
                    dataBase.close();
                }
            });
            dialog1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            dialog1.show();
        }

        if(id==R.id.editatm)
        {
            AlertDialog.Builder dialog2 = new AlertDialog.Builder(this);
            dialog2.create();
            dialog2.setTitle("Enter Password to Contine");
            final EditText in = new EditText(this);
            SharedPreferences pref=getSharedPreferences("my_pref",MODE_PRIVATE);
            // Read when the dialog is built, not when OK is pressed; the value is null if no
            // registration was saved.
            pass= pref.getString("String_pswd", null);
            dialog2.setView(in);
            in.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);

            dialog2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Empty input is rejected before any comparison. The stored password is
                    // trimmed but the typed text is not: stored "abcde " accepts "abcde" but not
                    // "abcde ".
                    if (in.getText().toString().equals("")) {
                        Toast.makeText(getBaseContext(), "Enter Password", Toast.LENGTH_SHORT).show();
                    } else if (pass.trim().equals(in.getText().toString())) {
                        // Update_ATM opens only after a match; this screen stays underneath.
                        Intent edit = new Intent(My_Atm.this, Update_ATM.class);
                        startActivity(edit);
                    }
                    else
                    {
                        Toast.makeText(getBaseContext(), "incorrect password", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            dialog2.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            dialog2.show();
        }
        if(id==R.id.atm_refresh)
        {
            // Clearing first keeps rows from being added twice; the reload that follows repeats
            // the steps in onCreate one for one.
            data.clear();
            dataBase.open();
            Cursor cursor=dataBase.getAtm();
            if(cursor.moveToNext())
            {
                do
                {
                    ITEM d1=new ITEM();
                    d1.atm_item_no=cursor.getString(0);
                    String name=cursor.getString(1);
                    d1.atm_item_name=name;
                    d1.atm_item_type=cursor.getString(2);
                    d1.atm_item_hol=cursor.getString(3);
                    d1.atm_item_num=cursor.getString(4);
                    d1.atm_item_exp=cursor.getString(5);
                    d1.atm_item_cvv=cursor.getString(6);
                    d1.atm_item_pin=cursor.getString(7);

                    // Same exact-match lookup as in onCreate; any name outside entries 0 to 14
                    // gets the last icon.
                    if(name.equals(banks_name[0]))
                    {
                        d1.img_atm=banks[0];
                    }
                    else if(name.equals(banks_name[1]))
                    {
                        d1.img_atm=banks[1];
                    }
                    else if(name.equals(banks_name[2]))
                    {
                        d1.img_atm=banks[2];
                    }
                    else if(name.equals(banks_name[3]))
                    {
                        d1.img_atm=banks[3];
                    }
                    else if(name.equals(banks_name[4]))
                    {
                        d1.img_atm=banks[4];
                    }
                    else if(name.equals(banks_name[5]))
                    {
                        d1.img_atm=banks[5];
                    }
                    else if(name.equals(banks_name[6]))
                    {
                        d1.img_atm=banks[6];
                    }
                    else if(name.equals(banks_name[7]))
                    {
                        d1.img_atm=banks[7];
                    }
                    else if(name.equals(banks_name[8]))
                    {
                        d1.img_atm=banks[8];
                    }
                    else if(name.equals(banks_name[9]))
                    {
                        d1.img_atm=banks[9];
                    }
                    else if(name.equals(banks_name[10]))
                    {
                        d1.img_atm=banks[10];
                    }
                    else if(name.equals(banks_name[11]))
                    {
                        d1.img_atm=banks[11];
                    }
                    else if(name.equals(banks_name[12]))
                    {
                        d1.img_atm=banks[12];
                    }
                    else if(name.equals(banks_name[13]))
                    {
                        d1.img_atm=banks[13];
                    }
                    else if(name.equals(banks_name[14]))
                    {
                        d1.img_atm=banks[14];
                    }
                    else
                    {
                        d1.img_atm=banks[15];
                    }
                    data.add(d1);
                }while (cursor.moveToNext());
            }
            cursor.close();
            dataBase.close();
            // A fresh adapter over the refilled list replaces the old one, so the view redraws
            // from the new rows.
            Atm_adapter adapter=new Atm_adapter(this,data);
            listView.setAdapter(adapter);
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public boolean onSupportNavigateUp()
    {
        // The action bar's up arrow behaves exactly like the Back button.
        onBackPressed();
        return true;
    }
}
