/*
 * Connects each annotated field of the address-entry screen to its view in the inflated layout and
 * routes clicks on the save button to the screen's save handler. bind looks up every id through
 * the finder, which fails with the quoted field description if a required view is absent, then
 * casts the view to the field's type. unbind clears the same eight fields so the screen no longer
 * holds the views.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // The save view is both stored in a field and given a click listener, so its lookup
    // description names the field and the method. The debouncing listener filters clicks that
    // repeat in quick succession before calling the handler.
    view = finder.findRequiredView(source, R.id.address_write_save, "field 'szveTv' and method 'onSaveClick'");
    target.szveTv = finder.castView(view, R.id.address_write_save, "field 'szveTv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_write_city_linear, "field 'addressWriteCityLinear'");
    target.addressWriteCityLinear = finder.castView(view, R.id.address_write_city_linear, "field 'addressWriteCityLinear'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Only the fields are nulled here; the click listener attached in bind stays on the save view.
   */
  @Override public void unbind(T target) {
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
