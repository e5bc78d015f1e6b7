/*
 * Fills the twelve view fields of MyEvaluateListAdapter.MyViewHolder from an evaluation row, and
 * clears them in unbind. Each view goes through the same steps: find by id, fail with the field
 * name if it is missing, then cast to the field's type. That field type is an ImageView, a
 * TextView, the custom CircleImageView or NineGridLayout, or a LinearLayout. ButterKnife.bind in
 * the holder's constructor triggers bind, so every field is set before onBindViewHolder reads it.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.NineGridLayout;

public class MyEvaluateListAdapter$MyViewHolder$$ViewBinder<T extends MyEvaluateListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The avatar view is cast to CircleImageView, the holder's field type. A plain ImageView
        // under this id would make castView fail.
        view = finder.findRequiredView(source, R.id.item_evaluate_image, "field 'itemEvaluateImage'");
        target.itemEvaluateImage = finder.castView(view, R.id.item_evaluate_image, "field 'itemEvaluateImage'");
        view = finder.findRequiredView(source, R.id.item_evaluate_name, "field 'itemEvaluateName'");
        target.itemEvaluateName = finder.castView(view, R.id.item_evaluate_name, "field 'itemEvaluateName'");
        view = finder.findRequiredView(source, R.id.item_evaluate_date, "field 'itemEvaluateDate'");
        target.itemEvaluateDate = finder.castView(view, R.id.item_evaluate_date, "field 'itemEvaluateDate'");
        // The type and package text views are bound here even though onBindViewHolder never writes
        // them. The layout still has to contain both ids, or bind throws.
        view = finder.findRequiredView(source, R.id.item_evaluate_type, "field 'itemEvaluateType'");
        target.itemEvaluateType = finder.castView(view, R.id.item_evaluate_type, "field 'itemEvaluateType'");
        view = finder.findRequiredView(source, R.id.item_evaluate_package, "field 'itemEvaluatePackage'");
        target.itemEvaluatePackage = finder.castView(view, R.id.item_evaluate_package, "field 'itemEvaluatePackage'");
        view = finder.findRequiredView(source, R.id.item_evaluate_describe, "field 'itemEvaluateDescribe'");
        target.itemEvaluateDescribe = finder.castView(view, R.id.item_evaluate_describe, "field 'itemEvaluateDescribe'");
        // The nine_grid_layout view must be the custom NineGridLayout, because the adapter later
        // calls setDefaultHeight, setDefaultWidth and setAdapter on it.
        view = finder.findRequiredView(source, R.id.nine_grid_layout, "field 'nineGridLayout'");
        target.nineGridLayout = finder.castView(view, R.id.nine_grid_layout, "field 'nineGridLayout'");
        // The product icon uses the id order_detail_product_item_icon, not an item_evaluate_ id. A
        // layout change has to keep that id.
        view = finder.findRequiredView(source, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
        target.orderDetailProductItemIcon = finder.castView(view, R.id.order_detail_product_item_icon, "field 'orderDetailProductItemIcon'");
        view = finder.findRequiredView(source, R.id.item_evaluate_product_name, "field 'itemEvaluateProductName'");
        target.itemEvaluateProductName = finder.castView(view, R.id.item_evaluate_product_name, "field 'itemEvaluateProductName'");
        // item_evaluate_product_name2 is a separate view from item_evaluate_product_name, and both
        // must exist in the layout.
        view = finder.findRequiredView(source, R.id.item_evaluate_product_name2, "field 'itemEvaluateProductName2'");
        target.itemEvaluateProductName2 = finder.castView(view, R.id.item_evaluate_product_name2, "field 'itemEvaluateProductName2'");
        view = finder.findRequiredView(source, R.id.item_evaluate_product_price, "field 'itemEvaluateProductPrice'");
        target.itemEvaluateProductPrice = finder.castView(view, R.id.item_evaluate_product_price, "field 'itemEvaluateProductPrice'");
        view = finder.findRequiredView(source, R.id.item_evaluate_product_linear, "field 'itemEvaluateProductLinear'");
        target.itemEvaluateProductLinear = finder.castView(view, R.id.item_evaluate_product_linear, "field 'itemEvaluateProductLinear'");
    }

    @Override
    public void unbind(T target) {
        // Releases all twelve references in the same set that bind assigns. Keeping the two lists
        // in step avoids a field that is set but never cleared.
        target.itemEvaluateImage = null;
        target.itemEvaluateName = null;
        target.itemEvaluateDate = null;
        target.itemEvaluateType = null;
        target.itemEvaluatePackage = null;
        target.itemEvaluateDescribe = null;
        target.nineGridLayout = null;
        target.orderDetailProductItemIcon = null;
        target.itemEvaluateProductName = null;
        target.itemEvaluateProductName2 = null;
        target.itemEvaluateProductPrice = null;
        target.itemEvaluateProductLinear = null;
    }
}
