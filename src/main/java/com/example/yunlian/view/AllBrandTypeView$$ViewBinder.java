/*
 * Binds AllBrandTypeView's text view by looking up its id, and clears it again on unbind. The
 * quoted field description is the text ButterKnife puts in its error if the required view is
 * missing.
 */
package com.example.yunlian.view;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AllBrandTypeView$$ViewBinder<T extends AllBrandTypeView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.all_brand_type_textview, "field 'allBrandTypeTextview'");
        // castView converts the found View to the field's declared type, CheckTextView.
        target.allBrandTypeTextview = finder.castView(view, R.id.all_brand_type_textview, "field 'allBrandTypeTextview'");
    }

    @Override
    public void unbind(T target) {
        // Setting the field to null drops the target's reference to the view once binding is
        // released.
        target.allBrandTypeTextview = null;
    }
}
