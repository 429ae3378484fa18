/*
 * Builds one shop_view row for each ITEM in the list, showing its shop number, name, id, password
 * and icon. Each getView call also opens Pswd_DataBase. If selectshop reports 0, it first stores
 * "yes". It then reads the stored values from getValueshop to decide whether the password text is
 * masked. Shopping fills the list and attaches this adapter.
 */
package mzk.password;

import android.content.Context;
import android.database.Cursor;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Shop_adapter extends BaseAdapter {

    float str;
    Data data=null;
    /**
     * Holds the last setting value read from the database, and keeps it between getView calls.
     */
    String stat="no";
    Context context;
    LayoutInflater inflater;
    ArrayList<ITEM> arraylist;


    /**
     * The raw list is stored as an ITEM list, so callers must pass ITEM objects; getView reads
     * each element as an ITEM.
     */
    public Shop_adapter(Context cont, ArrayList array1){

        context=cont;
        arraylist=array1;
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return arraylist.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers cannot look up rows through getItem or getItemId; the row content comes only
        // from getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // A new holder and a freshly inflated view are made on every call, and the recycled view
        // passed in is overwritten.
        Data data=new Data();
        ITEM bean=arraylist.get(position);
        view=inflater.inflate(R.layout.shop_view,null);

        data.shop_no=view.findViewById(R.id.list_shop_no);
        data.shop_name=view.findViewById(R.id.list_name_shop);
        data.shop_id=view.findViewById(R.id.list_id_shop);
        data.shop_pswd=view.findViewById(R.id.shop_list_pswd1);
        data.img_view=view.findViewById(R.id.img_shop);

        final Pswd_DataBase dataBase=new Pswd_DataBase(context);
        dataBase.open();
        // A count of 0 seeds the value "yes", so on first use passwords start out masked.
        if(dataBase.selectshop()==0){

            dataBase.insertvalueSHOP("yes");
            dataBase.close();
        }
        // The database is reopened here because the seeding branch closes it; when seeding is
        // skipped it is already open.
        dataBase.open();
        Cursor cur=dataBase.getValueshop();
        // Every row is visited and each one overwrites the transformation, so the last row's value
        // decides the masking.
        if(cur.moveToNext()){
            do{

                stat=cur.getString(0);
                if(stat.trim().equals("yes")){
                    // PasswordTransformationMethod shows dots, while null shows the plain
                    // password.
                    data.shop_pswd.setTransformationMethod(new PasswordTransformationMethod());
                }
                else
                {
                    data.shop_pswd.setTransformationMethod(null);
                }

            }while (cur.moveToNext());

        }
        cur.close();
        dataBase.close();

        data.shop_no.setText(bean.sh_item_no);
        data.shop_name.setText(bean.sh_item_name);
        data.shop_id.setText(bean.sh_item_id);
        data.shop_pswd.setText(bean.sh_item_pswd);
        data.img_view.setImageResource(bean.img_shop);

        return view;

    }

    public class Data{

        TextView shop_no,shop_name,shop_id,shop_pswd;
        ImageView img_view;
    }
}
