package com.example.yunlian.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Container that switches between its content (the children from the layout) and a loading,
 * empty or error state shown over the whole area. The click listener set on it is the retry
 * action: it fires on taps on the empty and error states, not on the content.
 */
public class MultipleStatusView extends RelativeLayout {
    private final List<View> contentViews = new ArrayList<>();
    private View loadingView;
    private TextView emptyView;
    private TextView errorView;
    private OnClickListener retryListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }
    }

    /**
     * Keeps the listener as the retry action of the empty and error states.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        retryListener = listener;
        if (emptyView != null) {
            emptyView.setOnClickListener(listener);
        }
        if (errorView != null) {
            errorView.setOnClickListener(listener);
        }
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(progressBar, lp);
            loadingView = progressBar;
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = addStateText("暂无数据");
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = addStateText("加载失败，点击重试");
        }
        show(errorView);
    }

    private TextView addStateText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setGravity(Gravity.CENTER);
        if (retryListener != null) {
            textView.setOnClickListener(retryListener);
        }
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    /**
     * Shows the given state view alone, or the content when it is null.
     */
    private void show(View stateView) {
        for (View view : contentViews) {
            view.setVisibility(stateView == null ? View.VISIBLE : View.GONE);
        }
        View[] states = {loadingView, emptyView, errorView};
        for (View view : states) {
            if (view != null) {
                view.setVisibility(view == stateView ? View.VISIBLE : View.GONE);
            }
        }
    }
}
