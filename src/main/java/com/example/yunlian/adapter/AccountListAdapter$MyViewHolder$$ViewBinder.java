/*
 * Binds the five views of one account-record row into a MyViewHolder. Each view is found by
 * resource id in the source, cast to its field's type and assigned. unbind sets the same five
 * fields to null. The holder's constructor starts this through ButterKnife.bind.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AccountListAdapter$MyViewHolder$$ViewBinder<T extends AccountListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is missing, so the row layout
    // must contain all five ids.
    view = finder.findRequiredView(source, R.id.item_acount_write_order_number, "field 'itemAcountWriteOrderNumber'");
    target.itemAcountWriteOrderNumber = (TextView) finder.castView(view, R.id.item_acount_write_order_number, "field 'itemAcountWriteOrderNumber'");
    view = finder.findRequiredView(source, R.id.item_acount_write_order_state, "field 'itemAcountWriteOrderState'");
    target.itemAcountWriteOrderState = (TextView) finder.castView(view, R.id.item_acount_write_order_state, "field 'itemAcountWriteOrderState'");
    view = finder.findRequiredView(source, R.id.item_acount_write_order_date, "field 'itemAcountWriteOrderDate'");
    target.itemAcountWriteOrderDate = (TextView) finder.castView(view, R.id.item_acount_write_order_date, "field 'itemAcountWriteOrderDate'");
    view = finder.findRequiredView(source, R.id.item_account_type_name, "field 'nameTextView'");
    target.nameTextView = (TextView) finder.castView(view, R.id.item_account_type_name, "field 'nameTextView'");
    // The icon is the only ImageView; the other four are cast to TextView. A layout view of
    // another type fails at this cast.
    view = finder.findRequiredView(source, R.id.item_acount_write_icon, "field 'iconImage'");
    target.iconImage = (ImageView) finder.castView(view, R.id.item_acount_write_icon, "field 'iconImage'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the holder's references and does not change the views themselves.
    target.itemAcountWriteOrderNumber = null;
    target.itemAcountWriteOrderState = null;
    target.itemAcountWriteOrderDate = null;
    target.nameTextView = null;
    target.iconImage = null;
  }
}
