/*
 * Connects the seven views of a DialogShare layout to its fields and releases them. bind fetches
 * each id from the source with findRequiredView, so a missing view fails with a message naming the
 * field. It then casts the view to the field's declared type: TextView for six options and Button
 * for cancel. unbind nulls the same seven fields, so the dialog drops its view references.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogShare$$ViewBinder<T extends DialogShare> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view is reused for every lookup. Each pair of lines must use the same id, or the
   * cast check reports the wrong view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.dialog_share_qq, "field 'dialogShareQq'");
    target.dialogShareQq = finder.castView(view, R.id.dialog_share_qq, "field 'dialogShareQq'");

    view = finder.findRequiredView(source, R.id.dialog_share_wechat, "field 'dialogShareWechat'");
    target.dialogShareWechat = finder.castView(view, R.id.dialog_share_wechat, "field 'dialogShareWechat'");

    view = finder.findRequiredView(source, R.id.dialog_share_friend, "field 'dialogShareFriend'");
    target.dialogShareFriend = finder.castView(view, R.id.dialog_share_friend, "field 'dialogShareFriend'");

    view = finder.findRequiredView(source, R.id.dialog_share_sine, "field 'dialogShareSine'");
    target.dialogShareSine = finder.castView(view, R.id.dialog_share_sine, "field 'dialogShareSine'");

    view = finder.findRequiredView(source, R.id.dialog_share_photo, "field 'dialogSharePhoto'");
    target.dialogSharePhoto = finder.castView(view, R.id.dialog_share_photo, "field 'dialogSharePhoto'");

    view = finder.findRequiredView(source, R.id.dialog_share_copy, "field 'dialogShareCopy'");
    target.dialogShareCopy = finder.castView(view, R.id.dialog_share_copy, "field 'dialogShareCopy'");

    view = finder.findRequiredView(source, R.id.dialog_share_cancel, "field 'dialogShareCancel'");
    target.dialogShareCancel = finder.castView(view, R.id.dialog_share_cancel, "field 'dialogShareCancel'");
  }

  @Override public void unbind(T target) {

    target.dialogShareQq = null;
    target.dialogShareWechat = null;
    target.dialogShareFriend = null;
    target.dialogShareSine = null;
    target.dialogSharePhoto = null;
    target.dialogShareCopy = null;
    target.dialogShareCancel = null;
  }
}
