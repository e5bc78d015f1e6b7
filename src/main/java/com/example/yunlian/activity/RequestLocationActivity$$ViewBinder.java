/*
 * Copies the views of a RequestLocationActivity layout into the activity's fields and later clears
 * them. bind finds each view by its resource id in the given source, casts it to the field's type
 * and assigns it; unbind sets the same nine fields back to null. The order of lookups does not
 * matter, but every id must exist in the layout, because each lookup uses the required form.
 */
package com.example.yunlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps2d.MapView;
import com.example.yunlian.R;

/**
 * Typed on the activity so that bind and unbind can write its package-private view fields
 * directly.
 */
public class RequestLocationActivity$$ViewBinder<T extends RequestLocationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup: each pair of lines finds the view, then casts it. The quoted
        // text names the field in the error raised when a view is absent or has the wrong type.
        View view;
        view = finder.findRequiredView(source, R.id.title_back2, "field 'mTitleBack'");
        target.mTitleBack = finder.castView(view, R.id.title_back2, "field 'mTitleBack'");
        view = finder.findRequiredView(source, R.id.delete_text, "field 'mDeleteText'");
        target.mDeleteText = finder.castView(view, R.id.delete_text, "field 'mDeleteText'");
        view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'");
        target.mEditSearch = finder.castView(view, R.id.edit_search, "field 'mEditSearch'");
        view = finder.findRequiredView(source, R.id.click_layut, "field 'mClickLayut'");
        target.mClickLayut = finder.castView(view, R.id.click_layut, "field 'mClickLayut'");
        view = finder.findRequiredView(source, R.id.button_search, "field 'mButtonSearch'");
        target.mButtonSearch = finder.castView(view, R.id.button_search, "field 'mButtonSearch'");
        view = finder.findRequiredView(source, R.id.request_location_map, "field 'mapView'");
        target.mapView = finder.castView(view, R.id.request_location_map, "field 'mapView'");
        view = finder.findRequiredView(source, R.id.request_location_address_empty_tip, "field 'addressRequestingTip'");
        target.addressRequestingTip = finder.castView(view, R.id.request_location_address_empty_tip, "field 'addressRequestingTip'");
        view = finder.findRequiredView(source, R.id.request_location_address_list, "field 'addressListView'");
        target.addressListView = finder.castView(view, R.id.request_location_address_list, "field 'addressListView'");
        view = finder.findRequiredView(source, R.id.tv_sel_address, "field 'mTvSelAddress'");
        target.mTvSelAddress = finder.castView(view, R.id.tv_sel_address, "field 'mTvSelAddress'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the activity's views be released after unbinding; the views
        // themselves are not touched.
        target.mTitleBack = null;
        target.mDeleteText = null;
        target.mEditSearch = null;
        target.mClickLayut = null;
        target.mButtonSearch = null;
        target.mapView = null;
        target.addressRequestingTip = null;
        target.addressListView = null;
        target.mTvSelAddress = null;
    }
}
