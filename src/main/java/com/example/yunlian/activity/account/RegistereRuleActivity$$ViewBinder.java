/*
 * Binds the two views of the registration agreement screen to the activity's fields and clears
 * them again. The activity may use loading and agreementWebview only between bind and unbind.
 */
package com.example.yunlian.activity.account;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class RegistereRuleActivity$$ViewBinder<T extends com.example.yunlian.activity.account.RegistereRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the layout lacks this id, and
    // castView checks the view's type before assignment.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.agreement_webview, "field 'agreementWebview'");
    target.agreementWebview = (WebView) finder.castView(view, R.id.agreement_webview, "field 'agreementWebview'");
  }

  @Override public void unbind(T target) {
    target.loading = null;
    target.agreementWebview = null;
  }
}
