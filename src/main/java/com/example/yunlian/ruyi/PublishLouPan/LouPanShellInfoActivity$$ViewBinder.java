/*
 * Connects the five view fields of the sales-price screen, two unit labels, two price inputs and a
 * layout, to their views by resource id, and nulls them on unbind. For each field, bind looks the
 * view up with findRequiredView, which fails with the quoted field name when the layout lacks it.
 * It then casts the view to the field's declared type through castView.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class LouPanShellInfoActivity$$ViewBinder<T extends com.example.yunlian.ruyi.PublishLouPan.LouPanShellInfoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each bound field needs its own find-and-cast pair here and a matching null reset in unbind.
     * Adding a field to the activity without both leaves it unset or still held after unbind.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.loupan_publsh_shell_priceunit_txt, "field 'mLoupanPublshShellPriceunitTxt'");
        target.mLoupanPublshShellPriceunitTxt = finder.castView(view, R.id.loupan_publsh_shell_priceunit_txt, "field 'mLoupanPublshShellPriceunitTxt'");
        view = finder.findRequiredView(source, R.id.loupan_shell_areaPrice_ext, "field 'mLoupanShellAreaPriceExt'");
        target.mLoupanShellAreaPriceExt = finder.castView(view, R.id.loupan_shell_areaPrice_ext, "field 'mLoupanShellAreaPriceExt'");
        view = finder.findRequiredView(source, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
        target.mLoupanPublishInfoRel = finder.castView(view, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
        view = finder.findRequiredView(source, R.id.loupan_publsh_shell_priceunit_txt2, "field 'mLoupanPublshShellPriceunitTxt2'");
        target.mLoupanPublshShellPriceunitTxt2 = finder.castView(view, R.id.loupan_publsh_shell_priceunit_txt2, "field 'mLoupanPublshShellPriceunitTxt2'");
        view = finder.findRequiredView(source, R.id.loupan_shell_totalPrice_ext, "field 'mLoupanShellTotalPriceExt'");
        target.mLoupanShellTotalPriceExt = finder.castView(view, R.id.loupan_shell_totalPrice_ext, "field 'mLoupanShellTotalPriceExt'");
    }

    /**
     * Clears the same five fields, so none of them may be used between unbind and a new bind.
     */
    @Override public void unbind(T target) {
        target.mLoupanPublshShellPriceunitTxt = null;
        target.mLoupanShellAreaPriceExt = null;
        target.mLoupanPublishInfoRel = null;
        target.mLoupanPublshShellPriceunitTxt2 = null;
        target.mLoupanShellTotalPriceExt = null;
    }
}
