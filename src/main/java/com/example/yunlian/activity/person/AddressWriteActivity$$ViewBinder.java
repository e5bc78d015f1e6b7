/*
 * Connects the address-editing screen's layout to the fields of its activity. bind finds each view
 * by id in the given source, casts it to the field's declared type and stores it on the target,
 * and gives the save button its click handler. unbind clears the same eight fields.
 * ButterKnife.bind on the activity is what reaches bind, so it must run after the content view is
 * set, or the lookups search an empty window.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;

public class AddressWriteActivity$$ViewBinder<T extends AddressWriteActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a view missing from the layout, or one of the wrong type, stops
   * binding with an exception whose message carries the quoted field text passed alongside the id.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_write_consignee, "field 'consigneeEt'");
    target.consigneeEt = finder.castView(view, R.id.address_write_consignee, "field 'consigneeEt'");
    view = finder.findRequiredView(source, R.id.address_write_phone, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.address_write_phone, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.address_write_city, "field 'cityTv'");
    target.cityTv = finder.castView(view, R.id.address_write_city, "field 'cityTv'");
    view = finder.findRequiredView(source, R.id.address_write_street, "field 'streetTv'");
    target.streetTv = finder.castView(view, R.id.address_write_street, "field 'streetTv'");
    view = finder.findRequiredView(source, R.id.address_write_if_defult, "field 'defultCtv'");
    target.defultCtv = finder.castView(view, R.id.address_write_if_defult, "field 'defultCtv'");
    // The save button is both a field and a click target, so the one view found here is stored and
    // then given the listener.
    view = finder.findRequiredView(source, R.id.address_write_save, "field 'szveTv' and method 'onSaveClick'");
    target.szveTv = finder.castView(view, R.id.address_write_save, "field 'szveTv'");
    // The debouncing listener ignores further clicks until the main thread runs a reset posted
    // after the previous click, so a quick double tap calls onSaveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSaveClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.address_write_city_linear, "field 'addressWriteCityLinear'");
    target.addressWriteCityLinear = finder.castView(view, R.id.address_write_city_linear, "field 'addressWriteCityLinear'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulls exactly the fields bind assigned; any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.consigneeEt = null;
    target.phoneEt = null;
    target.cityTv = null;
    target.streetTv = null;
    target.defultCtv = null;
    target.szveTv = null;
    target.addressWriteCityLinear = null;
    target.loading = null;
  }
}
