/*
 * A popup whose camera view confirms through a single-method listener and whose cancel view only
 * closes it. The constructor binds the TextViews with ButterKnife before attaching click handlers,
 * because the fields are null until then.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogCancelLogin extends DialogBase {
    private Context context;
    private OnBtnClickListener listener;
    @Bind(R.id.dialog_choose_photo_album)
    TextView dialogChoosePhotoAlbum;
    @Bind(R.id.dialog_choose_camera)
    TextView dialogChooseCamera;
    @Bind(R.id.dialog_choose_cancel)
    TextView dialogChooseCancel;


    public DialogCancelLogin(View contentView, Context mcontext, int width, int height) {
        super(contentView, mcontext, width, height);
        ButterKnife.bind(this, contentView);
        this.context = mcontext;
        initContextView();
    }

    private void initContextView() {
        dialogChooseCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click neither calls back nor dismisses. With a
                // listener, the callback runs before dismiss, so the popup is still showing while
                // it runs.
                if (listener != null) {
                    listener.btnMakeSUre();
                    dismiss();
                }
            }
        });
        dialogChooseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnBtnClickListener {
        void btnMakeSUre();
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }


}
