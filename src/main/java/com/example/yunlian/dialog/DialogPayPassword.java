/*
 * Shows a payment amount and a password input; once six characters are entered, the dialog closes
 * and hands them to the registered listener.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

import lsp.com.lib.PasswordInputEdt;

public class DialogPayPassword extends DialogBase{

    private Context context;
    private String priceTotal;
    private  String priceTotalString;
    @Bind(R.id.dialog_pay_passwword)
    TextView dialogPayPasswword;
    @Bind(R.id.dialog_pay_password_edt)
    PasswordInputEdt dialogPayPasswordEdt;

    public interface  OnBtnClickListener{
        void onPasswordEntered(String password);
    }
    private OnBtnClickListener listener;

    /**
     * Argument order is view, label prefix, amount, then context. The label is priceTotalString
     * followed directly by priceTotal, so "Total: " and "12.00" show "Total: 12.00"; a null
     * argument appears as the text null.
     */
    public DialogPayPassword(View view,String priceTotalString,String priceTotal, Context context, int widthScale, int heightScale) {
        super(view, context, widthScale, heightScale);
        ButterKnife.bind(this,view);
        this.context=context;
        this.priceTotal=priceTotal;
        this.priceTotalString=priceTotalString;
        initContextView();
    }

    private void initContextView() {
        dialogPayPasswword.setText(priceTotalString+priceTotal);
        dialogPayPasswordEdt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String str) {
                // Any other length is ignored; at six characters the dialog is dismissed even
                // without a listener, and the password then goes nowhere.
                if (str.length()==6) {
                    dismiss();
                    if (listener != null) {
                        listener.onPasswordEntered(str);
                    }
                }
            }
        });
    }

    public void setBtnClickListener(OnBtnClickListener listener){
            this.listener=listener;
    }
}
