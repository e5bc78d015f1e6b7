/*
 * Attaches the eight @Bind fields of MerchantOverEntryActivity to views in its layout. Six views
 * are cast to their declared TextView or Button types. The two container views are assigned as
 * plain View objects, and unbind clears every field.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MerchantOverEntryActivity$$ViewBinder<T extends MerchantOverEntryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a layout missing any of these ids fails binding with the
        // quoted field name in the error.
        view = finder.findRequiredView(source, R.id.title_in, "field 'mTitleIn'");
        target.mTitleIn = finder.castView(view, R.id.title_in, "field 'mTitleIn'");
        view = finder.findRequiredView(source, R.id.shop_name, "field 'mShopName'");
        target.mShopName = finder.castView(view, R.id.shop_name, "field 'mShopName'");
        view = finder.findRequiredView(source, R.id.shop_time, "field 'mTime'");
        target.mTime = finder.castView(view, R.id.shop_time, "field 'mTime'");
        view = finder.findRequiredView(source, R.id.merchants_btn, "field 'mComplite'");
        target.mComplite = finder.castView(view, R.id.merchants_btn, "field 'mComplite'");
        view = finder.findRequiredView(source, R.id.shop_in_time, "field 'mIntime'");
        target.mIntime = finder.castView(view, R.id.shop_in_time, "field 'mIntime'");
        view = finder.findRequiredView(source, R.id.shop_in_url, "field 'mInUrl'");
        target.mInUrl = finder.castView(view, R.id.shop_in_url, "field 'mInUrl'");
        view = finder.findRequiredView(source, R.id.shop_url_rl, "field 'mShopUrlView'");
        // No castView is needed because the field is declared as a plain View.
        target.mShopUrlView = view;
        view = finder.findRequiredView(source, R.id.shop_in_ll, "field 'mShopInTimeView'");
        target.mShopInTimeView = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the views be collected once the activity is unbound.
        target.mTitleIn = null;
        target.mShopName = null;
        target.mTime = null;
        target.mComplite = null;
        target.mIntime = null;
        target.mInUrl = null;
        target.mShopUrlView = null;
        target.mShopInTimeView = null;
    }
}
