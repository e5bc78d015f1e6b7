/*
 * Stand-in for IconHintView of the RollViewPager library (com.jude.rollviewpager), not the real one:
 * a row of images, one per page, showing focusResId for the current page and normalResId for the
 * others; size is the width and height of each image in pixels.
 */
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

public class IconHintView extends LinearLayout implements HintView {

    private final int mFocusResId;
    private final int mNormalResId;
    private final int mSize;

    public IconHintView(Context context, int focusResId, int normalResId, int size) {
        super(context);
        mFocusResId = focusResId;
        mNormalResId = normalResId;
        mSize = size;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void initView(int length) {
        removeAllViews();
        for (int i = 0; i < length; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            LayoutParams lp = new LayoutParams(mSize, mSize);
            lp.setMargins(mSize / 4, 0, mSize / 4, 0);
            addView(dot, lp);
        }
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == current ? mFocusResId : mNormalResId);
        }
    }
}
