/*
 * Offers a choice between picking from the gallery and taking a camera photo. The constructor
 * binds both TextViews, then initContextView routes each click to the matching OnBtnClickListener
 * method and closes the dialog. A listener must be registered through setBtnClickListener for
 * either click to do anything.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.Config;

import java.io.File;
import java.util.ArrayList;

public class DialogPhoto extends DialogBase {
    private OnBtnClickListener listener;
    public static final int REQUEST_CAMERA = 10000;
    public static final int REQUEST_GALLERY = 10001;


    private Window window = null;
    private Context context;
    private ArrayList<String> selectedGalleryPics;
    /**
     * Evaluated once per dialog instance. It joins Config.PHOTO_PATH, the current time in
     * milliseconds and ".jpg" into a file URI.
     */
    private Uri mImageUri = Uri.fromFile(new File(
            Config.PHOTO_PATH + System.currentTimeMillis() + ".jpg"));
    @Bind(R.id.dialog_photo)
    TextView dialogPhoto;
    @Bind(R.id.dialog_camer)
    TextView dialogCamer;

    public DialogPhoto(View view, Context context, int width, int height) {
        super(view, context, width, height);
        this.context=context;
        ButterKnife.bind(this,view);
        initContextView();

    }

    private void initContextView() {
        dialogPhoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // With no listener registered the click is ignored and the dialog stays open.
                // dismiss only runs after the callback has been delivered.
                if (listener != null) {
                    listener.btnPhoto();
                    dismiss();
                }
            }
        });

        dialogCamer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (listener != null) {
                    listener.btnCamer();
                    dismiss();
                }
            }
        });
    }


    public interface OnBtnClickListener {
        void btnCamer();

        void btnPhoto();
    }


    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

}
