/*
 * An image popup that closes when its picture is tapped. The constructor binds the ImageView
 * through ButterKnife first, because initContextView dereferences it and would fail on a null
 * field.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogCaseInstruction extends DialogBase {
    private Context context;
    @Bind(R.id.dialog_case_instuction_image)
    ImageView dialogCaseInstuctionImage;
    private OnBtnClickListener listener;


    public DialogCaseInstruction(View contentView, Context mcontext, int width, int height) {
        super(contentView, mcontext, width, height);
        ButterKnife.bind(this, contentView);
        this.context = mcontext;
        initContextView();
    }

    private void initContextView() {
        // The tap closes the popup through DialogBase.dismiss, and the dismiss listener there also
        // restores the window alpha.
        dialogCaseInstuctionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnBtnClickListener {
        void btnSex(String boyOrgirl);
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }


}
