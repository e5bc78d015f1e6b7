/*
 * Butter Knife binder for YPayActivity. bind looks up twelve layout IDs and stores each cast view
 * in its target field: the progress bar, three image views and eight linear layouts. unbind resets
 * all twelve fields to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class YPayActivity$$ViewBinder<T extends YPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required. An absent ID, or a view whose class does not match the field type,
    // stops binding with an exception quoting the field description, so a layout edit must keep
    // all twelve IDs and their view classes.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.ypay_add, "field 'ypay_add'");
    target.ypay_add = finder.castView(view, R.id.ypay_add, "field 'ypay_add'");
    view = finder.findRequiredView(source, R.id.ypay_back, "field 'ypay_back'");
    target.ypay_back = finder.castView(view, R.id.ypay_back, "field 'ypay_back'");
    view = finder.findRequiredView(source, R.id.ypay_friends, "field 'ypay_friends'");
    target.ypay_friends = finder.castView(view, R.id.ypay_friends, "field 'ypay_friends'");
    view = finder.findRequiredView(source, R.id.ypay_sao, "field 'ypay_sao'");
    target.ypay_sao = finder.castView(view, R.id.ypay_sao, "field 'ypay_sao'");
    view = finder.findRequiredView(source, R.id.ypay_fukuan, "field 'ypay_fukuan'");
    target.ypay_fukuan = finder.castView(view, R.id.ypay_fukuan, "field 'ypay_fukuan'");
    view = finder.findRequiredView(source, R.id.ypay_shoukuan, "field 'ypay_shoukuan'");
    target.ypay_shoukuan = finder.castView(view, R.id.ypay_shoukuan, "field 'ypay_shoukuan'");
    view = finder.findRequiredView(source, R.id.ypay_zeng, "field 'ypay_zeng'");
    target.ypay_zeng = finder.castView(view, R.id.ypay_zeng, "field 'ypay_zeng'");
    view = finder.findRequiredView(source, R.id.ypay_red, "field 'ypay_red'");
    target.ypay_red = finder.castView(view, R.id.ypay_red, "field 'ypay_red'");
    view = finder.findRequiredView(source, R.id.ypay_pay, "field 'ypay_pay'");
    target.ypay_pay = finder.castView(view, R.id.ypay_pay, "field 'ypay_pay'");
    view = finder.findRequiredView(source, R.id.ypay_phone, "field 'ypay_phone'");
    target.ypay_phone = finder.castView(view, R.id.ypay_phone, "field 'ypay_phone'");
    view = finder.findRequiredView(source, R.id.ypay_live, "field 'ypay_live'");
    target.ypay_live = finder.castView(view, R.id.ypay_live, "field 'ypay_live'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops references to the views after unbinding; any field added to bind
    // needs a matching line here.
    target.loading = null;
    target.ypay_add = null;
    target.ypay_back = null;
    target.ypay_friends = null;
    target.ypay_sao = null;
    target.ypay_fukuan = null;
    target.ypay_shoukuan = null;
    target.ypay_zeng = null;
    target.ypay_red = null;
    target.ypay_pay = null;
    target.ypay_phone = null;
    target.ypay_live = null;
  }
}
