/*
 * A pay-password dialog built on Dialog directly: it sets its layout and looks up its views in
 * onCreate, not in the constructor. It shows priceTotalString followed by priceTotal and lets the
 * password input take focus. After exactly six characters it dismisses itself and passes them to
 * the listener.
 */
package com.example.yunlian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunlian.R;

import lsp.com.lib.PasswordInputEdt;

public class DialogPayPasswordZhuanZeng extends Dialog{

    private Context context;
    private String priceTotal;
    private  String priceTotalString;
    /**
     * Both fields stay null until onCreate runs, which the platform does on the first show or
     * create call, so they cannot be used right after construction.
     */
    TextView dialogPayPasswword;
    PasswordInputEdt dialogPayPasswordEdt;

    public interface  OnBtnClickListener{
        void onPasswordEntered(String password);
    }
    private OnBtnClickListener listener;

    public DialogPayPasswordZhuanZeng(@NonNull Context context) {
        super(context);
    }

    public DialogPayPasswordZhuanZeng(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogPayPasswordZhuanZeng(@NonNull Context context, boolean cancelable, @Nullable android.content.DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Uses the commonDialog style and keeps the two price strings for the label built in onCreate.
     */
    public DialogPayPasswordZhuanZeng(View view, String priceTotalString, String priceTotal, Context context, int widthScale, int heightScale) {
        super(context, R.style.commonDialog);
        this.context=context;
        this.priceTotal=priceTotal;
        this.priceTotalString=priceTotalString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initContextView, or findViewById returns null and the
        // setText call fails.
        setContentView(R.layout.dialog_pay_password);
        initContextView();
    }

    private void initContextView() {
        dialogPayPasswword= (TextView) findViewById(R.id.dialog_pay_passwword);
        dialogPayPasswordEdt= (PasswordInputEdt) findViewById(R.id.dialog_pay_password_edt);
        dialogPayPasswword.setText(priceTotalString+priceTotal);
        // Lets the input receive focus, including in touch mode.
        dialogPayPasswordEdt.setFocus(true);
        dialogPayPasswordEdt.setFocusable(true);
        dialogPayPasswordEdt.setFocusableInTouchMode(true);
        dialogPayPasswordEdt.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String str) {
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
