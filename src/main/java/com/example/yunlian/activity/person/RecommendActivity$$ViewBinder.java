/*
 * Copies RecommendActivity's QR image, progress bar and share layout into its annotated fields by
 * id and casts each one to the field's type. unbind nulls the three fields again.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class RecommendActivity$$ViewBinder<T extends RecommendActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recommend_qr_code, "field 'recommendQrCode'");
        target.recommendQrCode = finder.castView(view, R.id.recommend_qr_code, "field 'recommendQrCode'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        // The share_background view is stored in the field sharebackground and must be a
        // LinearLayout for the cast to succeed.
        view = finder.findRequiredView(source, R.id.share_background, "field 'sharebackground'");
        target.sharebackground = finder.castView(view, R.id.share_background, "field 'sharebackground'");
    }

    @Override public void unbind(T target) {
        target.recommendQrCode = null;
        target.loading = null;
        target.sharebackground = null;
    }
}
