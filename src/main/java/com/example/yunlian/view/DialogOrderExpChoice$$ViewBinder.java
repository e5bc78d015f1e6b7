/*
 * Generated binder that fills the close image and pull-to-load list fields of a
 * DialogOrderExpChoice from a view tree, and clears both fields again on unbind.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class DialogOrderExpChoice$$ViewBinder<T extends DialogOrderExpChoice> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is not in the source, and
    // castView fails if the view found is not of the field's type.
    view = finder.findRequiredView(source, R.id.order_goodschoice_close, "field 'orderGoodsChoiceClose'");
    target.orderGoodsChoiceClose = finder.castView(view, R.id.order_goodschoice_close, "field 'orderGoodsChoiceClose'");
    view = finder.findRequiredView(source, R.id.order_recyclerview, "field 'orderRecyclerview'");
    target.orderRecyclerview = finder.castView(view, R.id.order_recyclerview, "field 'orderRecyclerview'");
  }

  @Override public void unbind(T target) {
    target.orderGoodsChoiceClose = null;
    target.orderRecyclerview = null;
  }
}
