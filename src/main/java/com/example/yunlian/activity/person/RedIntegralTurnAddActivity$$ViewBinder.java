/*
 * Looks up each of the activity's seven annotated views by resource id and assigns it to the
 * matching field, then clears all seven on unbind. ButterKnife.bind in the activity leads to bind
 * here, so the fields are null before that call and again after unbind.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class RedIntegralTurnAddActivity$$ViewBinder<T extends RedIntegralTurnAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails the bind if an id is absent from the inflated layout, and the quoted
   * field name goes into its error text. castView then casts to the field's declared type, so a
   * layout widget of another type fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_integral_turn_amount_et, "field 'redIntegralTurnAmountEt'");
    target.redIntegralTurnAmountEt = finder.castView(view, R.id.red_integral_turn_amount_et, "field 'redIntegralTurnAmountEt'");
    view = finder.findRequiredView(source, R.id.red_integral_turn_cloose_image, "field 'redIntegralTurnClooseImage'");
    target.redIntegralTurnClooseImage = finder.castView(view, R.id.red_integral_turn_cloose_image, "field 'redIntegralTurnClooseImage'");
    view = finder.findRequiredView(source, R.id.red_integral_turn_amount_tv, "field 'redIntegralTurnAmountTv'");
    target.redIntegralTurnAmountTv = finder.castView(view, R.id.red_integral_turn_amount_tv, "field 'redIntegralTurnAmountTv'");
    view = finder.findRequiredView(source, R.id.red_integral_turn_all_tv, "field 'redIntegralTurnAllTv'");
    target.redIntegralTurnAllTv = finder.castView(view, R.id.red_integral_turn_all_tv, "field 'redIntegralTurnAllTv'");
    view = finder.findRequiredView(source, R.id.red_integral_turn_next_make_sure, "field 'redIntegralTurnNextMakeSure'");
    target.redIntegralTurnNextMakeSure = finder.castView(view, R.id.red_integral_turn_next_make_sure, "field 'redIntegralTurnNextMakeSure'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.activity_red_ad_txt, "field 'mActivityRedAdTxt'");
    target.mActivityRedAdTxt = finder.castView(view, R.id.activity_red_ad_txt, "field 'mActivityRedAdTxt'");
  }

  /**
   * Nulls every field that bind set, so any use of these fields after this call sees null.
   */
  @Override public void unbind(T target) {
    target.redIntegralTurnAmountEt = null;
    target.redIntegralTurnClooseImage = null;
    target.redIntegralTurnAmountTv = null;
    target.redIntegralTurnAllTv = null;
    target.redIntegralTurnNextMakeSure = null;
    target.loading = null;
    target.mActivityRedAdTxt = null;
  }
}
