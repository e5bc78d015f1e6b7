/*
 * Shows a confirmation dialog built on DialogBase from a caller-supplied view. The constructor
 * binds the telephone and finish TextViews, then makes the finish view dismiss the dialog. A
 * listener can be stored through setBtnClickListener.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogPhoneSuccess extends DialogBase {
    private OnBtnClickListener listener;
    @Bind(R.id.dialog_phone_new_telephone)
    TextView dialogPhoneNewTelephone;
    @Bind(R.id.dialog_phone_new_finish)
    TextView dialogPhoneNewFinish;
    private Context context;

    public DialogPhoneSuccess(View view, Context context, int width, int height) {
        super(view, context, width, height);
        // Binding has to come before initContextView. That method attaches a click handler to
        // dialogPhoneNewFinish and would otherwise find the field null.
        ButterKnife.bind(this, view);
        this.context = context;
        initContextView();
    }

    private void initContextView() {
        dialogPhoneNewFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });

    }

    public interface OnBtnClickListener {
        void btnGetCode(String code);
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
