/*
 * Binds IntroductionActivity's loading bar and web view by resource id for ButterKnife, failing if
 * either is missing from the layout; unbind sets both fields back to null.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class IntroductionActivity$$ViewBinder<T extends com.example.yunlian.activity.person.IntroductionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.agreement_webview, "field 'agreementWebview'");
    target.agreementWebview = finder.castView(view, R.id.agreement_webview, "field 'agreementWebview'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
    target.agreementWebview = null;
  }
}
