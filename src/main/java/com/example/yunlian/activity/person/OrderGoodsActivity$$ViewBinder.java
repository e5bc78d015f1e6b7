/*
 * Connects OrderGoodsActivity's @Bind fields to the views of its inflated layout.
 * ButterKnife.bind(this) in the activity leads to bind. For each of 18 fields, bind looks up the
 * view by resource id in source, casts it to the field's declared type and stores it on the
 * target. unbind sets the same 18 fields back to null, so the target stops holding the views. Both
 * method bodies have to match the activity's annotated fields. A field listed in only one of them
 * is either never filled or never cleared.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OrderGoodsActivity$$ViewBinder<T extends com.example.yunlian.activity.person.OrderGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run in a fixed order. The first required view that cannot be found or cast throws,
   * and the fields after it are left unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. It only carries the found view from
    // findRequiredView to castView.
    View view;
    // The quoted text names the target field. ButterKnife uses it in its error message when the id
    // is missing from source or the view has the wrong type.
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
    // The id and the field name differ here and at the last pair, so the resource id alone decides
    // which view each field receives.
    view = finder.findRequiredView(source, R.id.goods_order_zongprice, "field 'orderGoodsZongPrice'");
    target.orderGoodsZongPrice = finder.castView(view, R.id.goods_order_zongprice, "field 'orderGoodsZongPrice'");
    view = finder.findRequiredView(source, R.id.goods_order_exp, "field 'orderGoodsExp'");
    target.orderGoodsExp = finder.castView(view, R.id.goods_order_exp, "field 'orderGoodsExp'");
    view = finder.findRequiredView(source, R.id.order_goods_btn, "field 'orderGoodsBtn'");
    target.orderGoodsBtn = finder.castView(view, R.id.order_goods_btn, "field 'orderGoodsBtn'");
    view = finder.findRequiredView(source, R.id.order_detail_goods_linear, "field 'orderDetailGoodsLinear'");
    target.orderDetailGoodsLinear = finder.castView(view, R.id.order_detail_goods_linear, "field 'orderDetailGoodsLinear'");
    view = finder.findRequiredView(source, R.id.order_goods_img, "field 'orderGoodsImg'");
    target.orderGoodsImg = finder.castView(view, R.id.order_goods_img, "field 'orderGoodsImg'");
    view = finder.findRequiredView(source, R.id.order_goods_name, "field 'orderGoodsName'");
    target.orderGoodsName = finder.castView(view, R.id.order_goods_name, "field 'orderGoodsName'");
    view = finder.findRequiredView(source, R.id.order_goods_number, "field 'orderGoodsNumber'");
    target.orderGoodsNumber = finder.castView(view, R.id.order_goods_number, "field 'orderGoodsNumber'");
    view = finder.findRequiredView(source, R.id.order_goods_price, "field 'orderGoodsPrice'");
    target.orderGoodsPrice = finder.castView(view, R.id.order_goods_price, "field 'orderGoodsPrice'");
    view = finder.findRequiredView(source, R.id.order_goods_choice, "field 'orderGoodsChoice'");
    target.orderGoodsChoice = finder.castView(view, R.id.order_goods_choice, "field 'orderGoodsChoice'");
    view = finder.findRequiredView(source, R.id.order_return_number, "field 'orderReturnNumber'");
    target.orderReturnNumber = finder.castView(view, R.id.order_return_number, "field 'orderReturnNumber'");
    view = finder.findRequiredView(source, R.id.order_return_reason, "field 'orderReturnReason'");
    target.orderReturnReason = finder.castView(view, R.id.order_return_reason, "field 'orderReturnReason'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.goods_order_list, "field 'mGoodsContainer'");
    target.mGoodsContainer = finder.castView(view, R.id.goods_order_list, "field 'mGoodsContainer'");
  }

  /**
   * Drops the view references once the activity no longer needs them. It touches only these 18
   * fields, so the picked images, the adapter and the order data stay on the target.
   */
  @Override public void unbind(T target) {
    target.orderGoodsSubtraction = null;
    target.orderGoodsNum = null;
    target.orderGoodsAdd = null;
    target.orderGoodsContext = null;
    target.orderGoodsRecyclerView = null;
    target.orderGoodsZongPrice = null;
    target.orderGoodsExp = null;
    target.orderGoodsBtn = null;
    target.orderDetailGoodsLinear = null;
    target.orderGoodsImg = null;
    target.orderGoodsName = null;
    target.orderGoodsNumber = null;
    target.orderGoodsPrice = null;
    target.orderGoodsChoice = null;
    target.orderReturnNumber = null;
    target.orderReturnReason = null;
    target.loading = null;
    target.mGoodsContainer = null;
  }
}
