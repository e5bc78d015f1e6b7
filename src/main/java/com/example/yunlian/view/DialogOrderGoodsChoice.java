/*
 * Shows a dialog of nine fixed return reasons as radio buttons, reports the chosen one to a
 * listener set by the caller, and then closes. The constructor binds the annotated views from the
 * passed view, and then initView wires the close image and a check-change listener on the radio
 * group. When a button becomes checked, the switch maps its id to a fixed reason text and a code
 * from "1" to "9", passes both to btnMakeSUre and dismisses. The listener has to be set before any
 * button is checked, since it is called without a check.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.dialog.DialogBase;

public class DialogOrderGoodsChoice extends DialogBase {

    private Context context;
    private OnBtnClickListener listener;
    private String reason;
    private OrderListBean.DataBean.ListsBean.InfoBean dataBean;
    @Bind(R.id.order_goodschoice_close)
    ImageView orderGoodsChoiceClose;
    @Bind(R.id.dialog_choose_order_goods)
    RadioGroup dialogChooseOrderGoods;
    @Bind(R.id.dialog_choose_goods_one)
    RadioButton dialogChooseGoodsOne;
    @Bind(R.id.dialog_choose_goods_two)
    RadioButton dialogChooseGoodsTwo;
    @Bind(R.id.dialog_choose_goods_three)
    RadioButton dialogChooseGoodsThree;
    @Bind(R.id.dialog_choose_goods_four)
    RadioButton dialogChooseGoodsFour;
    @Bind(R.id.dialog_choose_goods_five)
    RadioButton dialogChooseGoodsFive;
    @Bind(R.id.dialog_choose_goods_six)
    RadioButton dialogChooseGoodsSix;
    @Bind(R.id.dialog_choose_goods_seven)
    RadioButton dialogChooseGoodsSeven;
    @Bind(R.id.dialog_choose_goods_eight)
    RadioButton dialogChooseGoodsEight;
    @Bind(R.id.dialog_choose_goods_nine)
    RadioButton dialogChooseGoodsNine;



    /**
     * view must be the inflated layout that holds all eleven bound ids, because ButterKnife.bind
     * fails on any one that is missing.
     */
    public DialogOrderGoodsChoice(View view, Context context, OrderListBean.DataBean.ListsBean.InfoBean dataBean, int width, int height) {
        super(view, context, width, height);
        ButterKnife.bind(this, view);
        this.context = context;
        this.dataBean = dataBean;
        initView();
    }

    private void initView() {
        orderGoodsChoiceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The group listener fires only when the checked id changes, so tapping the button that is
        // already checked reports nothing.
        dialogChooseOrderGoods.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case calls the listener before dismiss, so the caller gets the reason while
                // the dialog is still showing. An id that is not in the list, such as -1 when the
                // check is cleared, matches no case and leaves the dialog open.
                switch (checkedId){
                    case R.id.dialog_choose_goods_one:
                        // For example, checking the first button sends its reason text with code
                        // "1"; in every case the code is the button's position written as a
                        // string.
                        listener.btnMakeSUre("7天无理由","1");
                        dismiss();
                        break;
                    case R.id.dialog_choose_goods_two:
                        listener.btnMakeSUre("商品破损","2");
                        dismiss();
                        break;
                    case R.id.dialog_choose_goods_three:
                        listener.btnMakeSUre("商家发错货了","3");
                        dismiss();
                        break;
                    case R.id.dialog_choose_goods_four:
                        listener.btnMakeSUre("假冒伪劣商品","4");
                        dismiss();
                        break;
                    case R.id.dialog_choose_goods_five:
                        listener.btnMakeSUre("不想买了","5");
                        dismiss();
                        break;
                    case R.id.dialog_choose_goods_six:
                        listener.btnMakeSUre("尺码不合适","6");
                        dismiss();
                        break;
                    case R.id.dialog_choose_goods_seven:
                        listener.btnMakeSUre("与卖家协商一致","7");
                        dismiss();
                        break;
                    case R.id.dialog_choose_goods_eight:
                        listener.btnMakeSUre("商品与卖家描述不符","8");
                        dismiss();
                        break;
                    case R.id.dialog_choose_goods_nine:
                        listener.btnMakeSUre("其他","9");
                        dismiss();
                        break;
                }
            }
        });
    }

    /**
     * 设置确定的时候的监听器
     *
     * @param listener
     */
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnBtnClickListener {

        void btnMakeSUre(String reason, String reason_code);
    }
}
