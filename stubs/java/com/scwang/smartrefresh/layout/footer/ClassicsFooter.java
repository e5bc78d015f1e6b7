/*
 * Stand-in for ClassicsFooter of SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not the
 * real one: a centred row with an arrow and the text "上拉加载更多"; setDrawableSize sets the arrow
 * size in dp. It has no animation or state texts.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.ArrowDrawable;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ImageView mArrowView;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(new ArrowDrawable());
        addView(mArrowView, DensityUtil.dp2px(20f), DensityUtil.dp2px(20f));
        TextView title = new TextView(context);
        title.setText("上拉加载更多");
        addView(title, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setMinimumHeight(DensityUtil.dp2px(60f));
    }

    public ClassicsFooter setDrawableSize(float dp) {
        ViewGroup.LayoutParams params = mArrowView.getLayoutParams();
        params.width = DensityUtil.dp2px(dp);
        params.height = params.width;
        mArrowView.setLayoutParams(params);
        return this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
