/*
 * Copies the six views of QrCodeActivity's layout into the activity's annotated fields and clears
 * them again. bind looks up each id in source, casts the view to the field's type and assigns it.
 * unbind sets the same fields to null, so bind must run before any code touches these fields.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class QrCodeActivity$$ViewBinder<T extends QrCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is absent from
        // source, so every id here must exist in the layout that is set.
        view = finder.findRequiredView(source, R.id.qr_code_back, "field 'qrCodeBack'");
        target.qrCodeBack = finder.castView(view, R.id.qr_code_back, "field 'qrCodeBack'");
        view = finder.findRequiredView(source, R.id.qr_code, "field 'qrCode'");
        target.qrCode = finder.castView(view, R.id.qr_code, "field 'qrCode'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.qr_code_add, "field 'qrCodeAdd'");
        target.qrCodeAdd = finder.castView(view, R.id.qr_code_add, "field 'qrCodeAdd'");
        view = finder.findRequiredView(source, R.id.qr_code_clean, "field 'qrCodeClean'");
        target.qrCodeClean = finder.castView(view, R.id.qr_code_clean, "field 'qrCodeClean'");
        view = finder.findRequiredView(source, R.id.qrcode_price, "field 'qrCodePrice'");
        target.qrCodePrice = finder.castView(view, R.id.qrcode_price, "field 'qrCodePrice'");
    }

    /**
     * Nulling the fields drops the view references, and any access through them after unbind
     * yields null.
     */
    @Override public void unbind(T target) {
        target.qrCodeBack = null;
        target.qrCode = null;
        target.loading = null;
        target.qrCodeAdd = null;
        target.qrCodeClean = null;
        target.qrCodePrice = null;
    }
}
