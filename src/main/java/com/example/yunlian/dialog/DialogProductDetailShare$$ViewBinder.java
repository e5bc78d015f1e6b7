/*
 * Binds the WeChat, Moments and cancel views of the share dialog into the target by resource id.
 * The first two are cast to TextView fields and the cancel view to a Button, and unbind nulls all
 * three.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogProductDetailShare$$ViewBinder<T extends DialogProductDetailShare> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, so a missing or mistyped view stops binding at the first
    // failure.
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
