/*
 * Connects the six text views of one address row to the matching fields of an
 * AddressControlAdapter.AddressViewHolder, and can clear them again. ButterKnife.bind in the
 * holder constructor reaches bind here. bind looks up each view by id in source and casts it to
 * the field's type, and unbind sets the same six fields back to null.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AddressControlAdapter$AddressViewHolder$$ViewBinder<T extends AddressControlAdapter.AddressViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted field name goes into
    // that error message, so a layout without one of these ids fails when the row is built rather
    // than at first use.
    view = finder.findRequiredView(source, R.id.item_address_name_tv, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.item_address_name_tv, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.item_address_phone_tv, "field 'phoneTextView'");
    target.phoneTextView = finder.castView(view, R.id.item_address_phone_tv, "field 'phoneTextView'");
    view = finder.findRequiredView(source, R.id.item_address_community_tv, "field 'communityTextView'");
    target.communityTextView = finder.castView(view, R.id.item_address_community_tv, "field 'communityTextView'");
    view = finder.findRequiredView(source, R.id.item_address_defult_tv, "field 'defultTextView'");
    target.defultTextView = finder.castView(view, R.id.item_address_defult_tv, "field 'defultTextView'");
    view = finder.findRequiredView(source, R.id.item_address_write_tv, "field 'writeTextView'");
    target.writeTextView = finder.castView(view, R.id.item_address_write_tv, "field 'writeTextView'");
    view = finder.findRequiredView(source, R.id.item_address_delete_tv, "field 'deleteTextView'");
    target.deleteTextView = finder.castView(view, R.id.item_address_delete_tv, "field 'deleteTextView'");
  }

  /**
   * Only the references are dropped here; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.nameTextView = null;
    target.phoneTextView = null;
    target.communityTextView = null;
    target.defultTextView = null;
    target.writeTextView = null;
    target.deleteTextView = null;
  }
}
