/*
 * Binds the seven view fields of PayWayActivity: the two CheckTextView options, the time text and
 * its row, the submit button, the loading view and the FlowTagView that holds the delivery
 * options. Each id is required, so a missing view makes bind fail, and castView converts each view
 * to its field's declared type. unbind sets every field back to null so the activity stops holding
 * its views.
 */
package com.example.yunlian.activity.shoppingcar;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.FlowTagView;
import com.example.yunlian.view.MyProgressBar;

public class PayWayActivity$$ViewBinder<T extends PayWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payway_online, "field 'paywayOnline'");
    target.paywayOnline = finder.castView(view, R.id.payway_online, "field 'paywayOnline'");
    view = finder.findRequiredView(source, R.id.payway_offline, "field 'paywayOffline'");
    target.paywayOffline = finder.castView(view, R.id.payway_offline, "field 'paywayOffline'");
    view = finder.findRequiredView(source, R.id.payway_time, "field 'paywayTime'");
    target.paywayTime = finder.castView(view, R.id.payway_time, "field 'paywayTime'");
    view = finder.findRequiredView(source, R.id.payway_time_linear, "field 'paywayTimeLinear'");
    target.paywayTimeLinear = finder.castView(view, R.id.payway_time_linear, "field 'paywayTimeLinear'");
    // The layout id payway_submit_btn is bound to a field with a different name, submitBtn.
    view = finder.findRequiredView(source, R.id.payway_submit_btn, "field 'submitBtn'");
    target.submitBtn = finder.castView(view, R.id.payway_submit_btn, "field 'submitBtn'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.pay_container, "field 'payContainer'");
    target.payContainer = finder.castView(view, R.id.pay_container, "field 'payContainer'");
  }

  @Override public void unbind(T target) {
    target.paywayOnline = null;
    target.paywayOffline = null;
    target.paywayTime = null;
    target.paywayTimeLinear = null;
    target.submitBtn = null;
    target.loading = null;
    target.payContainer = null;
  }
}
