/*
 * Fills and clears the eight view fields of GeneralActivity for ButterKnife. bind looks up each
 * view by its resource id in the source and casts it to the field's declared type. unbind sets the
 * same fields back to null, so the two methods must list the same fields.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class GeneralActivity$$ViewBinder<T extends com.example.yunlian.activity.person.GeneralActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids makes bind fail with a message
   * built from the quoted field name instead of leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.general_location_swicth, "field 'generalLocationSwicth'");
    target.generalLocationSwicth = finder.castView(view, R.id.general_location_swicth, "field 'generalLocationSwicth'");
    view = finder.findRequiredView(source, R.id.general_clear_cache_tv, "field 'generalClearCacheTv'");
    target.generalClearCacheTv = finder.castView(view, R.id.general_clear_cache_tv, "field 'generalClearCacheTv'");
    view = finder.findRequiredView(source, R.id.general_clear_cache, "field 'generalClearCache'");
    target.generalClearCache = finder.castView(view, R.id.general_clear_cache, "field 'generalClearCache'");
    view = finder.findRequiredView(source, R.id.general_news_message, "field 'generalNewsMessage'");
    target.generalNewsMessage = finder.castView(view, R.id.general_news_message, "field 'generalNewsMessage'");
    view = finder.findRequiredView(source, R.id.general_new_swicth, "field 'generalNewSwicth'");
    target.generalNewSwicth = finder.castView(view, R.id.general_new_swicth, "field 'generalNewSwicth'");
    view = finder.findRequiredView(source, R.id.general_news_vistion, "field 'generalNewsVistion'");
    target.generalNewsVistion = finder.castView(view, R.id.general_news_vistion, "field 'generalNewsVistion'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.general_version_number, "field 'generalVersionNumber'");
    target.generalVersionNumber = finder.castView(view, R.id.general_version_number, "field 'generalVersionNumber'");
  }

  /**
   * Runs when the binding is released; after it every bound field is null, so the activity must
   * not touch these views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.generalLocationSwicth = null;
    target.generalClearCacheTv = null;
    target.generalClearCache = null;
    target.generalNewsMessage = null;
    target.generalNewSwicth = null;
    target.generalNewsVistion = null;
    target.loading = null;
    target.generalVersionNumber = null;
  }
}
