/*
 * Connects LouPanListActivity's three bound fields to views in its inflated layout, and clears
 * them again. In bind, each field is looked up by resource id through the finder as a required
 * view, then cast to the field's declared type. The quoted description names the field in the
 * error ButterKnife raises when a view is missing. unbind sets the same three fields back to null.
 */
package com.example.yunlian.ruyi.loupan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LouPanListActivity$$ViewBinder<T extends LouPanListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.loupan_business_recy, "field 'mLoupanBusinessRecy'");
        target.mLoupanBusinessRecy = finder.castView(view, R.id.loupan_business_recy, "field 'mLoupanBusinessRecy'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
        target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any code still touching these fields gets null, so callbacks that arrive
        // later must not rely on them.
        target.mLoupanBusinessRecy = null;
        target.mRefreshLayout = null;
        target.mLoading = null;
    }
}
