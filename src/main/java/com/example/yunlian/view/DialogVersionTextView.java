package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.ContextUtil;

/**
 *  转换版本textview
 */
public class DialogVersionTextView extends LinearLayout{
    private Context context;
    public static int i;
    private String title;
    private  View view;
    /**
     * Static, so all instances share it: it holds the text view of the most recently built
     * instance, and is cleared when that instance is detached from its window.
     */
    public static TextView dialogProductTextview;

    public DialogVersionTextView(Context context,String title) {
        super(context);
        this.context=context;
        this.i=i;
        this.title=title;
        view = ContextUtil.inflate(context,R.layout
                .layout_dialog_version_textview,this);
        ButterKnife.bind(view);
        displayViews();
    }

    private void displayViews() {
        dialogProductTextview= (TextView) view.findViewById(R.id.dialog_version_textview);
        // The title is set once here; a later change needs setText on the view.
        dialogProductTextview.setText(title);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dialogProductTextview == view.findViewById(R.id.dialog_version_textview)) {
            dialogProductTextview = null;
        }
    }
}
