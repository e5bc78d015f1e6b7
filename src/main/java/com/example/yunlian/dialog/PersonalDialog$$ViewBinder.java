/*
 * Connects the disagree and agree buttons and the web view of the agreement layout to a
 * PersonalDialog's fields. bind looks each one up as a required view and casts it, and unbind sets
 * all three fields back to null.
 */
package com.example.yunlian.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class PersonalDialog$$ViewBinder<T extends PersonalDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.disagree, "field 'disagree'");
    target.disagree = finder.castView(view, R.id.disagree, "field 'disagree'");
    view = finder.findRequiredView(source, R.id.agree, "field 'agree'");
    target.agree = finder.castView(view, R.id.agree, "field 'agree'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.disagree = null;
    target.agree = null;
    target.webView = null;
  }
}
