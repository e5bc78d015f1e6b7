/*
 * Dialog built on DialogBase from a given view and size. After ButterKnife binds the message
 * TextView from v, tapping that text dismisses the dialog.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogAddCardUserMessage extends DialogBase{
    @Bind(R.id.dialog_add_user_message)
    TextView dialogAddUserMessage;
    private Context context;

    public DialogAddCardUserMessage(View v, Context context, int w, int h) {
        super(v, context, w, h);
        // Binding must come before initContextView, which reads dialogAddUserMessage; the field
        // stays null until it is bound.
        ButterKnife.bind(this, v);
        this.context =context;
        initContextView();
    }

    private void initContextView() {
        dialogAddUserMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
