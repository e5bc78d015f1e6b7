/*
 * Binds the two required views of a BrandsShoppingActivity layout, the pull-to-load store list and
 * the progress bar, by id and casts them into the activity's fields. unbind clears both fields to
 * null so the activity no longer references these views.
 */
package com.example.yunlian.activity.merchment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class BrandsShoppingActivity$$ViewBinder<T extends BrandsShoppingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.brand_shopping_list_listview, "field 'brandShoppingListListview'");
        target.brandShoppingListListview = finder.castView(view, R.id.brand_shopping_list_listview, "field 'brandShoppingListListview'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    }

    @Override
    public void unbind(T target) {
        target.brandShoppingListListview = null;
        target.loading = null;
    }
}
