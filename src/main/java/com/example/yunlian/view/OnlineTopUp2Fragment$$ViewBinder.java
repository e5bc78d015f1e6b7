/*
 * Looks up the submit button and the bank text view of the second top-up layout, casts them and
 * stores them on an OnlineTopUp2Fragment; unbind nulls both fields again. The static
 * onlineTopUpCaozuo button is not bound here; the fragment finds that one itself.
 */
package com.example.yunlian.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OnlineTopUp2Fragment$$ViewBinder<T extends OnlineTopUp2Fragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.online_top_up_submit, "field 'onlineTopUpSubmit'");
    target.onlineTopUpSubmit = finder.castView(view, R.id.online_top_up_submit, "field 'onlineTopUpSubmit'");
    view = finder.findRequiredView(source, R.id.online_top_bank, "field 'onlineTopBank'");
    target.onlineTopBank = finder.castView(view, R.id.online_top_bank, "field 'onlineTopBank'");
  }

  @Override public void unbind(T target) {
    target.onlineTopUpSubmit = null;
    target.onlineTopBank = null;
  }
}
