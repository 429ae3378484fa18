/*
 * Binds a list of ITEM records to ListView rows that show one card each, and hides the CVV and PIN
 * when a stored setting asks for it. For each row, getView inflates atm_view, copies the atm_
 * fields and the img_atm drawable into it, and then reads the setting through Pswd_DataBase. If
 * selectatm() reports 0, the value "yes" is stored first, so masking is on until the setting is
 * changed. The adapter keeps the caller's list reference, so getCount follows that list's current
 * size.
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

public class Atm_adapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater = null;
    ArrayList<ITEM> arraylist;
    String stat;
    float str;
    SensorManager mSensorManager;
    Sensor mSensor;
    public  Atm_adapter(Context ctx,ArrayList beans)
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
        // A new holder and a freshly inflated row are built on every call, replacing convertView,
        // so nothing from a recycled row carries over into this one.
        Data view_Holder= new Data();
        ITEM beandata = arraylist.get(position);
        convertView=inflater.inflate(R.layout.atm_view,null);
        view_Holder.atm_no=convertView.findViewById(R.id.list_atm_no1);
        view_Holder.atm_name=convertView.findViewById(R.id.list_atm_name1);
        view_Holder.atm_type=convertView.findViewById(R.id.list_atm_type);
        view_Holder.atm_hol=convertView.findViewById(R.id.list_atm_hol);
        view_Holder.atm_num=convertView.findViewById(R.id.list_atm_num);
        view_Holder.atm_exp=convertView.findViewById(R.id.list_atm_exp);
        view_Holder.atm_cvv=convertView.findViewById(R.id.list_atm_cvv);
        view_Holder.atm_pin=convertView.findViewById(R.id.list_atm_pin);
        view_Holder.img_view=convertView.findViewById(R.id.img_atm);

        view_Holder.atm_no.setText(beandata.atm_item_no);
        view_Holder.atm_name.setText(beandata.atm_item_name);
        view_Holder.atm_type.setText(beandata.atm_item_type);
        view_Holder.atm_hol.setText(beandata.atm_item_hol);
        view_Holder.atm_num.setText(beandata.atm_item_num);
        view_Holder.atm_exp.setText(beandata.atm_item_exp);
        view_Holder.atm_cvv.setText(beandata.atm_item_cvv);
        view_Holder.atm_pin.setText(beandata.atm_item_pin);
        view_Holder.img_view.setImageResource(beandata.img_atm);
        Pswd_DataBase dataBase = new Pswd_DataBase(context);
        dataBase.open();
        // A result of 0 from selectatm() is treated as no setting stored yet; seeding "yes" makes
        // masking the default on first use.
        if(dataBase.selectatm()==0) {
            dataBase.insertvalueATM("yes");
            dataBase.close();
        }

        dataBase.open();
        Cursor cursor = dataBase.getValueatm();
        // The loop visits every cursor row, and each row overwrites the transformation, so with
        // several rows the last one decides. An empty cursor leaves CVV and PIN as the layout
        // defined them.
        if(cursor.moveToNext())
        {
            do {

                stat = cursor.getString(0);

                // Only "yes", with surrounding spaces trimmed off, masks the fields. Any other
                // value, for example "no", shows the CVV and PIN as plain text.
                if (stat.trim().equals("yes")) {
                    view_Holder.atm_cvv.setTransformationMethod(new PasswordTransformationMethod());
                    view_Holder.atm_pin.setTransformationMethod(new PasswordTransformationMethod());
                } else {
                    view_Holder.atm_cvv.setTransformationMethod(null);
                    view_Holder.atm_pin.setTransformationMethod(null);
                }
            }while (cursor.moveToNext());
        }
        cursor.close();
        dataBase.close();
        return convertView;
    }
    /**
     * Holds the row's view references, found by id in getView. The holder lives only for that one
     * call.
     */
    class Data{
        TextView atm_no;
        TextView atm_name;
        TextView atm_type;
        TextView atm_hol;
        TextView atm_num;
        TextView atm_exp;
        TextView atm_cvv;
        TextView atm_pin;
        ImageView img_view;
    }
}
