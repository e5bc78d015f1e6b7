/*
 * ButterKnife binder for CitySeachActivity. bind looks up five views by id in source and assigns
 * them to the activity's package-private @Bind fields; castView converts each to the field's
 * declared type. findRequiredView fails when an id is missing and names the field in its message.
 * It runs whenever BaseActivity.initContentView calls ButterKnife.bind, and unbind clears the same
 * fields.
 */
package com.example.yunlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class CitySeachActivity$$ViewBinder<T extends CitySeachActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_city_search, "field 'etCitySearch'");
        target.etCitySearch = finder.castView(view, R.id.et_city_search, "field 'etCitySearch'");
        view = finder.findRequiredView(source, R.id.ll_city_top, "field 'rlCityTop'");
        target.rlCityTop = finder.castView(view, R.id.ll_city_top, "field 'rlCityTop'");
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
        view = finder.findRequiredView(source, R.id.rl_city_top2, "field 'rlCityTop2'");
        target.rlCityTop2 = finder.castView(view, R.id.rl_city_top2, "field 'rlCityTop2'");
        view = finder.findRequiredView(source, R.id.et_city_search2, "field 'etCitySearch2'");
        target.etCitySearch2 = finder.castView(view, R.id.et_city_search2, "field 'etCitySearch2'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same five fields that bind sets, so the activity no longer holds those views.
        target.etCitySearch = null;
        target.rlCityTop = null;
        target.tvCancel = null;
        target.rlCityTop2 = null;
        target.etCitySearch2 = null;
    }
}
