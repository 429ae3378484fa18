/*
 * Binds ITEM records to internet-banking rows in a ListView and masks both password fields when
 * the stored setting says "yes". Each getView call inflates ebank_view, copies the ebn_ fields and
 * the img_ebank drawable into it, and then queries Pswd_DataBase. If selectebank() reports 0, it
 * stores "yes" first, so both passwords are hidden by default. The constructor keeps the caller's
 * list, and getCount reports that list's current size.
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

public class Ebank_adapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater = null;
    ArrayList<ITEM> arraylist;
    String stat;
    float str;
    SensorManager mSensorManager;
    Sensor mSensor;
    public  Ebank_adapter(Context ctx,ArrayList beans)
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
        // A new row is inflated each time rather than reusing convertView, so visibility settings
        // from earlier rows cannot leak into this one.
        Data view_Holder= new Data();
        ITEM beandata = arraylist.get(position);
        convertView=inflater.inflate(R.layout.ebank_view,null);
        view_Holder.ebank_no=convertView.findViewById(R.id.list_ebank_no1);
        view_Holder.ebank_name=convertView.findViewById(R.id.list_ebank_name1);
        view_Holder.ebank_cus=convertView.findViewById(R.id.list_ebank_id);
        view_Holder.ebank_pswd=convertView.findViewById(R.id.list_ebank_pswd);
        view_Holder.ebank_tpswd=convertView.findViewById(R.id.list_ebank_tpswd);
        view_Holder.img_view=convertView.findViewById(R.id.img_ebank);

        view_Holder.ebank_no.setText(beandata.ebn_item_no);
        view_Holder.ebank_name.setText(beandata.ebn_item_name);
        // The customer id goes into ebank_cus, which is never masked. Only the two password fields
        // follow the setting.
        view_Holder.ebank_cus.setText(beandata.ebn_item_id);
        view_Holder.ebank_pswd.setText(beandata.ebn_item_pswd);
        view_Holder.ebank_tpswd.setText(beandata.ebn_item_tpswd);
        view_Holder.img_view.setImageResource(beandata.img_ebank);

        Pswd_DataBase dataBase = new Pswd_DataBase(context);
        dataBase.open();
        // Zero from selectebank() is read as no stored setting; inserting "yes" makes masking the
        // default.
        if(dataBase.selectebank()==0) {
            dataBase.insertvalueEBANK("yes");
            dataBase.close();
        }

        dataBase.open();
        Cursor cursor = dataBase.getValueebank();
        // Each cursor row is applied in turn and overwrites the previous one, so the last row
        // decides. An empty cursor leaves both password fields as the layout defined them.
        if(cursor.moveToNext())
        {
            do {

                stat = cursor.getString(0);

                // A trimmed value of exactly "yes" hides both passwords. Any other value shows
                // them as plain text.
                if (stat.trim().equals("yes")) {
                    view_Holder.ebank_pswd.setTransformationMethod(new PasswordTransformationMethod());
                    view_Holder.ebank_tpswd.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    view_Holder.ebank_pswd.setTransformationMethod(null);
                    view_Holder.ebank_tpswd.setTransformationMethod(null);
                }
            }while (cursor.moveToNext());
        }
        cursor.close();
        dataBase.close();

        return convertView;
    }
    /**
     * View references for one row, looked up by id right after inflation.
     */
    class Data{
        TextView ebank_no;
        TextView ebank_name;
        TextView ebank_cus;
        TextView ebank_pswd;
        TextView ebank_tpswd;
        ImageView img_view;
    }
}
