/*
 * Binds the gallery and camera TextViews of the photo dialog from the source view into the
 * target's fields by resource id. unbind clears both fields so the dialog no longer holds the
 * views.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogPhoto$$ViewBinder<T extends DialogPhoto> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_photo, "field 'dialogPhoto'");
    target.dialogPhoto = finder.castView(view, R.id.dialog_photo, "field 'dialogPhoto'");
    view = finder.findRequiredView(source, R.id.dialog_camer, "field 'dialogCamer'");
    target.dialogCamer = finder.castView(view, R.id.dialog_camer, "field 'dialogCamer'");
  }

  @Override public void unbind(T target) {
    target.dialogPhoto = null;
    target.dialogCamer = null;
  }
}
