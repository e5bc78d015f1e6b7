/*
 * Copies ten views from an inflated layout into LouPanFragment's fields and clears them again.
 * bind looks up each id in source, casts the view to the field's type and stores it on target.
 * unbind sets the same ten fields back to null. Views must be bound before the fragment's setup
 * code touches them, and unbind runs from the fragment's onDestroyView through ButterKnife.unbind.
 */
package com.example.yunlian.ruyi.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.handmark.pulltorefresh.library.GradationPullToScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LouPanFragment$$ViewBinder<T extends LouPanFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView resolves the id inside source, which here is the fragment's inflated
        // root. The quoted field name is only a label for reporting a missing view. castView then
        // converts the view to the field's declared type, so each layout id must name a view of
        // that type.
        target.mRuyiFragmentMainHomeNewsFangyuanRecycle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ruyi_fragment_main_home_news_fangyuan_recycle, "field 'mRuyiFragmentMainHomeNewsFangyuanRecycle'"), R.id.ruyi_fragment_main_home_news_fangyuan_recycle, "field 'mRuyiFragmentMainHomeNewsFangyuanRecycle'");
        target.mHomeNsvbLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_nsvb_linear, "field 'mHomeNsvbLinear'"), R.id.home_nsvb_linear, "field 'mHomeNsvbLinear'");
        target.mScrollView = (GradationPullToScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mHomeRootLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_root_linear, "field 'mHomeRootLinear'"), R.id.home_root_linear, "field 'mHomeRootLinear'");
        target.mLoupanTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.loupan_title, "field 'mLoupanTitle'"), R.id.loupan_title, "field 'mLoupanTitle'");
        target.mHomeTitleSeach = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.home_title_seach, "field 'mHomeTitleSeach'"), R.id.home_title_seach, "field 'mHomeTitleSeach'");
        target.mHomeTitleAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.home_title_address, "field 'mHomeTitleAddress'"), R.id.home_title_address, "field 'mHomeTitleAddress'");
        target.mHomeTitleLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.home_title_linear, "field 'mHomeTitleLinear'"), R.id.home_title_linear, "field 'mHomeTitleLinear'");
        // mLoading is bound like the others, so it is non-null from bind until unbind. The
        // fragment's network callbacks rely on that and test it for null.
        target.mLoading = (MyProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'mLoading'"), R.id.loading, "field 'mLoading'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, every one of these fields is null, so code that outlives the view, such as
        // a late network callback, sees null instead of a detached view.
        target.mRuyiFragmentMainHomeNewsFangyuanRecycle = null;
        target.mHomeNsvbLinear = null;
        target.mScrollView = null;
        target.mRefreshLayout = null;
        target.mHomeRootLinear = null;
        target.mLoupanTitle = null;
        target.mHomeTitleSeach = null;
        target.mHomeTitleAddress = null;
        target.mHomeTitleLinear = null;
        target.mLoading = null;
    }
}
