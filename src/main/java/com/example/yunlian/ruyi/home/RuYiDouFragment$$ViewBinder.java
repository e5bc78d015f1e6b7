/*
 * Connects the fragment's layout views to its fields and detaches them again. bind looks up each
 * view by resource id in the given source through the finder, casts it to the field's type and
 * stores it on the target. unbind sets the same ten fields back to null, so the fragment no longer
 * holds the views once its layout is gone. bind must run before any code reads these fields, and
 * unbind after the last such read.
 */
package com.example.yunlian.ruyi.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RuYiDouFragment$$ViewBinder<T extends RuYiDouFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // source, and castView fails the same way when the view is not of the cast type. A layout
    // change that drops or retypes one of these views therefore shows up here, not as a null later
    // on.
    view = finder.findRequiredView(source, R.id.classify_list_new_tv, "field 'mClassifyListNewTv'");
    target.mClassifyListNewTv = (TextView) finder.castView(view, R.id.classify_list_new_tv, "field 'mClassifyListNewTv'");
    view = finder.findRequiredView(source, R.id.classify_list_update_tv, "field 'mClassifyListUpdateTv'");
    target.mClassifyListUpdateTv = (TextView) finder.castView(view, R.id.classify_list_update_tv, "field 'mClassifyListUpdateTv'");
    view = finder.findRequiredView(source, R.id.classify_list_price_tv, "field 'mClassifyListPriceTv'");
    target.mClassifyListPriceTv = (TextView) finder.castView(view, R.id.classify_list_price_tv, "field 'mClassifyListPriceTv'");
    view = finder.findRequiredView(source, R.id.classify_list_price_linear, "field 'mClassifyListPriceLinear'");
    target.mClassifyListPriceLinear = (LinearLayout) finder.castView(view, R.id.classify_list_price_linear, "field 'mClassifyListPriceLinear'");
    view = finder.findRequiredView(source, R.id.classify_list_num_tv, "field 'mClassifyListNumTv'");
    target.mClassifyListNumTv = (TextView) finder.castView(view, R.id.classify_list_num_tv, "field 'mClassifyListNumTv'");
    view = finder.findRequiredView(source, R.id.classify_list_num_linear, "field 'mClassifyListNumLinear'");
    target.mClassifyListNumLinear = (LinearLayout) finder.castView(view, R.id.classify_list_num_linear, "field 'mClassifyListNumLinear'");
    view = finder.findRequiredView(source, R.id.classify_linearLayout, "field 'mClassifyLinearLayout'");
    target.mClassifyLinearLayout = (LinearLayout) finder.castView(view, R.id.classify_linearLayout, "field 'mClassifyLinearLayout'");
    view = finder.findRequiredView(source, R.id.classify_list_recyclerview, "field 'mClassifyListRecyclerview'");
    target.mClassifyListRecyclerview = (RecyclerView) finder.castView(view, R.id.classify_list_recyclerview, "field 'mClassifyListRecyclerview'");
    // The loading view and refresh layout are bound like the rest; loadData uses both on every
    // request, so any layout bound to this fragment must contain them.
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'mLoading'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling here only clears the references; it does not remove listeners the fragment set on
    // these views.
    target.mClassifyListNewTv = null;
    target.mClassifyListUpdateTv = null;
    target.mClassifyListPriceTv = null;
    target.mClassifyListPriceLinear = null;
    target.mClassifyListNumTv = null;
    target.mClassifyListNumLinear = null;
    target.mClassifyLinearLayout = null;
    target.mClassifyListRecyclerview = null;
    target.mLoading = null;
    target.mRefreshLayout = null;
  }
}
