/*
 * Copies views out of an inflated item layout into the ten widget fields of an
 * OrderListViewItemNumber, and clears them again. bind looks up each id in source and casts the
 * view to the type its field declares, one id per field. unbind sets the same ten fields back to
 * null. The quoted strings only name the field in the error raised when a view is missing or has
 * the wrong type.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Bounding T by OrderListViewItemNumber lets the assignments reach its package-visible fields, and
 * a subclass can use this binder too.
 */
public class OrderListViewItemNumber$$ViewBinder<T extends com.example.yunlian.view.OrderListViewItemNumber> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when source has no view with this id,
        // so every field is non-null once bind returns.
        view = finder.findRequiredView(source, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
        // castView converts to the declared field type, here LinearLayout; a layout with another
        // widget type under this id fails here rather than at first use.
        target.orderDetailProductItemLinear = finder.castView(view, R.id.order_detail_product_item_linear, "field 'orderDetailProductItemLinear'");
        view = finder.findRequiredView(source, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
        target.orderDetailProductItemIcon = finder.castView(view, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
        view = finder.findRequiredView(source, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
        target.orderDetailProductItemName = finder.castView(view, R.id.order_detail_product_item_name, "field 'orderDetailProductItemName'");
        view = finder.findRequiredView(source, R.id.order_detail_product_item_number, "field 'orderDetailProductItemNumber'");
        target.orderDetailProductItemNumber = finder.castView(view, R.id.order_detail_product_item_number, "field 'orderDetailProductItemNumber'");
        view = finder.findRequiredView(source, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
        target.orderDetailProductItemPrice = finder.castView(view, R.id.order_detail_product_item_price, "field 'orderDetailProductItemPrice'");
        // The counter widgets mLess, mGoodsNum and mGoodsAdd are required as well, even for rows
        // that never wire the counter up.
        view = finder.findRequiredView(source, R.id.order_goods_subtraction, "field 'mLess'");
        target.mLess = finder.castView(view, R.id.order_goods_subtraction, "field 'mLess'");
        view = finder.findRequiredView(source, R.id.order_goods_num, "field 'mGoodsNum'");
        target.mGoodsNum = finder.castView(view, R.id.order_goods_num, "field 'mGoodsNum'");
        view = finder.findRequiredView(source, R.id.order_goods_add, "field 'mGoodsAdd'");
        target.mGoodsAdd = finder.castView(view, R.id.order_goods_add, "field 'mGoodsAdd'");
        view = finder.findRequiredView(source, R.id.order_detail_goods, "field 'orderDetailGoods'");
        target.orderDetailGoods = finder.castView(view, R.id.order_detail_goods, "field 'orderDetailGoods'");
        view = finder.findRequiredView(source, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
        target.orderDetailProductItemLine = finder.castView(view, R.id.order_detail_product_item_line, "field 'orderDetailProductItemLine'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the item's references to its views; any use of them after
        // unbind throws NullPointerException.
        target.orderDetailProductItemLinear = null;
        target.orderDetailProductItemIcon = null;
        target.orderDetailProductItemName = null;
        target.orderDetailProductItemNumber = null;
        target.orderDetailProductItemPrice = null;
        target.mLess = null;
        target.mGoodsNum = null;
        target.mGoodsAdd = null;
        target.orderDetailGoods = null;
        target.orderDetailProductItemLine = null;
    }
}
