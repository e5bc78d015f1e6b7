/*
 * Connects OrderListActivity's annotated view fields to the views found in a given source, wires
 * up click handling, and later releases those references. bind looks up each view by resource id,
 * casts it to the field's type and stores it on the target. The five tab rows also get a
 * DebouncingOnClickListener that forwards to the matching target method. unbind sets the same
 * seventeen fields back to null, so bind must run before code reads them and nothing should read
 * them after unbind.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

/**
 * The bound on T limits the target to OrderListActivity or a subclass, which lets bind and unbind
 * write its package-visible fields directly.
 */
public class OrderListActivity$$ViewBinder<T extends com.example.yunlian.activity.person.OrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each clickable row and holds the looked-up view just long enough to
    // assign the field and attach its listener.
    View view;
    // The description string names both the field and the handler method; it is the text used when
    // the id cannot be found in source, and the lookup then throws, so the fields after it stay
    // unset.
    view = finder.findRequiredView(source, R.id.order_list_all_linear, "field 'allLinear' and method 'onClickAllLinear'");
    target.allLinear = finder.castView(view, R.id.order_list_all_linear, "field 'allLinear'");
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap on a tab calls its handler once instead of sending two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickAllLinear();
      }
    });
    // Fields without a handler are looked up and cast in one expression; the id is passed to
    // castView again so that a type mismatch is reported against that id.
    target.allTv = finder.castView(finder.findRequiredView(source, R.id.order_list_all_tv, "field 'allTv'"), R.id.order_list_all_tv, "field 'allTv'");
    target.allIamge = finder.castView(finder.findRequiredView(source, R.id.order_list_all_image, "field 'allIamge'"), R.id.order_list_all_image, "field 'allIamge'");
    view = finder.findRequiredView(source, R.id.order_list_payment_linear, "field 'paymentLinear' and method 'onClickPaymentLinear'");
    target.paymentLinear = finder.castView(view, R.id.order_list_payment_linear, "field 'paymentLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickPaymentLinear();
      }
    });
    target.paymentTv = finder.castView(finder.findRequiredView(source, R.id.order_list_payment_tv, "field 'paymentTv'"), R.id.order_list_payment_tv, "field 'paymentTv'");
    target.paymentImage = finder.castView(finder.findRequiredView(source, R.id.order_list_payment_iv, "field 'paymentImage'"), R.id.order_list_payment_iv, "field 'paymentImage'");
    view = finder.findRequiredView(source, R.id.order_list_send_goods_linear, "field 'sendGoodLinear' and method 'onClickSendGoodsLinear'");
    target.sendGoodLinear = finder.castView(view, R.id.order_list_send_goods_linear, "field 'sendGoodLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickSendGoodsLinear();
      }
    });
    target.sendGoodsTv = finder.castView(finder.findRequiredView(source, R.id.order_list_send_goods_tv, "field 'sendGoodsTv'"), R.id.order_list_send_goods_tv, "field 'sendGoodsTv'");
    target.sendGoodsImage = finder.castView(finder.findRequiredView(source, R.id.order_list_send_goods_iv, "field 'sendGoodsImage'"), R.id.order_list_send_goods_iv, "field 'sendGoodsImage'");
    view = finder.findRequiredView(source, R.id.order_list_receiving_linear, "field 'receivingLinear' and method 'onClickReceivingLinear'");
    target.receivingLinear = finder.castView(view, R.id.order_list_receiving_linear, "field 'receivingLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickReceivingLinear();
      }
    });
    target.receiviingTv = finder.castView(finder.findRequiredView(source, R.id.order_list_receiving_tv, "field 'receiviingTv'"), R.id.order_list_receiving_tv, "field 'receiviingTv'");
    target.receivingImage = finder.castView(finder.findRequiredView(source, R.id.order_list_receiving_iv, "field 'receivingImage'"), R.id.order_list_receiving_iv, "field 'receivingImage'");
    view = finder.findRequiredView(source, R.id.order_list_complete_linear, "field 'completeLinear' and method 'onClickCompleteLinear'");
    target.completeLinear = finder.castView(view, R.id.order_list_complete_linear, "field 'completeLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickCompleteLinear();
      }
    });
    target.completeTv = finder.castView(finder.findRequiredView(source, R.id.order_list_complete_tv, "field 'completeTv'"), R.id.order_list_complete_tv, "field 'completeTv'");
    target.completeImage = finder.castView(finder.findRequiredView(source, R.id.order_list_complete_iv, "field 'completeImage'"), R.id.order_list_complete_iv, "field 'completeImage'");
    // listView and loading are cast to the list and progress types declared on the target; if the
    // layout holds a widget of another type at that id, the cast fails during bind.
    target.listView = finder.castView(finder.findRequiredView(source, R.id.order_list_listview, "field 'listView'"), R.id.order_list_listview, "field 'listView'");
    target.loading = finder.castView(finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    // Only the activity's references are cleared; the click listeners attached in bind remain set
    // on the views themselves.
    target.allLinear = null;
    target.allTv = null;
    target.allIamge = null;
    target.paymentLinear = null;
    target.paymentTv = null;
    target.paymentImage = null;
    target.sendGoodLinear = null;
    target.sendGoodsTv = null;
    target.sendGoodsImage = null;
    target.receivingLinear = null;
    target.receiviingTv = null;
    target.receivingImage = null;
    target.completeLinear = null;
    target.completeTv = null;
    target.completeImage = null;
    target.listView = null;
    target.loading = null;
  }
}
