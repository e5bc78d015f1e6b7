/*
 * Binds OilCardDetialActivity's pull-to-refresh list from the layout by its ID, stopping with an
 * error if it is absent, and clears the field again on unbind.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OilCardDetialActivity$$ViewBinder<T extends OilCardDetialActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.oil_card_detail_listview, "field 'listView'");
        target.listView = finder.castView(view, R.id.oil_card_detail_listview, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        target.listView = null;
    }
}
