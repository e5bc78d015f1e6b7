/*
 * A payment-method picker. A RadioGroup records the chosen method as a string, and the payment
 * button checks that choice before dismissing the popup and passing the string to the listener.
 * The constructor binds all views with ButterKnife before initContextView attaches handlers. State
 * flows through the payWay field, which only the radio callback writes and only the payment button
 * reads.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;

public class DialogChoosePayWay extends DialogBase {
    private Context context;
    private OnBtnClickListener listener;

    @Bind(R.id.dialog_choose_pay_cloose)
    ImageView dialogChoosePayCloose;
    @Bind(R.id.dialog_choose_pay_yuebao)
    RadioButton dialogChoosePayYuebao;
    @Bind(R.id.dialog_choose_pay_wechat)
    RadioButton dialogChoosePayWechat;
    @Bind(R.id.dialog_choose_pay_alipay)
    RadioButton dialogChoosePayAlipay;
    @Bind(R.id.dialog_choose_pay_card)
    RadioButton dialogChoosePayCard;
    @Bind(R.id.dialog_choose_pay_rg)
    RadioGroup dialogChoosePayRg;
    @Bind(R.id.dialog_choose_pay_payment_btn)
    Button dialogChoosePayPaymentBtn;
    /**
     * Holds "wxpay" or "alipay" for those two options and a Chinese label for the other two. It is
     * null until a radio button is first checked.
     */
    private String payWay;


    public DialogChoosePayWay(View contentView, Context mcontext, int width, int height) {
        super(contentView, mcontext, width, height);
        ButterKnife.bind(this, contentView);
        this.context = mcontext;
        initContextView();
    }

    private void initContextView() {
        dialogChoosePayCloose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogChoosePayRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dialog_choose_pay_yuebao:
                        payWay = "余额宝";
                        break;
                    case R.id.dialog_choose_pay_wechat:
                        payWay = "wxpay";
                        break;
                    case R.id.dialog_choose_pay_alipay:
                        payWay = "alipay";
                        break;
                    case R.id.dialog_choose_pay_card:
                        payWay = "银行卡";
                        break;

                    // A cleared group reports checkedId -1 and ends up here, so payWay keeps its
                    // previous value.
                    default:
                        break;
                }
            }
        });
        dialogChoosePayPaymentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the payment button does nothing at all, not even the
                // empty-choice toast.
                if (listener != null) {
                    if (UiUtils.isStringEmpty(payWay)) {
                        UiUtils.toast("请选择支付方式");

                    } else {
                        // Only the two app-based methods check that their app is installed; the
                        // other two go straight to the callback. For example, choosing the wechat
                        // option when the app is absent shows a toast and returns, which leaves
                        // the popup open and payWay unchanged.
                        if (payWay.equals("wxpay")) {
                            if (!Util.isWeixinAvilible(context)) {
                                UiUtils.toast("没有安装微信");

                                return;
                            }
                        }
                        if (payWay.equals("alipay")) {
                            if (!Util.checkAliPayInstalled(context)) {
                                UiUtils.toast("没有安装支付宝");

                                return;
                            }
                        }
                        // Dismissing first restores the window alpha through DialogBase's dismiss
                        // listener before the callback runs.
                        dismiss();
                        listener.btnMakeSUre(payWay);
                    }
                }
            }
        });
    }

    public interface OnBtnClickListener {
        void btnMakeSUre(String payWay);
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

}
