/*
 * ButterKnife view binder for the evaluation list screen. bind looks up each view by its resource
 * id in source, casts it to the type of the matching field and stores it on the target activity.
 * For the three tab rows it also attaches a click listener that calls the matching tab handler on
 * the activity. unbind clears the same eleven fields, so the activity no longer holds the views.
 * bind has to run after the layout is in place, because every lookup is required.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

public class EvaluationListActivity$$ViewBinder<T extends EvaluationListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description strings passed to findRequiredView and castView are only used in ButterKnife's
   * error messages when an id is missing or a view has an unexpected type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The looked-up view is kept in the local view, so the same instance is both stored in the
    // field and given the click listener. The payment and send-goods rows below repeat this
    // pattern.
    view = finder.findRequiredView(source, R.id.order_list_all_linear, "field 'allLinear' and method 'onClickAllLinear'");
    target.allLinear = finder.castView(view, R.id.order_list_all_linear, "field 'allLinear'");
    // DebouncingOnClickListener drops clicks that arrive before it has re-enabled itself on the
    // main thread, so a quick double tap on the tab normally runs onClickAllLinear once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllLinear();
      }
    });
    target.allTv = finder.castView(finder.findRequiredView(source, R.id.order_list_all_tv, "field 'allTv'"), R.id.order_list_all_tv, "field 'allTv'");
    target.allIamge = finder.castView(finder.findRequiredView(source, R.id.order_list_all_image, "field 'allIamge'"), R.id.order_list_all_image, "field 'allIamge'");
    view = finder.findRequiredView(source, R.id.order_list_payment_linear, "field 'paymentLinear' and method 'onClickPaymentLinear'");
    target.paymentLinear = finder.castView(view, R.id.order_list_payment_linear, "field 'paymentLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaymentLinear();
      }
    });
    target.paymentTv = finder.castView(finder.findRequiredView(source, R.id.order_list_payment_tv, "field 'paymentTv'"), R.id.order_list_payment_tv, "field 'paymentTv'");
    target.paymentImage = finder.castView(finder.findRequiredView(source, R.id.order_list_payment_iv, "field 'paymentImage'"), R.id.order_list_payment_iv, "field 'paymentImage'");
    view = finder.findRequiredView(source, R.id.order_list_send_goods_linear, "field 'sendGoodLinear' and method 'onClickSendGoodsLinear'");
    target.sendGoodLinear = finder.castView(view, R.id.order_list_send_goods_linear, "field 'sendGoodLinear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendGoodsLinear();
      }
    });
    target.sendGoodsTv = finder.castView(finder.findRequiredView(source, R.id.order_list_send_goods_tv, "field 'sendGoodsTv'"), R.id.order_list_send_goods_tv, "field 'sendGoodsTv'");
    target.sendGoodsImage = finder.castView(finder.findRequiredView(source, R.id.order_list_send_goods_iv, "field 'sendGoodsImage'"), R.id.order_list_send_goods_iv, "field 'sendGoodsImage'");
    // The list and the loading view get no click binding; they are only stored so the activity can
    // drive them.
    target.evalutateRecyclerview = finder.castView(finder.findRequiredView(source, R.id.evalutate_recyclerview, "field 'evalutateRecyclerview'"), R.id.evalutate_recyclerview, "field 'evalutateRecyclerview'");
    target.loading = finder.castView(finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
  }

  /**
   * Nulls all eleven fields that bind set; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.allLinear = null;
    target.allTv = null;
    target.allIamge = null;
    target.paymentLinear = null;
    target.paymentTv = null;
    target.paymentImage = null;
    target.sendGoodLinear = null;
    target.sendGoodsTv = null;
    target.sendGoodsImage = null;
    target.evalutateRecyclerview = null;
    target.loading = null;
  }
}
