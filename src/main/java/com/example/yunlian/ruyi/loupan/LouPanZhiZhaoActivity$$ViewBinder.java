/*
 * Connects LouPanZhiZhaoActivity's loading view, status text and image fields to views in its
 * layout by resource id, and clears them again. Each view is fetched as required and cast to the
 * field's declared type. The quoted description names the field in the error ButterKnife raises
 * when a view is missing. unbind sets all three fields to null.
 */
package com.example.yunlian.ruyi.loupan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class LouPanZhiZhaoActivity$$ViewBinder<T extends LouPanZhiZhaoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
        target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
        view = finder.findRequiredView(source, R.id.loupan_zhizhao_text, "field 'mLoupanZhizhaoText'");
        target.mLoupanZhizhaoText = finder.castView(view, R.id.loupan_zhizhao_text, "field 'mLoupanZhizhaoText'");
        view = finder.findRequiredView(source, R.id.loupan_zhizhao_img, "field 'mLoupanZhizhaoImg'");
        target.mLoupanZhizhaoImg = finder.castView(view, R.id.loupan_zhizhao_img, "field 'mLoupanZhizhaoImg'");
    }

    @Override
    public void unbind(T target) {
        // Once these fields are null, a response arriving after unbind cannot update the views
        // through them.
        target.mLoading = null;
        target.mLoupanZhizhaoText = null;
        target.mLoupanZhizhaoImg = null;
    }
}
