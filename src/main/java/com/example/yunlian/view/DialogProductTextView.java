package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.ContextUtil;

public class DialogProductTextView extends LinearLayout {
    private Context context;
    private View view;
    /**
     * Both fields are static. Every new instance overwrites them, so they refer to the last
     * one built; the text view field is cleared while that view is detached from its window.
     */
    public static TextView dialogProductTextview;
    public static int i;

    public DialogProductTextView(Context context, int index) {
        super(context);
        this.context = context;
        DialogProductTextView.i = index;
        view = ContextUtil.inflate(context, R.layout.layout_dialog_product_textview, this);
        ButterKnife.bind(view);
        displayViews();

    }

    private void displayViews() {
        // The text view is looked up by id directly, not through a binding.
        dialogProductTextview = (TextView)view.findViewById(R.id.dialog_product_textview) ;

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (dialogProductTextview == null) {
            displayViews();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dialogProductTextview != null
                && dialogProductTextview == view.findViewById(R.id.dialog_product_textview)) {
            dialogProductTextview = null;
        }
    }
}
