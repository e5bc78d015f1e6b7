/*
 * Shows a payment-password popup for a withdrawal. It fills the label with priceSign and the
 * amount with priceTotal prefixed by a yen sign, then listens to the password field. When the
 * field reports exactly six characters, the popup dismisses itself and hands the text to the
 * listener set through setBtnClickListener; the close icon only dismisses. The listener must be
 * set before input finishes, or the entered password is dropped.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

import lsp.com.lib.PasswordInputEdt;

public class WithDrawalDialogPayPassword extends DialogBase {

    @Bind(R.id.dialog_pay_password_edt)
    PasswordInputEdt dialogPayPasswordEdt;
    @Bind(R.id.dialog_pay_passwword)
    TextView dialogPayPasswword;
    @Bind(R.id.real_money)
    TextView mRealMoney;
    @Bind(R.id.close)
    ImageView mClose;
    private OnBtnClickListener listener;
    private Context context;
    private String priceTotal;
    private String priceTotalString;

    /**
     * Views must be bound before initContextView runs, because that method writes straight into
     * the bound fields.
     */
    public WithDrawalDialogPayPassword(View contentView, String priceSign, String priceTotal, Context context, int width, int height) {
        super(contentView, context, width, height);
        ButterKnife.bind(this, contentView);
        this.context = context;
        this.priceTotal = priceTotal;
        this.priceTotalString = priceSign;
        initContextView();
    }

    private void initContextView() {
        dialogPayPasswword.setText(priceTotalString);
        mRealMoney.setText("￥" + priceTotal);
        dialogPayPasswordEdt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String msg) {
                // Input of any other length is ignored and the popup stays open; dismiss runs
                // before the listener is called.
                if (msg.length() == 6) {
                    WithDrawalDialogPayPassword.this.dismiss();
                    if (listener != null) {
                        listener.onPasswordEntered(msg);
                    }
                }
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnBtnClickListener {
        void onPasswordEntered(String msg);
    }
}
