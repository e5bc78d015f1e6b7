/*
 * Wires the views in WhiteIntegralActivity's layout into its fields through Butter Knife. bind
 * looks up each of seven view IDs in source and stores the cast view in the matching target field.
 * unbind sets the same seven fields back to null. bind must run after the layout is inflated,
 * because each lookup is required.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class WhiteIntegralActivity$$ViewBinder<T extends WhiteIntegralActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws an exception quoting the given field description when the ID is
    // absent, and castView does the same when the view is not of the field's declared type, so a
    // layout change shows up here and not as a later null.
    view = finder.findRequiredView(source, R.id.write_integral_back, "field 'writeIntegralBack'");
    target.writeIntegralBack = finder.castView(view, R.id.write_integral_back, "field 'writeIntegralBack'");
    view = finder.findRequiredView(source, R.id.write_integral_jifen, "field 'writeIntegralJifen'");
    target.writeIntegralJifen = finder.castView(view, R.id.write_integral_jifen, "field 'writeIntegralJifen'");
    view = finder.findRequiredView(source, R.id.write_integral_dajiesuan_tv, "field 'writeIntegralDajiesuanTv'");
    target.writeIntegralDajiesuanTv = finder.castView(view, R.id.write_integral_dajiesuan_tv, "field 'writeIntegralDajiesuanTv'");
    view = finder.findRequiredView(source, R.id.write_integral_message_tv, "field 'writeIntegralMessageTv'");
    target.writeIntegralMessageTv = finder.castView(view, R.id.write_integral_message_tv, "field 'writeIntegralMessageTv'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.write_integral_shuoming, "field 'writeIntegralShuoming'");
    target.writeIntegralShuoming = finder.castView(view, R.id.write_integral_shuoming, "field 'writeIntegralShuoming'");
    view = finder.findRequiredView(source, R.id.write_integral_question, "field 'writeIntegralQuestion'");
    target.writeIntegralQuestion = finder.castView(view, R.id.write_integral_question, "field 'writeIntegralQuestion'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the target's references to its views once unbinding
    // happens; any field added to bind needs a matching line here.
    target.writeIntegralBack = null;
    target.writeIntegralJifen = null;
    target.writeIntegralDajiesuanTv = null;
    target.writeIntegralMessageTv = null;
    target.loading = null;
    target.writeIntegralShuoming = null;
    target.writeIntegralQuestion = null;
  }
}
