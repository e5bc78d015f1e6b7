/*
 * Attaches the seven widgets of the exchange screen's layout to the matching fields of an
 * OrderChangesActivity and detaches them again. bind finds each view by id in the source through
 * ButterKnife's Finder and casts it to the field's declared type. The quoted field name is used in
 * the error raised when a view is missing or has the wrong type. unbind sets every field back to
 * null so the activity stops holding the views.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderChangesActivity$$ViewBinder<T extends OrderChangesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_goods_subtraction, "field 'orderGoodsSubtraction'");
    target.orderGoodsSubtraction = finder.castView(view, R.id.order_goods_subtraction, "field 'orderGoodsSubtraction'");
    view = finder.findRequiredView(source, R.id.order_goods_num, "field 'orderGoodsNum'");
    target.orderGoodsNum = finder.castView(view, R.id.order_goods_num, "field 'orderGoodsNum'");
    view = finder.findRequiredView(source, R.id.order_goods_add, "field 'orderGoodsAdd'");
    target.orderGoodsAdd = finder.castView(view, R.id.order_goods_add, "field 'orderGoodsAdd'");
    view = finder.findRequiredView(source, R.id.order_goods_context, "field 'orderGoodsContext'");
    target.orderGoodsContext = finder.castView(view, R.id.order_goods_context, "field 'orderGoodsContext'");
    view = finder.findRequiredView(source, R.id.order_goods_recyclerView, "field 'orderGoodsRecyclerView'");
    target.orderGoodsRecyclerView = finder.castView(view, R.id.order_goods_recyclerView, "field 'orderGoodsRecyclerView'");
    // The layout id is goods_order_exp while the field is orderGoodsExp, so the layout must define
    // this exact id.
    view = finder.findRequiredView(source, R.id.goods_order_exp, "field 'orderGoodsExp'");
    target.orderGoodsExp = finder.castView(view, R.id.goods_order_exp, "field 'orderGoodsExp'");
    view = finder.findRequiredView(source, R.id.order_goods_btn, "field 'orderGoodsBtn'");
    target.orderGoodsBtn = finder.castView(view, R.id.order_goods_btn, "field 'orderGoodsBtn'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields in any order is fine, since none depends on another once the views are
    // released.
    target.orderGoodsSubtraction = null;
    target.orderGoodsNum = null;
    target.orderGoodsAdd = null;
    target.orderGoodsContext = null;
    target.orderGoodsRecyclerView = null;
    target.orderGoodsExp = null;
    target.orderGoodsBtn = null;
  }
}
