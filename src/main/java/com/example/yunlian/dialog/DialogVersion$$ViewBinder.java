/*
 * Connects the five views of the version dialog layout to the matching fields of a DialogVersion,
 * and clears them again. bind looks up each id in the source view tree through the finder and
 * casts the view to the field's declared type. unbind sets the same five fields back to null so
 * the target no longer holds the views. bind has to run before the dialog touches any of these
 * fields.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogVersion$$ViewBinder<T extends DialogVersion> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from the
    // layout, so a missing view stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.version_dialog_message_Linear, "field 'versionDialogMessageLinear'");
    target.versionDialogMessageLinear = finder.castView(view, R.id.version_dialog_message_Linear, "field 'versionDialogMessageLinear'");
    view = finder.findRequiredView(source, R.id.version_dialog_cancel, "field 'versionDialogCancel'");
    target.versionDialogCancel = finder.castView(view, R.id.version_dialog_cancel, "field 'versionDialogCancel'");
    view = finder.findRequiredView(source, R.id.version_dialog_make_sure, "field 'versionDialogMakeSure'");
    target.versionDialogMakeSure = finder.castView(view, R.id.version_dialog_make_sure, "field 'versionDialogMakeSure'");
    view = finder.findRequiredView(source, R.id.version_dialog_cancel_image, "field 'versionDialogCancelImage'");
    target.versionDialogCancelImage = finder.castView(view, R.id.version_dialog_cancel_image, "field 'versionDialogCancelImage'");
    view = finder.findRequiredView(source, R.id.version_dialog_icon_image, "field 'versionDialogIconImage'");
    target.versionDialogIconImage = finder.castView(view, R.id.version_dialog_icon_image, "field 'versionDialogIconImage'");
  }

  @Override public void unbind(T target) {
    target.versionDialogMessageLinear = null;
    target.versionDialogCancel = null;
    target.versionDialogMakeSure = null;
    target.versionDialogCancelImage = null;
    target.versionDialogIconImage = null;
  }
}
