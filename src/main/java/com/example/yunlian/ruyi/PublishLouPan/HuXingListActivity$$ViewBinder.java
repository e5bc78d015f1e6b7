/*
 * Binds the three views that HuXingListActivity reads through its fields: the list, the
 * pull-to-refresh container and the loading indicator. bind finds each id in the given source and
 * casts it into the target field, and unbind sets the same three fields back to null.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuXingListActivity$$ViewBinder<T extends HuXingListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is not in the layout,
    // so the layout set in onCreate must contain all three ids.
    view = finder.findRequiredView(source, R.id.loupan_business_recy, "field 'mLoupanBusinessRecy'");
    target.mLoupanBusinessRecy = finder.castView(view, R.id.loupan_business_recy, "field 'mLoupanBusinessRecy'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
  }

  @Override
  public void unbind(T target) {
    target.mLoupanBusinessRecy = null;
    target.mRefreshLayout = null;
    target.mLoading = null;
  }
}
