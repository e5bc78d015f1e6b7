/*
 * Connects each view field of MakeSureOrderActivity to its view in the layout, looked up by
 * resource id, and later clears those fields. The activity triggers this through
 * ButterKnife.bind(this). bind first finds each view in source through the finder, then casts it
 * to the field's declared type and writes it straight into the target's field. The quoted field
 * name is passed along so that a failure message names the field at fault. unbind sets the same
 * fields back to null.
 */
package com.example.yunlian.activity.shoppingcar;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Generic over T, so one binder serves MakeSureOrderActivity and any subclass of it. ButterKnife
 * of this generation locates the class by the $$ViewBinder suffix on the activity's class name.
 * Because the fields are assigned directly, they must not be private in the activity.
 */
public class MakeSureOrderActivity$$ViewBinder<T extends com.example.yunlian.activity.shoppingcar.MakeSureOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each binding follows the same pattern: findRequiredView throws when source has no view with
   * that id, and castView throws when the view is not of the field's type. Bindings run top to
   * bottom, so a failure leaves the earlier fields set and the later ones unassigned. The local
   * view is reused for each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.make_sure_order_name, "field 'makeSureOrderName'");
    target.makeSureOrderName = finder.castView(view, R.id.make_sure_order_name, "field 'makeSureOrderName'");
    view = finder.findRequiredView(source, R.id.make_sure_order_phone, "field 'makeSureOrderPhone'");
    target.makeSureOrderPhone = finder.castView(view, R.id.make_sure_order_phone, "field 'makeSureOrderPhone'");
    view = finder.findRequiredView(source, R.id.make_sure_order_defult, "field 'makeSureOrderDefult'");
    target.makeSureOrderDefult = finder.castView(view, R.id.make_sure_order_defult, "field 'makeSureOrderDefult'");
    view = finder.findRequiredView(source, R.id.make_sure_order_address, "field 'makeSureOrderAddress'");
    target.makeSureOrderAddress = finder.castView(view, R.id.make_sure_order_address, "field 'makeSureOrderAddress'");
    view = finder.findRequiredView(source, R.id.make_sure_order_payway, "field 'makeSureOrderPayway'");
    target.makeSureOrderPayway = finder.castView(view, R.id.make_sure_order_payway, "field 'makeSureOrderPayway'");
    view = finder.findRequiredView(source, R.id.make_sure_order_express, "field 'makeSureOrderExpress'");
    target.makeSureOrderExpress = finder.castView(view, R.id.make_sure_order_express, "field 'makeSureOrderExpress'");
    // The id and the quoted field name in each pair match the @Bind annotation on the activity's
    // field. Changing one side alone makes bind look up a different view or report the wrong
    // field.
    view = finder.findRequiredView(source, R.id.nake_sure_order_order, "field 'nakeSureOrderOrder'");
    target.nakeSureOrderOrder = finder.castView(view, R.id.nake_sure_order_order, "field 'nakeSureOrderOrder'");
    view = finder.findRequiredView(source, R.id.make_sure_order_payway_linear, "field 'makeSureOrderPaywayLinear'");
    target.makeSureOrderPaywayLinear = finder.castView(view, R.id.make_sure_order_payway_linear, "field 'makeSureOrderPaywayLinear'");
    view = finder.findRequiredView(source, R.id.make_sure_order_coupon, "field 'makeSureOrderCoupon'");
    target.makeSureOrderCoupon = finder.castView(view, R.id.make_sure_order_coupon, "field 'makeSureOrderCoupon'");
    view = finder.findRequiredView(source, R.id.make_sure_order_coupon_linear, "field 'makeSureOrderCouponLinear'");
    target.makeSureOrderCouponLinear = finder.castView(view, R.id.make_sure_order_coupon_linear, "field 'makeSureOrderCouponLinear'");
    view = finder.findRequiredView(source, R.id.make_sure_order_invoice_linear, "field 'makeSureOrderInvoiceLinear'");
    target.makeSureOrderInvoiceLinear = finder.castView(view, R.id.make_sure_order_invoice_linear, "field 'makeSureOrderInvoiceLinear'");
    view = finder.findRequiredView(source, R.id.make_sure_order_dispose_linear, "field 'makeSureOrderDisposeLinear'");
    target.makeSureOrderDisposeLinear = finder.castView(view, R.id.make_sure_order_dispose_linear, "field 'makeSureOrderDisposeLinear'");
    view = finder.findRequiredView(source, R.id.make_sure_order_remark_linear, "field 'makeSureOrderRemarkLinear'");
    target.makeSureOrderRemarkLinear = finder.castView(view, R.id.make_sure_order_remark_linear, "field 'makeSureOrderRemarkLinear'");
    view = finder.findRequiredView(source, R.id.nake_sure_order_price, "field 'nakeSureOrderPrice'");
    target.nakeSureOrderPrice = finder.castView(view, R.id.nake_sure_order_price, "field 'nakeSureOrderPrice'");
    view = finder.findRequiredView(source, R.id.nake_sure_order_knock_price, "field 'nakeSureOrderKnockPrice'");
    target.nakeSureOrderKnockPrice = finder.castView(view, R.id.nake_sure_order_knock_price, "field 'nakeSureOrderKnockPrice'");
    view = finder.findRequiredView(source, R.id.nake_sure_order_freight, "field 'nakeSureOrderFreight'");
    target.nakeSureOrderFreight = finder.castView(view, R.id.nake_sure_order_freight, "field 'nakeSureOrderFreight'");
    view = finder.findRequiredView(source, R.id.make_sure_order_red_packet, "field 'makeSureOrderRedPacket'");
    target.makeSureOrderRedPacket = finder.castView(view, R.id.make_sure_order_red_packet, "field 'makeSureOrderRedPacket'");
    view = finder.findRequiredView(source, R.id.make_sure_order_real_pay, "field 'makeSureOrderRealPay'");
    target.makeSureOrderRealPay = finder.castView(view, R.id.make_sure_order_real_pay, "field 'makeSureOrderRealPay'");
    view = finder.findRequiredView(source, R.id.make_sure_order_submit, "field 'makeSureOrderSubmit'");
    target.makeSureOrderSubmit = finder.castView(view, R.id.make_sure_order_submit, "field 'makeSureOrderSubmit'");
    view = finder.findRequiredView(source, R.id.make_sure_have_address, "field 'makeSureHaveAddress'");
    target.makeSureHaveAddress = finder.castView(view, R.id.make_sure_have_address, "field 'makeSureHaveAddress'");
    view = finder.findRequiredView(source, R.id.make_sure_add_address, "field 'makeSureAddAddress'");
    target.makeSureAddAddress = finder.castView(view, R.id.make_sure_add_address, "field 'makeSureAddAddress'");
    view = finder.findRequiredView(source, R.id.make_sure_no_address, "field 'makeSureNoAddress'");
    target.makeSureNoAddress = finder.castView(view, R.id.make_sure_no_address, "field 'makeSureNoAddress'");
    // rootLinear and loading are assigned here like the others. The activity then toggles
    // rootLinear's visibility and calls showLoading/hide on loading around its network requests.
    view = finder.findRequiredView(source, R.id.root_linear, "field 'rootLinear'");
    target.rootLinear = finder.castView(view, R.id.root_linear, "field 'rootLinear'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.make_sure_order_account, "field 'makeSureOrderAccount'");
    target.makeSureOrderAccount = finder.castView(view, R.id.make_sure_order_account, "field 'makeSureOrderAccount'");
    view = finder.findRequiredView(source, R.id.make_sure_order_product_root_linear, "field 'makeSureOrderProductRootLinear'");
    target.makeSureOrderProductRootLinear = finder.castView(view, R.id.make_sure_order_product_root_linear, "field 'makeSureOrderProductRootLinear'");
    view = finder.findRequiredView(source, R.id.make_sure_order_product_root_scroll, "field 'makeSureOrderProductRootScroll'");
    target.makeSureOrderProductRootScroll = finder.castView(view, R.id.make_sure_order_product_root_scroll, "field 'makeSureOrderProductRootScroll'");
    // Only the RecyclerView is bound here; its layout manager and adapter are attached later in
    // the activity's initContextView, when makeId is "2".
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.make_sure_img, "field 'makeSureImg'");
    target.makeSureImg = finder.castView(view, R.id.make_sure_img, "field 'makeSureImg'");
  }

  /**
   * Clears each of the 29 fields that bind assigned, in the same order. Click listeners the
   * activity attached to those views are not removed here. Any code that reads these fields after
   * unbind, such as a network callback arriving late, gets null.
   */
  @Override public void unbind(T target) {
    target.makeSureOrderName = null;
    target.makeSureOrderPhone = null;
    target.makeSureOrderDefult = null;
    target.makeSureOrderAddress = null;
    target.makeSureOrderPayway = null;
    target.makeSureOrderExpress = null;
    target.nakeSureOrderOrder = null;
    target.makeSureOrderPaywayLinear = null;
    target.makeSureOrderCoupon = null;
    target.makeSureOrderCouponLinear = null;
    target.makeSureOrderInvoiceLinear = null;
    target.makeSureOrderDisposeLinear = null;
    target.makeSureOrderRemarkLinear = null;
    target.nakeSureOrderPrice = null;
    target.nakeSureOrderKnockPrice = null;
    target.nakeSureOrderFreight = null;
    target.makeSureOrderRedPacket = null;
    target.makeSureOrderRealPay = null;
    target.makeSureOrderSubmit = null;
    target.makeSureHaveAddress = null;
    target.makeSureAddAddress = null;
    target.makeSureNoAddress = null;
    target.rootLinear = null;
    target.loading = null;
    target.makeSureOrderAccount = null;
    target.makeSureOrderProductRootLinear = null;
    target.makeSureOrderProductRootScroll = null;
    target.recyclerView = null;
    target.makeSureImg = null;
  }
}
