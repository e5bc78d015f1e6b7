package com.example.yunlian.activity.shoppingcar;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * @generated
 */
public class MakeSureOrderProductActivity$$ViewBinder<T extends com.example.yunlian.activity.shoppingcar.MakeSureOrderProductActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.classify_list_recyclerview, "field 'makeOrderProductLise'");
    target.makeOrderProductLise = finder.castView(view, R.id.classify_list_recyclerview, "field 'makeOrderProductLise'");
    view = finder.findRequiredView(source, R.id.make_order_product_url, "field 'makeOrderProductUrl'");
    target.makeOrderProductUrl = finder.castView(view, R.id.make_order_product_url, "field 'makeOrderProductUrl'");
    view = finder.findRequiredView(source, R.id.make_order_product_name, "field 'makeOrderProductName'");
    target.makeOrderProductName = finder.castView(view, R.id.make_order_product_name, "field 'makeOrderProductName'");
    view = finder.findRequiredView(source, R.id.make_order_product_type, "field 'makeOrderProductType'");
    target.makeOrderProductType = finder.castView(view, R.id.make_order_product_type, "field 'makeOrderProductType'");
    view = finder.findRequiredView(source, R.id.make_order_product_price, "field 'makeOrderProductPrice'");
    target.makeOrderProductPrice = finder.castView(view, R.id.make_order_product_price, "field 'makeOrderProductPrice'");
    view = finder.findRequiredView(source, R.id.make_order_product_number, "field 'makeOrderProductNumber'");
    target.makeOrderProductNumber = finder.castView(view, R.id.make_order_product_number, "field 'makeOrderProductNumber'");
    view = finder.findRequiredView(source, R.id.make_sure_item, "field 'makeSureItem'");
    target.makeSureItem = finder.castView(view, R.id.make_sure_item, "field 'makeSureItem'");
    view = finder.findRequiredView(source, R.id.make_sure_linearLayout, "field 'makeSureLinearLayout'");
    target.makeSureLinearLayout = finder.castView(view, R.id.make_sure_linearLayout, "field 'makeSureLinearLayout'");
  }

  @Override
  public void unbind(T target) {
    target.makeOrderProductLise = null;
    target.makeOrderProductUrl = null;
    target.makeOrderProductName = null;
    target.makeOrderProductType = null;
    target.makeOrderProductPrice = null;
    target.makeOrderProductNumber = null;
    target.makeSureItem = null;
    target.makeSureLinearLayout = null;
  }
}
