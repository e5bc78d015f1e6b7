/*
 * Binds DialogDelectBackCard's title TextView and its cancel and confirm Buttons from the content
 * view, and nulls them on unbind. findRequiredView throws, naming the field from its description,
 * if an id is missing. castView casts each view to its field's type. The title is bound here
 * before the dialog's constructor calls setText on it.
 */
package com.example.yunlian.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogDelectBackCard$$ViewBinder<T extends com.example.yunlian.dialog.DialogDelectBackCard>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_delet_title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.dialog_delet_title, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.dialog_delet_cancel, "field 'dialogDeletCancel'");
    target.dialogDeletCancel = finder.castView(view, R.id.dialog_delet_cancel, "field 'dialogDeletCancel'");
    view = finder.findRequiredView(source, R.id.dialog_delet_makesure, "field 'dialogDeletMakesure'");
    target.dialogDeletMakesure = finder.castView(view, R.id.dialog_delet_makesure, "field 'dialogDeletMakesure'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.dialogDeletCancel = null;
    target.dialogDeletMakesure = null;
  }
}
