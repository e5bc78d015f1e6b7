/*
 * Binds the list and loading views of OilCardActivity from its layout by ID, failing if either is
 * absent, and clears both fields on unbind so the activity no longer holds them.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OilCardActivity$$ViewBinder<T extends OilCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.oil_card_listview, "field 'listView'");
        target.listView = finder.castView(view, R.id.oil_card_listview, "field 'listView'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
        target.loading = null;
    }
}
