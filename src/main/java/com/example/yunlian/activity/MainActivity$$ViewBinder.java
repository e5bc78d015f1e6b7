/*
 * Connects the ten view fields of MainActivity to views in its layout and clears them again. bind
 * looks up each view by id through the ButterKnife Finder as a required view and casts it to the
 * field's type. unbind sets the same fields back to null, so the activity no longer refers to
 * those views after unbinding.
 */
package com.example.yunlian.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs when MainActivity calls ButterKnife.bind(this) after setContentView. The string passed
   * with each lookup names the field, so a missing or wrongly typed view can be reported by name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.realtabcontent, "field 'realtabcontent'");
    target.realtabcontent = finder.castView(view, R.id.realtabcontent, "field 'realtabcontent'");
    view = finder.findRequiredView(source, R.id.home, "field 'rbtnHome'");
    target.rbtnHome = finder.castView(view, R.id.home, "field 'rbtnHome'");
    // tabcontent, tabs and tabhost use the platform's android.R ids that a tab host layout
    // expects; the other fields use the app's own ids.
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = finder.castView(view, android.R.id.tabcontent, "field 'tabcontent'");
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, android.R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.merchant, "field 'merchant'");
    target.merchant = finder.castView(view, R.id.merchant, "field 'merchant'");
    view = finder.findRequiredView(source, R.id.classify, "field 'classify'");
    target.classify = finder.castView(view, R.id.classify, "field 'classify'");
    view = finder.findRequiredView(source, R.id.shopcart, "field 'shopcart'");
    target.shopcart = finder.castView(view, R.id.shopcart, "field 'shopcart'");
    view = finder.findRequiredView(source, R.id.my, "field 'my'");
    target.my = finder.castView(view, R.id.my, "field 'my'");
    view = finder.findRequiredView(source, R.id.main_rg, "field 'mainRg'");
    target.mainRg = finder.castView(view, R.id.main_rg, "field 'mainRg'");
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'tabhost'");
    target.tabhost = finder.castView(view, android.R.id.tabhost, "field 'tabhost'");
  }

  /**
   * Must clear exactly the fields that bind sets. A field added to bind and not here would keep
   * its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.realtabcontent = null;
    target.rbtnHome = null;
    target.tabcontent = null;
    target.tabs = null;
    target.merchant = null;
    target.classify = null;
    target.shopcart = null;
    target.my = null;
    target.mainRg = null;
    target.tabhost = null;
  }
}
