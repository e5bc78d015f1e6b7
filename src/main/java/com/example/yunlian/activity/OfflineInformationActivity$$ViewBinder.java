/*
 * Binds the five views of OfflineInformationActivity to its fields: the licence preview, the
 * picture button, the shop-name field, the submit button and the progress bar. All five fields are
 * set to null on unbind.
 */
package com.example.yunlian.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class OfflineInformationActivity$$ViewBinder<T extends OfflineInformationActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image_offline, "field \'imageOffline\'");
        target.imageOffline = finder.castView(view, R.id.image_offline, "field \'imageOffline\'");
        // The picture button comes from R.id.pictures_offline, and its field is picturesBtn. The
        // quoted string only labels the field in the missing-view error.
        view = finder.findRequiredView(source, R.id.pictures_offline, "field \'picturesBtn\'");
        target.picturesBtn = finder.castView(view, R.id.pictures_offline, "field \'picturesBtn\'");
        view = finder.findRequiredView(source, R.id.offline_edit, "field \'offlineEt\'");
        target.offlineEt = finder.castView(view, R.id.offline_edit, "field \'offlineEt\'");
        view = finder.findRequiredView(source, R.id.offline_btn, "field \'offlineBtn\'");
        target.offlineBtn = finder.castView(view, R.id.offline_btn, "field \'offlineBtn\'");
        view = finder.findRequiredView(source, R.id.loading, "field \'loading\'");
        target.loading = finder.castView(view, R.id.loading, "field \'loading\'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field lets the activity drop its view references. The fields must be
        // bound again before they are used.
        target.imageOffline = null;
        target.picturesBtn = null;
        target.offlineEt = null;
        target.offlineBtn = null;
        target.loading = null;
    }
}
