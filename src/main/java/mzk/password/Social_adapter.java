/*
 * Turns each ITEM in the list into a social_view row, binding its social number, name, id,
 * password and icon. After binding, it opens Pswd_DataBase. If selectsoc reports 0, it stores
 * "yes". It then walks getValuesoc and masks the password text when the value is "yes".
 * UpdateSocial edits the same stored entries.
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

public class Social_adapter extends BaseAdapter {

    Sensor mSensor;
    float str;
    SensorManager mSensorManager;

    Context context;
    /**
     * Holds the last setting value read; it has no initial value until a row has been read.
     */
    String stat;
    LayoutInflater inflater;
    ArrayList<ITEM> arraylist;

    /**
     * The raw list must hold ITEM objects, because getView reads each element as an ITEM.
     */
    public Social_adapter(Context cont, ArrayList array){

        context=cont;
        arraylist=array;
        inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return arraylist.size();
    }

    @Override
    public Object getItem(int position) {
        // No row can be looked up through getItem or getItemId; the row content comes only from
        // getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // Every call inflates a new row and ignores the recycled view that was passed in.
        Data data=new Data();
        ITEM bean=arraylist.get(position);

        view=inflater.inflate(R.layout.social_view,null);
        data.social_no=view.findViewById(R.id.list_social_no1);
        data.social_name=view.findViewById(R.id.list_social_name1);
        data.social_id=view.findViewById(R.id.list_social_id1);
        data.social_pswd=view.findViewById(R.id.list_social_pswd1);
        data.img_view=view.findViewById(R.id.img_social);

        // The text is bound before the masking is decided; the transformation then changes how the
        // already-set password is shown.
        data.social_no.setText(bean.sn_item_no);
        data.social_name.setText(bean.sn_item_name);
        data.social_id.setText(bean.sn_item_id);
        data.social_pswd.setText(bean.sn_item_pswd);
        data.img_view.setImageResource(bean.img_social);

        final Pswd_DataBase dataBase=new Pswd_DataBase(context);
        dataBase.open();
        // A count of 0 seeds "yes", so passwords start out masked; the database is reopened below
        // in either case.
        if(dataBase.selectsoc()==0){

            dataBase.insertvalueSOCIAL("yes");
            dataBase.close();
        }
        dataBase.open();
        Cursor cur=dataBase.getValuesoc();
        // Each row overwrites the transformation, so the last row's value decides the masking.
        if(cur.moveToNext()){
            do{
                stat=cur.getString(0);
                // Surrounding spaces are ignored, so " yes" masks too; any other value shows the
                // password in plain text.
                if(stat.trim().equals("yes")){
                    data.social_pswd.setTransformationMethod(new PasswordTransformationMethod());
                }
                else
                {
                    data.social_pswd.setTransformationMethod(null);
                }
            }while (cur.moveToNext());
        }
        cur.close();
        dataBase.close();

        return view;

    }

    class Data{

        TextView social_no,social_name,social_id,social_pswd;
        ImageView img_view;
    }
}
