/*
 * Binds ITEM records to bank-account rows in a ListView and masks the account number when the
 * stored setting is "yes". Each getView call inflates bank_view, fills it from the bn_ fields and
 * the img_bank drawable, and then reads the bank setting from Pswd_DataBase. If selectbank()
 * reports 0, it first writes "yes", so masking is on by default. The list given to the constructor
 * is held by reference, so getCount tracks its size.
 */
package mzk.password;

import android.content.Context;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Bank_adapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater = null;
    ArrayList<ITEM> arraylist;
    String stat;
    float str;
    SensorManager mSensorManager;
    Sensor mSensor;



    public  Bank_adapter(Context ctx,ArrayList beans)
    {
        context=ctx;
        arraylist=beans;
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return arraylist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call builds a new row, even when a convertView is supplied, so each row starts
        // from the layout's defaults.
        Data view_Holder= new Data();
        ITEM beandata = arraylist.get(position);
        convertView=inflater.inflate(R.layout.bank_view,null);
        view_Holder.bank_no=convertView.findViewById(R.id.list_bank_no1);
        view_Holder.bank_name=convertView.findViewById(R.id.list_bank_name1);
        view_Holder.bank_hol=convertView.findViewById(R.id.list_bank_hol);
        view_Holder.bank_num=convertView.findViewById(R.id.list_bank_num);
        view_Holder.bank_ifsc=convertView.findViewById(R.id.list_bank_ifsc);
        view_Holder.img_view=convertView.findViewById(R.id.img_bank);

        view_Holder.bank_no.setText(beandata.bn_item_no);
        view_Holder.bank_name.setText(beandata.bn_item_name);
        view_Holder.bank_hol.setText(beandata.bn_item_hol);
        view_Holder.bank_num.setText(beandata.bn_item_ac);
        view_Holder.bank_ifsc.setText(beandata.bn_item_ifsc);
        view_Holder.img_view.setImageResource(beandata.img_bank);

        Pswd_DataBase dataBase = new Pswd_DataBase(context);
        dataBase.open();
        // A count of 0 means no bank setting exists yet; storing "yes" turns masking on by
        // default.
        if(dataBase.selectbank()==0) {
            dataBase.insertvalueBANK("yes");
            dataBase.close();
        }

        dataBase.open();
        Cursor cursor = dataBase.getValuebank();
        // Each cursor row overwrites the transformation in turn, so the last row's value wins.
        // With no rows, the account number keeps the layout's default display.
        if(cursor.moveToNext())
        {
            do {

                stat = cursor.getString(0);

                // Only the account number is masked. Name, holder and IFSC stay readable whatever
                // the setting is.
                if (stat.trim().equals("yes")) {
                    view_Holder.bank_num.setTransformationMethod(new PasswordTransformationMethod());

                } else {
                    view_Holder.bank_num.setTransformationMethod(null);

                }
            }while (cursor.moveToNext());
        }
        cursor.close();
        dataBase.close();

        return convertView;
    }
    /**
     * The bank_time field is never looked up or filled in getView.
     */
    class Data{
        TextView bank_no;
        TextView bank_name;
        TextView bank_hol;
        TextView bank_num;
        TextView bank_ifsc;
        TextView bank_time;
        ImageView img_view;
    }
}
