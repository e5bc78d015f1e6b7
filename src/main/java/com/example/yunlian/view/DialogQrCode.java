/*
 * Shows a dialog with a text field and a confirm button, and passes the typed text to a listener
 * set by the caller. The constructor binds the annotated views from the passed view. initView then
 * wires the close image to dismiss, and wires the confirm button to read the field, call
 * btnMkaeSure and dismiss. The listener must be set before confirm is tapped, because it is called
 * without a check.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.dialog.DialogBase;

import java.util.ArrayList;

public class DialogQrCode extends DialogBase {



    private Context context;
    private OnBtnClickListener listener;
    private ArrayList<EditText> dateEditText = new ArrayList<>();
    @Bind(R.id.dialog_qrcode_number)
    EditText dialogQrcodeNumber;
    @Bind(R.id.dialog_qrcode_close)
    ImageView dialogQrcodeClose;
    @Bind(R.id.qr_code_btn)
    Button qrCodeBtn;
    private String money;


    public DialogQrCode(View view, Context context, int width, int height) {
        super(view, context, width, height);
        ButterKnife.bind(this, view);
        this.context = context;
        initView();
    }

    private void initView() {

        dialogQrcodeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        qrCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed on unchanged, with no parsing or trimming, so an empty field
                // sends an empty string.
                money = dialogQrcodeNumber.getText().toString();
                listener.btnMkaeSure(money);
                dismiss();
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

        void btnMkaeSure(String money);
    }
}
