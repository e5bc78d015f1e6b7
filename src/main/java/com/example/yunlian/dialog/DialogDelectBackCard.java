/*
 * A confirm-or-cancel popup with a title supplied by the caller. The constructor stores the title
 * and binds the views before initContextView writes the title into the TextView, so both steps
 * must come before that call. Confirm calls the listener's onConfirm and then closes the popup;
 * cancel only closes it.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogDelectBackCard extends DialogBase {
    private Context context;
    private OnBtnClickListener listener;
    @Bind(R.id.dialog_delet_cancel)
    Button dialogDeletCancel;
    @Bind(R.id.dialog_delet_makesure)
    Button dialogDeletMakesure;
    @Bind(R.id.dialog_delet_title)
    TextView titleView;
    private String title;


    public DialogDelectBackCard(View contentView, Context mcontext, String title, int width, int height) {
        super(contentView, mcontext, width, height);
        ButterKnife.bind(this, contentView);
        this.context = mcontext;
        this.title = title;
        initContextView();
    }

    private void initContextView() {
        titleView.setText(title);
        dialogDeletMakesure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, confirm is ignored and the popup stays open. Cancel
                // dismisses either way.
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }
            }
        });

        dialogDeletCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnBtnClickListener {
        void onConfirm();
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }


}
