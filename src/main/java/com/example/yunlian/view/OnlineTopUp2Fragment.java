/*
 * A LinearLayout that inflates the bank-transfer top-up layout, binds its two views and wires its
 * buttons in the constructor. It shows fixed bank text and forwards taps on the
 * online_top_up_caozuo button to an optional OnItemClickListener. The submit button opens the
 * transfer-voucher screen. The online_top_up_caozuo button is also published through a static
 * field, which the attach and detach callbacks keep current.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;

public class OnlineTopUp2Fragment extends LinearLayout {
    @Bind(R.id.online_top_up_submit)
    Button onlineTopUpSubmit;
    @Bind(R.id.online_top_bank)
    TextView onlineTopBank;
    private View view;
    private Context context;

    /**
     * Static, so it holds the button of the most recently constructed or attached instance and is
     * shared by all instances. It is cleared when that instance is detached from its window.
     */
    public static Button onlineTopUpCaozuo;
    public OnlineTopUp2Fragment(Context context) {
        super(context);
        this.context=context;
        view=ContextUtil.inflate(context, R.layout.layout_online_top_up2,this);
        ButterKnife.bind(view);
        displayViews();
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reassigned on every attach, so with several instances the last one attached wins.
        onlineTopUpCaozuo = (Button) view.findViewById(R.id.online_top_up_caozuo);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Compares references, so detaching an older instance does not clear a button set by a
        // newer one.
        if (onlineTopUpCaozuo == view.findViewById(R.id.online_top_up_caozuo)) {
            onlineTopUpCaozuo = null;
        }
        super.onDetachedFromWindow();
    }

    private OnItemClickListener mOnItemClickListener;  //自定义接口

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick();
    }



    private void displayViews() {
        onlineTopBank.setText("中国银行股份有限公司\n    大荔县北门口支行");
        // Set here as well as on attach, so the click listener can be added before the view is in
        // a window.
        onlineTopUpCaozuo= (Button) view.findViewById(R.id.online_top_up_caozuo);
        onlineTopUpCaozuo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener set, taps on this button do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
            }
        });
        onlineTopUpSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交汇款凭证界面
                IntentClassChangeUtils.startSubmitTransferVoucherActivity(context);
            }
        });
    }
}
