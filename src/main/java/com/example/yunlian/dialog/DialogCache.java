/*
 * A two-button confirmation popup. The constructor binds the cancel and confirm buttons through
 * ButterKnife, then sends each click to the registered listener. Neither button dismisses the
 * popup, so the listener decides whether to close it.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogCache extends DialogBase {

    private Context context;
    private OnBtnClickListener listener;
    @Bind(R.id.dialog_cache_cancel)
    Button dialogCacheCancel;
    @Bind(R.id.dialog_cache_makesure)
    Button dialogCacheMakesure;


    public DialogCache(View contentView, Context mcontext, int width, int height) {
        super(contentView, mcontext, width, height);
        // Must run before initContextView, because the button fields stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this, contentView);
        this.context = mcontext;
        initContextView();
    }

    private void initContextView() {
        dialogCacheCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing before setBtnClickListener is called, or after it is given
                // null.
                if (listener != null) {
                    listener.cancelBtn();
                }
            }
        });

        dialogCacheMakesure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.makeSureBtn();
                }
            }
        });
    }


    public interface OnBtnClickListener {
        void cancelBtn();

        void makeSureBtn();
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }


}
