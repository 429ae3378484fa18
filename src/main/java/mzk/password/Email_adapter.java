/*
 * Binds ITEM records to email-account rows in a ListView and hides the password text when the
 * stored email setting is "yes". Each getView call inflates email_view, looks up its views and
 * decides on masking through Pswd_DataBase before filling in the item_ fields and the img_email
 * drawable. If select() reports 0, "yes" is stored first, so the password is masked by default.
 * getCount follows the size of the list passed to the constructor.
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

public class Email_adapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater = null;
   ArrayList<ITEM> arraylist;
    Data data=null;
    /**
     * Starts as "no" and is overwritten by each cursor row in getView. It keeps the last value
     * read between calls.
     */
    String stat="no";
    float str;
    SensorManager mSensorManager;
    Sensor mSensor;
    public  Email_adapter(Context ctx,ArrayList beans)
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
        // A new holder and a new row are built on every call, so every row is filled from scratch.
        Data view_Holder= new Data();
        ITEM beandata = arraylist.get(position);
        convertView=inflater.inflate(R.layout.email_view,null);

        view_Holder.email_no=convertView.findViewById(R.id.list_email_no);
        view_Holder.email_name=convertView.findViewById(R.id.list_name1);
        view_Holder.email_id=convertView.findViewById(R.id.list_id1);
        view_Holder.email_pswd=convertView.findViewById(R.id.emal_list_pswd1);
        view_Holder.img_view=convertView.findViewById(R.id.img_email);
        Pswd_DataBase dataBase = new Pswd_DataBase(context);
        dataBase.open();
      // Zero from select() means no email setting exists yet; seeding "yes" starts with passwords
      // hidden.
      if(dataBase.select()==0) {
            dataBase.insertvalueEMAIL("yes");
            dataBase.close();
        }

        dataBase.open();
        Cursor cursor = dataBase.getValue();
        // Every row of the settings cursor is applied and the last one wins. An empty cursor
        // leaves the password field as the layout set it.
        if(cursor.moveToNext())
        {
            do {

                stat = cursor.getString(0);

                if (stat.trim().equals("yes")) {
                    view_Holder.email_pswd.setTransformationMethod(new PasswordTransformationMethod());

                } else {
                    view_Holder.email_pswd.setTransformationMethod(null);

                }
            }while (cursor.moveToNext());
        }
        cursor.close();
        dataBase.close();

        // The transformation is set before the text. It governs how whatever text is later placed
        // in email_pswd is displayed, so this ordering still masks the password.
        view_Holder.email_no.setText(beandata.item_no);
        view_Holder.email_name.setText(beandata.item_name);
        view_Holder.email_id.setText(beandata.item_id);
        view_Holder.email_pswd.setText(beandata.item_pswd);
        view_Holder.img_view.setImageResource(beandata.img_email);

        return convertView;
    }
    public class Data{
        TextView email_no;
        TextView email_name;
        TextView email_id;
        TextView email_pswd;
        ImageView img_view;
    }
}
