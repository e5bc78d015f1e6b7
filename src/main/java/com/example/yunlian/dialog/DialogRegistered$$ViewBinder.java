/*
 * Binds the three views of a DialogRegistered layout to its fields and releases them. bind
 * resolves each required id from the source and raises an error naming the field if the id is
 * missing or has the wrong type. unbind sets all three fields back to null.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogRegistered$$ViewBinder<T extends DialogRegistered> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The id spelling dialog_registered_inhput must match the layout resource exactly, or the
    // lookup fails.
    view = finder.findRequiredView(source, R.id.dialog_registered_inhput, "field 'registeredInputBtn'");
    target.registeredInputBtn = finder.castView(view, R.id.dialog_registered_inhput, "field 'registeredInputBtn'");

    view = finder.findRequiredView(source, R.id.dialog_registered_close, "field 'registeredCloseImage'");
    target.registeredCloseImage = finder.castView(view, R.id.dialog_registered_close, "field 'registeredCloseImage'");

    view = finder.findRequiredView(source, R.id.dialog_registered_title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.dialog_registered_title, "field 'titleTv'");
  }

  @Override public void unbind(T target) {

    target.registeredInputBtn = null;
    target.registeredCloseImage = null;
    target.titleTv = null;
  }
}
