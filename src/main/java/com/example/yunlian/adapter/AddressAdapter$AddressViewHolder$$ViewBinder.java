/*
 * Fills the seven view fields of an address row holder: the name, phone, community and
 * default-marker text views, the write and delete image views, and the root layout. Each is found
 * by id in the source and cast to its field's type. unbind sets all seven back to null.
 * AddressViewHolder's constructor runs bind once for each newly inflated row.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AddressAdapter$AddressViewHolder$$ViewBinder<T extends AddressAdapter.AddressViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The source is the row view passed in by the holder; a missing id fails with an error that
    // names the quoted field.
    view = finder.findRequiredView(source, R.id.item_address_name_tv, "field 'nameTextView'");
    target.nameTextView = (TextView) finder.castView(view, R.id.item_address_name_tv, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.item_address_phone_tv, "field 'phoneTextView'");
    target.phoneTextView = (TextView) finder.castView(view, R.id.item_address_phone_tv, "field 'phoneTextView'");
    view = finder.findRequiredView(source, R.id.item_address_community_tv, "field 'communityTextView'");
    target.communityTextView = (TextView) finder.castView(view, R.id.item_address_community_tv, "field 'communityTextView'");
    view = finder.findRequiredView(source, R.id.item_address_defult_tv, "field 'defultTextView'");
    target.defultTextView = (TextView) finder.castView(view, R.id.item_address_defult_tv, "field 'defultTextView'");
    view = finder.findRequiredView(source, R.id.item_address_write_tv, "field 'writeTextView'");
    // Both this view and the delete view are cast to ImageView, so those two layout ids must be
    // image views or the cast fails.
    target.writeTextView = (ImageView) finder.castView(view, R.id.item_address_write_tv, "field 'writeTextView'");
    view = finder.findRequiredView(source, R.id.item_address_delete_tv, "field 'deleteTextView'");
    target.deleteTextView = (ImageView) finder.castView(view, R.id.item_address_delete_tv, "field 'deleteTextView'");
    view = finder.findRequiredView(source, R.id.item_address_root_linear, "field 'rootLinear'");
    // AddressAdapter uses the root layout as the click target for the whole row.
    target.rootLinear = (LinearLayout) finder.castView(view, R.id.item_address_root_linear, "field 'rootLinear'");
  }

  @Override
  public void unbind(T target) {
    // Only the holder's references are cleared; the row views are left unchanged.
    target.nameTextView = null;
    target.phoneTextView = null;
    target.communityTextView = null;
    target.defultTextView = null;
    target.writeTextView = null;
    target.deleteTextView = null;
    target.rootLinear = null;
  }
}
