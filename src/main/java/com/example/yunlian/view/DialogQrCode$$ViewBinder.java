/*
 * Generated binder that fills the amount field, the close image and the confirm button of a
 * DialogQrCode from a view tree, and sets all three back to null on unbind.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class DialogQrCode$$ViewBinder<T extends DialogQrCode> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is missing, and castView fails if
    // the view found is of another type.
    view = finder.findRequiredView(source, R.id.dialog_qrcode_number, "field 'dialogQrcodeNumber'");
    target.dialogQrcodeNumber = finder.castView(view, R.id.dialog_qrcode_number, "field 'dialogQrcodeNumber'");
    view = finder.findRequiredView(source, R.id.dialog_qrcode_close, "field 'dialogQrcodeClose'");
    target.dialogQrcodeClose = finder.castView(view, R.id.dialog_qrcode_close, "field 'dialogQrcodeClose'");
    view = finder.findRequiredView(source, R.id.qr_code_btn, "field 'qrCodeBtn'");
    target.qrCodeBtn = finder.castView(view, R.id.qr_code_btn, "field 'qrCodeBtn'");
  }

  @Override public void unbind(T target) {
    target.dialogQrcodeNumber = null;
    target.dialogQrcodeClose = null;
    target.qrCodeBtn = null;
  }
}
