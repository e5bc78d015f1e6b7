/*
 * Copies six views out of an inflated return product layout into the widget fields of an
 * OrderReturnListViewItem, and clears them again. bind looks up each id in source and casts it to
 * the field's declared type, and unbind nulls the same six fields. The quoted strings name the
 * field in the error for a missing or mistyped view.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Bounding T by OrderReturnListViewItem gives access to its package-visible fields.
 */
public class OrderReturnListViewItem$$ViewBinder<T extends com.example.yunlian.view.OrderReturnListViewItem> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id throws here instead of leaving a null field, so all six are set once bind
        // returns.
        view = finder.findRequiredView(source, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
        target.orderDetailProductItemLinear = finder.castView(view, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
        view = finder.findRequiredView(source, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
        target.orderDetailProductItemIcon = finder.castView(view, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
        view = finder.findRequiredView(source, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
        target.orderDetailProductItemName = finder.castView(view, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
        view = finder.findRequiredView(source, R.id.order_detail_product_item_number, "field 'orderDetailProductItemNumber'");
        target.orderDetailProductItemNumber = finder.castView(view, R.id.order_detail_product_item_number, "field 'orderDetailProductItemNumber'");
        view = finder.findRequiredView(source, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
        target.orderDetailProductItemPrice = finder.castView(view, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
        // The divider must exist in the layout because the item hides it for one row.
        view = finder.findRequiredView(source, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
        target.orderDetailProductItemLine = finder.castView(view, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the view references; any later use throws
        // NullPointerException.
        target.orderDetailProductItemLinear = null;
        target.orderDetailProductItemIcon = null;
        target.orderDetailProductItemName = null;
        target.orderDetailProductItemNumber = null;
        target.orderDetailProductItemPrice = null;
        target.orderDetailProductItemLine = null;
    }
}
