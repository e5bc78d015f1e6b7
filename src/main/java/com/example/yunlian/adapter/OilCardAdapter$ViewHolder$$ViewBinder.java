/*
 * Wires the three views of one oil card row into an OilCardAdapter.ViewHolder. bind looks up each
 * id in the inflated row, casts the view to the field's type and assigns it, and unbind clears the
 * same fields. ButterKnife.bind in the holder's constructor reaches this class by its name.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OilCardAdapter$ViewHolder$$ViewBinder<T extends OilCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only feeds the error raised when the id is absent or the view has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.item_oil_card_linear, "field 'rootLinear'");
    target.rootLinear = finder.castView(view, R.id.item_oil_card_linear, "field 'rootLinear'");
    view = finder.findRequiredView(source, R.id.item_back_number, "field 'numberTextView'");
    target.numberTextView = finder.castView(view, R.id.item_back_number, "field 'numberTextView'");
    view = finder.findRequiredView(source, R.id.item_back_name, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.item_back_name, "field 'nameTextView'");
  }

  @Override public void unbind(T target) {
    target.rootLinear = null;
    target.numberTextView = null;
    target.nameTextView = null;
  }
}
