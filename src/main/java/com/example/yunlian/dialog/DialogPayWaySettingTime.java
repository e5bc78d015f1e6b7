/*
 * Shows seven selectable date labels and a close icon. The constructor binds the views, collects
 * the date labels in order into listTextView and fills each from the matching entry of two
 * DateUtils lists. It gives every label a listener that highlights the tapped one and resets the
 * other six. The close icon does not dismiss the dialog itself; it only calls btnClose on a
 * registered listener.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.DateUtils;

import java.util.ArrayList;

public class DialogPayWaySettingTime extends DialogBase{

    private Context context;
    /**
     * Index i holds dialogPaywayDate(i+1); both the label text and the highlighting depend on this
     * order.
     */
    private ArrayList<TextView> listTextView;
    private ArrayList<String> dateWeek;
    public interface  onBtnClickListener{
        void btnClose();
    }
    private onBtnClickListener listener;
    @Bind(R.id.dialog_payway_close)
    ImageView dialogPaywayClose;
    @Bind(R.id.dialog_payway_date1)
    TextView dialogPaywayDate1;
    @Bind(R.id.dialog_payway_date2)
    TextView dialogPaywayDate2;
    @Bind(R.id.dialog_payway_date3)
    TextView dialogPaywayDate3;
    @Bind(R.id.dialog_payway_date4)
    TextView dialogPaywayDate4;
    @Bind(R.id.dialog_payway_date5)
    TextView dialogPaywayDate5;
    @Bind(R.id.dialog_payway_date6)
    TextView dialogPaywayDate6;
    @Bind(R.id.dialog_payway_date7)
    TextView dialogPaywayDate7;
    @Bind(R.id.dialog_payway_time)
    TextView dialogPaywayTime;

    public DialogPayWaySettingTime(View view, Context context, int widthScale, int heightScale) {
        super(view, context, widthScale, heightScale);
        ButterKnife.bind(this,view);
        this.context=context;
        listTextView=new ArrayList<>();
        dateWeek=new ArrayList<>();
        listTextView.add(dialogPaywayDate1);
        listTextView.add(dialogPaywayDate2);
        listTextView.add(dialogPaywayDate3);
        listTextView.add(dialogPaywayDate4);
        listTextView.add(dialogPaywayDate5);
        listTextView.add(dialogPaywayDate6);
        listTextView.add(dialogPaywayDate7);
        for (int i = 0; i <listTextView.size() ; i++) {
            // The label at index i is date entry i followed by week entry i in brackets, so
            // entries A and B give "A[B]"; both DateUtils lists need at least seven entries, or
            // get(i) throws IndexOutOfBoundsException.
            listTextView.get(i).setText(DateUtils.getSevendate().get(i)+"["+DateUtils.get7week().get(i)+"]");
        }
        dialogPaywayClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, tapping the close icon does nothing.
                if(listener!=null){
                    listener.btnClose();
                }
            }
        });
        dialogPaywayDate1.setOnClickListener(new myOnclickLister());
        dialogPaywayDate2.setOnClickListener(new myOnclickLister());
        dialogPaywayDate3.setOnClickListener(new myOnclickLister());
        dialogPaywayDate4.setOnClickListener(new myOnclickLister());
        dialogPaywayDate5.setOnClickListener(new myOnclickLister());
        dialogPaywayDate6.setOnClickListener(new myOnclickLister());
        dialogPaywayDate7.setOnClickListener(new myOnclickLister());
    }

    public void setBtnClickListener(onBtnClickListener listener ){
        this.listener=listener;
    }
    /**
     * Holds no state, so each date label can have its own instance; all instances work on the
     * shared listTextView.
     */
    class myOnclickLister implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            for (int i = 0; i < listTextView.size(); i++) {
                // Views are matched with View.equals, which for these views is identity, so only
                // the tapped label gets the selected colours and every other label the default
                // ones; tapping the same label twice leaves the same state.
                if (listTextView.get(i).equals(v)){
                    listTextView.get(i).setTextColor(context.getResources().getColor(R.color.color_f02b2b));
                    listTextView.get(i).setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                else {
                    listTextView.get(i).setTextColor(context.getResources().getColor(R.color.color_333333));
                    listTextView.get(i).setBackgroundColor(context.getResources().getColor(R.color.color_f1f1f1));
                }
            }
        }
    }
}
