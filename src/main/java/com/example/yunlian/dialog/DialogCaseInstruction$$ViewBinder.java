/*
 * Assigns DialogCaseInstruction's single ImageView from its layout id and clears it on unbind.
 * findRequiredView throws and names the field if the id is missing.
 */
package com.example.yunlian.dialog;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogCaseInstruction$$ViewBinder<T extends com.example.yunlian.dialog.DialogCaseInstruction>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView casts the found view to ImageView, the type of the field it is stored in.
    view = finder.findRequiredView(source, R.id.dialog_case_instuction_image, "field 'dialogCaseInstuctionImage'");
    target.dialogCaseInstuctionImage = finder.castView(view, R.id.dialog_case_instuction_image, "field 'dialogCaseInstuctionImage'");
  }

  @Override public void unbind(T target) {
    target.dialogCaseInstuctionImage = null;
  }
}
