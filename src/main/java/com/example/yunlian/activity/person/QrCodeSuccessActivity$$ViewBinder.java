/*
 * Copies the five views of QrCodeSuccessActivity's layout into its annotated fields and releases
 * them again. bind resolves each id in source, casts the view to the field's type and assigns it.
 * unbind nulls the same fields, so the activity can use them only between the two calls.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;

public class QrCodeSuccessActivity$$ViewBinder<T extends QrCodeSuccessActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.qr_head, "field 'qrHead'");
        target.qrHead = finder.castView(view, R.id.qr_head, "field 'qrHead'");
        // castView casts to the field's declared type, so qrcode_button must be a Button and
        // qr_head a CircleImageView in the layout.
        view = finder.findRequiredView(source, R.id.qrcode_button, "field 'qrCodeButton'");
        target.qrCodeButton = finder.castView(view, R.id.qrcode_button, "field 'qrCodeButton'");
        view = finder.findRequiredView(source, R.id.qrcode_money, "field 'qrCodeMoney'");
        target.qrCodeMoney = finder.castView(view, R.id.qrcode_money, "field 'qrCodeMoney'");
        view = finder.findRequiredView(source, R.id.qrcode_phone, "field 'qrCodePhone'");
        target.qrCodePhone = finder.castView(view, R.id.qrcode_phone, "field 'qrCodePhone'");
        view = finder.findRequiredView(source, R.id.qrcode_name, "field 'qrCodeName'");
        target.qrCodeName = finder.castView(view, R.id.qrcode_name, "field 'qrCodeName'");
    }

    /**
     * After this runs, the activity's view fields are null and must not be used.
     */
    @Override public void unbind(T target) {
        target.qrHead = null;
        target.qrCodeButton = null;
        target.qrCodeMoney = null;
        target.qrCodePhone = null;
        target.qrCodeName = null;
    }
}
