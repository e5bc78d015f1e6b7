/*
 * Looks up the two required views of a ProductEvalutaionActivity layout, the pull-to-load recycler
 * view and the progress bar, casts them and stores them in the activity's fields. unbind sets both
 * fields back to null so the activity stops referencing its views.
 */
package com.example.yunlian.activity.classifyActivity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class ProductEvalutaionActivity$$ViewBinder<T extends ProductEvalutaionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the failure that findRequiredView reports when
        // the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.product_evalutate_recyclerview, "field 'productEvalutateRecyclerview'");
        target.productEvalutateRecyclerview = finder.castView(view, R.id.product_evalutate_recyclerview, "field 'productEvalutateRecyclerview'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    }

    @Override
    public void unbind(T target) {
        target.productEvalutateRecyclerview = null;
        target.loading = null;
    }
}
