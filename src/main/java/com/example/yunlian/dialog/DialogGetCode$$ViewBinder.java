/*
 * Copies views out of a DialogGetCode's layout into its matching fields, and clears those fields
 * again on unbind. Butter Knife finds this class by the target class name plus the $$ViewBinder
 * suffix, so ids, field names and view types here must keep matching the @Bind annotations.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

import lsp.com.lib.PasswordInputEdt;

// Generated code from Butter Knife. Do not modify!
public class DialogGetCode$$ViewBinder<T extends com.example.yunlian.dialog.DialogGetCode> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws an exception naming the field when source lacks the id, and
   * castView does the same on a wrong view type, so binding stops at the first id the layout does
   * not provide.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_getcode_right, "field 'dialogGetcodeRight'");
    target.dialogGetcodeRight = (ImageView) finder.castView(view, R.id.dialog_getcode_right, "field 'dialogGetcodeRight'");
    view = finder.findRequiredView(source, R.id.dialog_getcode_close, "field 'dialogGetcodeClose'");
    target.dialogGetcodeClose = (ImageView) finder.castView(view, R.id.dialog_getcode_close, "field 'dialogGetcodeClose'");
    view = finder.findRequiredView(source, R.id.dialog_getcode_phone, "field 'dialogGetcodePhone'");
    target.dialogGetcodePhone = (TextView) finder.castView(view, R.id.dialog_getcode_phone, "field 'dialogGetcodePhone'");
    view = finder.findRequiredView(source, R.id.dialog_gecode_send, "field 'dialogGecodeSend'");
    target.dialogGecodeSend = (Button) finder.castView(view, R.id.dialog_gecode_send, "field 'dialogGecodeSend'");
    view = finder.findRequiredView(source, R.id.dialog_getcode_code, "field 'dialogGetcodeCode'");
    target.dialogGetcodeCode = (PasswordInputEdt) finder.castView(view, R.id.dialog_getcode_code, "field 'dialogGetcodeCode'");
  }

  /**
   * After this the dialog holds none of the five views, and any later call on them throws
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.dialogGetcodeRight = null;
    target.dialogGetcodeClose = null;
    target.dialogGetcodePhone = null;
    target.dialogGecodeSend = null;
    target.dialogGetcodeCode = null;
  }
}
