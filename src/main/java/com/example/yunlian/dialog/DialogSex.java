/*
 * Offers a two-choice dialog for picking a sex and reports the choice as a string. The constructor
 * binds the views, then initContextView attaches a handler to each option. A click passes "女" or
 * "男" to the OnBtnClickListener and dismisses the dialog. While no listener is set, a click does
 * nothing.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogSex extends DialogBase {
    @Bind(R.id.dialog_women)
    TextView dialogWomen;
    @Bind(R.id.dialog_man)
    TextView dialogMan;
    private Context context;

    private OnBtnClickListener listener;

    public DialogSex(View layout, Context context, int width, int height) {
        super(layout, context, width, height);
        ButterKnife.bind(this, layout);
        this.context = context;
        // Must follow ButterKnife.bind, because initContextView dereferences the bound views.
        initContextView();
    }

    private void initContextView() {
        dialogWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.btnSex("女");
                    DialogSex.this.dismiss();
                }
            }
        });


        dialogMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.btnSex("男");
                    DialogSex.this.dismiss();
                }
            }
        });
    }

    public void setBtnClickListener(OnBtnClickListener onBtnClickListener) {
        listener = onBtnClickListener;
    }

    /**
     * btnSex receives the literal label of the tapped option, so callers must compare against
     * those exact strings.
     */
    public interface OnBtnClickListener {
        void btnSex(String str);
    }
}
