/*
 * Binds the nine views of OnlineTopUpActivity by layout ID: the pager, the close icon, the two tab
 * rows with their label and underline, and the title row. Each lookup is required, so a layout
 * without one of these IDs makes bind fail, and the quoted field name goes into that error.
 * castView casts to each field's declared type, so the IDs must point at views of those types.
 * unbind sets all nine fields back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OnlineTopUpActivity$$ViewBinder<T extends OnlineTopUpActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local View is reused for every lookup, and each find is followed at once by the cast
        // into the matching field.
        View view;
        view = finder.findRequiredView(source, R.id.online_viewPager, "field 'onlineViewPager'");
        target.onlineViewPager = finder.castView(view, R.id.online_viewPager, "field 'onlineViewPager'");
        view = finder.findRequiredView(source, R.id.online_top_up_right, "field 'onlineTopUpRight'");
        target.onlineTopUpRight = finder.castView(view, R.id.online_top_up_right, "field 'onlineTopUpRight'");
        view = finder.findRequiredView(source, R.id.online_zaixian_linear, "field 'onlineZaixianLinear'");
        target.onlineZaixianLinear = finder.castView(view, R.id.online_zaixian_linear, "field 'onlineZaixianLinear'");
        view = finder.findRequiredView(source, R.id.online_dae_linear, "field 'onlineDaeLinear'");
        target.onlineDaeLinear = finder.castView(view, R.id.online_dae_linear, "field 'onlineDaeLinear'");
        view = finder.findRequiredView(source, R.id.onlinea_zaixian_textview, "field 'onlineaZaixianTextview'");
        target.onlineaZaixianTextview = finder.castView(view, R.id.onlinea_zaixian_textview, "field 'onlineaZaixianTextview'");
        view = finder.findRequiredView(source, R.id.onlinea_zaixian_line, "field 'onlineaZaixianLine'");
        target.onlineaZaixianLine = finder.castView(view, R.id.onlinea_zaixian_line, "field 'onlineaZaixianLine'");
        view = finder.findRequiredView(source, R.id.onlinea_dea_textview, "field 'onlineaDeaTextview'");
        target.onlineaDeaTextview = finder.castView(view, R.id.onlinea_dea_textview, "field 'onlineaDeaTextview'");
        view = finder.findRequiredView(source, R.id.onlinea_dea_line, "field 'onlineaDeaLine'");
        target.onlineaDeaLine = finder.castView(view, R.id.onlinea_dea_line, "field 'onlineaDeaLine'");
        view = finder.findRequiredView(source, R.id.online_top_up_title, "field 'onlineTopUpTitle'");
        target.onlineTopUpTitle = finder.castView(view, R.id.online_top_up_title, "field 'onlineTopUpTitle'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views after unbind; any later
        // use of these fields sees null.
        target.onlineViewPager = null;
        target.onlineTopUpRight = null;
        target.onlineZaixianLinear = null;
        target.onlineDaeLinear = null;
        target.onlineaZaixianTextview = null;
        target.onlineaZaixianLine = null;
        target.onlineaDeaTextview = null;
        target.onlineaDeaLine = null;
        target.onlineTopUpTitle = null;
    }
}
