/*
 * Shows a prompt dialog with a caller-supplied title, a confirm button and a close image. The
 * constructor binds the views, sets the title and wires both controls to the onBtnClickListener
 * given through setBtnClickListener. Either control calls its matching listener method and then
 * dismisses the dialog. While no listener is set, clicks do nothing and the dialog stays open.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogRegistered extends DialogBase {

    @Bind(R.id.dialog_registered_inhput)
    Button registeredInputBtn;

    @Bind(R.id.dialog_registered_close)
    ImageView registeredCloseImage;

    @Bind(R.id.dialog_registered_title)
    TextView titleTv;

    private Context context;
    private String title;
    private onBtnClickListener listener;
    /**
     * setBtnClickListener may be called after construction, because the click handlers read
     * listener when clicked, not when they are attached.
     */
    public DialogRegistered(View layout,final Context context,String str,int width,int height) {
        super(layout, context, width, height);
        ButterKnife.bind(this, layout);
        title = str;
        titleTv.setText(title);
        registeredInputBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener runs before dismiss, so it is called while the dialog is still
                    // showing.
                    listener.btnMakeSure();
                    DialogRegistered.this.dismiss();
                }
            }
        });

        registeredCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.btnClose();
                    DialogRegistered.this.dismiss();
                }
            }
        });

    }

    public void setBtnClickListener(onBtnClickListener monBtnClickListener) {
        listener = monBtnClickListener;
    }

    public interface onBtnClickListener {
        void btnMakeSure();

        void btnClose();
    }
}
