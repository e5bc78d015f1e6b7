/*
 * Offers two mutually exclusive rows, orderGoods and orderChanges, plus a confirm button that
 * opens the order goods screen for the chosen row. Tapping a row highlights it, resets the other
 * row's background and flips two booleans. The confirm button reads those flags, passes type "1"
 * or "2" with the order bean and expAmount to IntentClassChangeUtils, then dismisses.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.utils.IntentClassChangeUtils;

public class DialogOrderProductCanShu extends DialogBase {

    private Context context;
    private String expAmount;

    @Bind(R.id.order_goods)
    RelativeLayout orderGoods;
    @Bind(R.id.order_changes)
    RelativeLayout orderChanges;
    @Bind(R.id.dialog_order_btn)
    Button dialogOrderBtn;
    @Bind(R.id.dialog_order_close)
    ImageView dialogOrderClose;

    private OrderListBean.DataBean.ListsBean dataBean;
    /**
     * At most one of these flags is true, because each row's click sets its own flag and clears
     * the other; both start false.
     */
    private boolean goodschick;
    private boolean changeschick;

    /**
     * expAmount is only stored here and forwarded to the screen started on confirm.
     */
    public DialogOrderProductCanShu(View view, Context context, OrderListBean.DataBean.ListsBean dataBean,
                                    String expAmount, int widthScale, int heightScale) {
        super(view, context, widthScale, heightScale);
        ButterKnife.bind(this, view);
        this.context = context;
        this.dataBean = dataBean;
        this.expAmount = expAmount;
        initView();
    }

    private void initView() {
        dialogOrderClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        orderGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderGoods.setBackgroundColor(context.getResources().getColor(R.color.color_eeeeee));
                goodschick = true;
                orderChanges.setBackgroundColor(context.getResources().getColor(R.color.merchants_white));
                changeschick = false;
            }
        });
        orderChanges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderChanges.setBackgroundColor(context.getResources().getColor(R.color.color_eeeeee));
                changeschick = true;
                orderGoods.setBackgroundColor(context.getResources().getColor(R.color.merchants_white));
                goodschick = false;
            }
        });

        // With neither row chosen both flags are false, so the click does nothing and the dialog
        // stays open; tapping orderChanges and then confirm starts the screen with type "2".
        dialogOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodschick) {
                    IntentClassChangeUtils.startOrderGoodsActivity(context, dataBean, "1", expAmount);
                    dismiss();
                } else if (changeschick) {
                    IntentClassChangeUtils.startOrderGoodsActivity(context, dataBean, "2", expAmount);
                    dismiss();
                }

            }
        });
    }
}
