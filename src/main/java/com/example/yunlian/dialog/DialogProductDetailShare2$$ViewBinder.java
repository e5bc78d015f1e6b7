/*
 * Wires the three share-dialog views to a DialogProductDetailShare2's fields and clears them
 * again. bind looks up each id in the source layout and casts it to the field's type. unbind nulls
 * the same fields so the dialog stops holding the views.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogProductDetailShare2$$ViewBinder<T extends DialogProductDetailShare2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a missing id or a view of the wrong type fails here. The string
   * argument names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.dialog_share_wechat, "field 'dialogShareWechat'");
    target.dialogShareWechat = finder.castView(view, R.id.dialog_share_wechat, "field 'dialogShareWechat'");

    view = finder.findRequiredView(source, R.id.dialog_share_friend, "field 'dialogShareFriend'");
    target.dialogShareFriend = finder.castView(view, R.id.dialog_share_friend, "field 'dialogShareFriend'");

    view = finder.findRequiredView(source, R.id.dialog_share_cancel, "field 'dialogShareCancel'");
    target.dialogShareCancel = finder.castView(view, R.id.dialog_share_cancel, "field 'dialogShareCancel'");
  }

  @Override public void unbind(T target) {

    target.dialogShareWechat = null;
    target.dialogShareFriend = null;
    target.dialogShareCancel = null;
  }
}
