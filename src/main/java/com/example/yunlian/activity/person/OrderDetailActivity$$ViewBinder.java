/*
 * Copies view references from the inflated order-detail layout into the fields of an
 * OrderDetailActivity, and can clear them again. bind runs when the activity calls
 * ButterKnife.bind(this) after setContentView, so the layout must already be in place or every
 * lookup fails. It fills 27 fields, each with a find-then-cast pair keyed by one layout id. unbind
 * sets the same 27 fields back to null. The two methods must list the same fields, or a reference
 * would be left behind after unbinding.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * The bound T extends OrderDetailActivity, so one binder also serves any subclass of the activity,
 * which inherits these package-visible fields.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; it only carries each found view from
        // findRequiredView to the matching castView call.
        View view;
        // The container that the detail callback empties and refills with one product row per
        // order line, so it must be a LinearLayout in the layout.
        view = finder.findRequiredView(source, R.id.order_detail_product_item_linear, "field 'orderDetailProductLinear'");
        target.orderDetailProductLinear = finder.castView(view, R.id.order_detail_product_item_linear, "field 'orderDetailProductLinear'");
        // The id in findRequiredView and the id in castView must match for each pair; otherwise
        // the error text would name one view while the cast acts on another.
        view = finder.findRequiredView(source, R.id.order_detail_state_icon, "field 'orderDetailStateIcon'");
        target.orderDetailStateIcon = finder.castView(view, R.id.order_detail_state_icon, "field 'orderDetailStateIcon'");
        view = finder.findRequiredView(source, R.id.order_detail_state_name, "field 'orderDetailStateName'");
        target.orderDetailStateName = finder.castView(view, R.id.order_detail_state_name, "field 'orderDetailStateName'");
        // This remaining-time text and its container, bound at 24, are looked up as required
        // views, so the layout must contain them even though the shown detail code never writes to
        // them.
        view = finder.findRequiredView(source, R.id.order_detail_state_shengyu_time, "field 'orderDetailStateShengyuTime'");
        target.orderDetailStateShengyuTime = finder.castView(view, R.id.order_detail_state_shengyu_time, "field 'orderDetailStateShengyuTime'");
        view = finder.findRequiredView(source, R.id.order_detail_state_shifu_money, "field 'orderDetailStateShifuMoney'");
        target.orderDetailStateShifuMoney = finder.castView(view, R.id.order_detail_state_shifu_money, "field 'orderDetailStateShifuMoney'");
        view = finder.findRequiredView(source, R.id.order_detail_state_shengyu_time_linear, "field 'orderDetailStateShengyuTimeLinear'");
        target.orderDetailStateShengyuTimeLinear = finder.castView(view, R.id.order_detail_state_shengyu_time_linear, "field 'orderDetailStateShengyuTimeLinear'");
        // The logistics entry; the activity attaches a click listener to it and toggles its
        // visibility by order state, so it has to resolve before initView runs.
        view = finder.findRequiredView(source, R.id.order_detail_express_tv, "field 'orderDetailExpressTv'");
        target.orderDetailExpressTv = finder.castView(view, R.id.order_detail_express_tv, "field 'orderDetailExpressTv'");
        view = finder.findRequiredView(source, R.id.order_detail_user_name, "field 'orderDetailUserName'");
        target.orderDetailUserName = finder.castView(view, R.id.order_detail_user_name, "field 'orderDetailUserName'");
        view = finder.findRequiredView(source, R.id.order_detail_user_phone, "field 'orderDetailUserPhone'");
        target.orderDetailUserPhone = finder.castView(view, R.id.order_detail_user_phone, "field 'orderDetailUserPhone'");
        view = finder.findRequiredView(source, R.id.order_detail_user_address, "field 'orderDetailUserAddress'");
        target.orderDetailUserAddress = finder.castView(view, R.id.order_detail_user_address, "field 'orderDetailUserAddress'");
        view = finder.findRequiredView(source, R.id.order_detail_order_number, "field 'orderDetailOrderNumber'");
        target.orderDetailOrderNumber = finder.castView(view, R.id.order_detail_order_number, "field 'orderDetailOrderNumber'");
        view = finder.findRequiredView(source, R.id.order_detail_order_time, "field 'orderDetailOrderTime'");
        target.orderDetailOrderTime = finder.castView(view, R.id.order_detail_order_time, "field 'orderDetailOrderTime'");
        view = finder.findRequiredView(source, R.id.order_detail_order_payway, "field 'orderDetailOrderPayway'");
        target.orderDetailOrderPayway = finder.castView(view, R.id.order_detail_order_payway, "field 'orderDetailOrderPayway'");
        view = finder.findRequiredView(source, R.id.order_detail_send_way, "field 'orderDetailSendWay'");
        target.orderDetailSendWay = finder.castView(view, R.id.order_detail_send_way, "field 'orderDetailSendWay'");
        view = finder.findRequiredView(source, R.id.order_detail_date, "field 'orderDetailDate'");
        target.orderDetailDate = finder.castView(view, R.id.order_detail_date, "field 'orderDetailDate'");
        view = finder.findRequiredView(source, R.id.order_detail_invoice_type, "field 'orderDetailInvoiceType'");
        target.orderDetailInvoiceType = finder.castView(view, R.id.order_detail_invoice_type, "field 'orderDetailInvoiceType'");
        view = finder.findRequiredView(source, R.id.order_detail_invoice_heard, "field 'orderDetailInvoiceHeard'");
        target.orderDetailInvoiceHeard = finder.castView(view, R.id.order_detail_invoice_heard, "field 'orderDetailInvoiceHeard'");
        view = finder.findRequiredView(source, R.id.order_detail_invoice_content, "field 'orderDetailInvoiceContent'");
        target.orderDetailInvoiceContent = finder.castView(view, R.id.order_detail_invoice_content, "field 'orderDetailInvoiceContent'");
        view = finder.findRequiredView(source, R.id.order_detail_pay_total, "field 'orderDetailPayTotal'");
        target.orderDetailPayTotal = finder.castView(view, R.id.order_detail_pay_total, "field 'orderDetailPayTotal'");
        view = finder.findRequiredView(source, R.id.order_detail_freight, "field 'orderDetailFreight'");
        target.orderDetailFreight = finder.castView(view, R.id.order_detail_freight, "field 'orderDetailFreight'");
        view = finder.findRequiredView(source, R.id.order_detail_preferential, "field 'orderDetailPreferential'");
        target.orderDetailPreferential = finder.castView(view, R.id.order_detail_preferential, "field 'orderDetailPreferential'");
        view = finder.findRequiredView(source, R.id.order_detail_real_pay, "field 'orderDetailRealPay'");
        target.orderDetailRealPay = finder.castView(view, R.id.order_detail_real_pay, "field 'orderDetailRealPay'");
        // Both action buttons must be Button views, since the activity declares these fields as
        // Button and castView converts to that type.
        view = finder.findRequiredView(source, R.id.order_detail_after_sales, "field 'orderDetailAfterSales'");
        target.orderDetailAfterSales = finder.castView(view, R.id.order_detail_after_sales, "field 'orderDetailAfterSales'");
        view = finder.findRequiredView(source, R.id.order_detail_again_buy, "field 'orderDetailAgainBuy'");
        target.orderDetailAgainBuy = finder.castView(view, R.id.order_detail_again_buy, "field 'orderDetailAgainBuy'");
        view = finder.findRequiredView(source, R.id.order_detail_suppell_name, "field 'orderDetailSuppellName'");
        target.orderDetailSuppellName = finder.castView(view, R.id.order_detail_suppell_name, "field 'orderDetailSuppellName'");
        // The progress view that both network requests show and hide; it is bound like the order
        // fields, so any request started after binding can rely on it.
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        // The root container that initView hides and the detail response shows again; it must be a
        // RelativeLayout for the cast to succeed.
        view = finder.findRequiredView(source, R.id.root_relative, "field 'rootRelative'");
        target.rootRelative = finder.castView(view, R.id.root_relative, "field 'rootRelative'");
    }

    @Override
    public void unbind(T target) {
        // After this, any code that touches these fields, such as a network callback calling
        // loading.hide(), would dereference null.
        target.orderDetailProductLinear = null;
        target.orderDetailStateIcon = null;
        target.orderDetailStateName = null;
        target.orderDetailStateShengyuTime = null;
        target.orderDetailStateShifuMoney = null;
        target.orderDetailStateShengyuTimeLinear = null;
        target.orderDetailExpressTv = null;
        target.orderDetailUserName = null;
        target.orderDetailUserPhone = null;
        target.orderDetailUserAddress = null;
        target.orderDetailOrderNumber = null;
        target.orderDetailOrderTime = null;
        target.orderDetailOrderPayway = null;
        target.orderDetailSendWay = null;
        target.orderDetailDate = null;
        target.orderDetailInvoiceType = null;
        target.orderDetailInvoiceHeard = null;
        target.orderDetailInvoiceContent = null;
        target.orderDetailPayTotal = null;
        target.orderDetailFreight = null;
        target.orderDetailPreferential = null;
        target.orderDetailRealPay = null;
        target.orderDetailAfterSales = null;
        target.orderDetailAgainBuy = null;
        target.orderDetailSuppellName = null;
        // The progress view and root container are cleared last, matching the order in which bind
        // set them.
        target.loading = null;
        target.rootRelative = null;
    }
}
