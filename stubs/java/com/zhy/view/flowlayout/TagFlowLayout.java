/*
 * Stand-in for TagFlowLayout of the flowlayout library (com.zhy.view.flowlayout), not the real one:
 * a FlowLayout whose children are the views its TagAdapter makes, one per item, rebuilt when the
 * adapter is set. No selection, check states or click listeners.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }
}
