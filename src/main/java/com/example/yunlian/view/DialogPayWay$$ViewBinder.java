/*
 * Generated binder that sets the title text view and the FlowTagView fields of a DialogPayWay from
 * a view tree, and sets both back to null on unbind.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogPayWay$$ViewBinder<T extends DialogPayWay> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is missing, and castView fails if
    // the view found has another type.
    view = finder.findRequiredView(source, R.id.dialog_product_specifications_tv, "field 'dialogProductSpecificationsTv'");
    target.dialogProductSpecificationsTv = finder.castView(view, R.id.dialog_product_specifications_tv, "field 'dialogProductSpecificationsTv'");
    view = finder.findRequiredView(source, R.id.dialog_product_specifications_tagview, "field 'dialogProductSpecificationsTagview'");
    target.dialogProductSpecificationsTagview = finder.castView(view, R.id.dialog_product_specifications_tagview, "field 'dialogProductSpecificationsTagview'");
  }

  @Override
  public void unbind(T target) {
    target.dialogProductSpecificationsTv = null;
    target.dialogProductSpecificationsTagview = null;
  }
}
