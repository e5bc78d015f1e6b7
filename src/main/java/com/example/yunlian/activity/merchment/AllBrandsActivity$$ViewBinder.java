/*
 * Binds the five required views of an AllBrandsActivity by id: the two brand recycler views, the
 * progress bar, the SmartRefreshLayout and the root view. unbind sets every one of these fields
 * back to null so the activity no longer references its views.
 */
package com.example.yunlian.activity.merchment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllBrandsActivity$$ViewBinder<T extends AllBrandsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.all_brand_list_listview, "field 'allBrandListListview'");
        target.allBrandListListview = finder.castView(view, R.id.all_brand_list_listview, "field 'allBrandListListview'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.all_tuijian_brand_list_listview, "field 'allTuijianBrandListListview'");
        target.allTuijianBrandListListview = finder.castView(view, R.id.all_tuijian_brand_list_listview, "field 'allTuijianBrandListListview'");
        view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
        // The root view is stored as a plain View, so it is assigned without castView.
        target.rootView = view;
    }

    @Override
    public void unbind(T target) {
        target.allBrandListListview = null;
        target.loading = null;
        target.allTuijianBrandListListview = null;
        target.mRefreshLayout = null;
        target.rootView = null;
    }
}
