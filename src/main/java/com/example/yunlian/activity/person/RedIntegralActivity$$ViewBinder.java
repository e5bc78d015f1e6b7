/*
 * Connects each view field of RedIntegralActivity to its view in the inflated layout, and later
 * clears those fields. bind looks up each id in source through the finder, casts the result to the
 * field's declared type and stores it on target. unbind sets the same ten fields back to null.
 * bind must run before the activity touches any of these fields, since they stay null until then.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class RedIntegralActivity$$ViewBinder<T extends RedIntegralActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is resolved with findRequiredView, so if the layout lacks one of these ids,
   * ButterKnife throws here with the quoted field description in its message rather than leaving
   * the field null. castView then fails the same way when the view is not of the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_integral_back, "field 'redIntegralBack'");
    target.redIntegralBack = finder.castView(view, R.id.red_integral_back, "field 'redIntegralBack'");
    view = finder.findRequiredView(source, R.id.red_integral_jifen, "field 'redIntegralJifen'");
    target.redIntegralJifen = finder.castView(view, R.id.red_integral_jifen, "field 'redIntegralJifen'");
    view = finder.findRequiredView(source, R.id.write_integral_dajiesuan_tv, "field 'writeIntegralDajiesuanTv'");
    target.writeIntegralDajiesuanTv = finder.castView(view, R.id.write_integral_dajiesuan_tv, "field 'writeIntegralDajiesuanTv'");
    view = finder.findRequiredView(source, R.id.red_integral_zhuan_value_card_tv, "field 'redIntegralZhuanValueCardTv'");
    target.redIntegralZhuanValueCardTv = finder.castView(view, R.id.red_integral_zhuan_value_card_tv, "field 'redIntegralZhuanValueCardTv'");
    view = finder.findRequiredView(source, R.id.red_integral_message_tv, "field 'redIntegralMessageTv'");
    target.redIntegralMessageTv = finder.castView(view, R.id.red_integral_message_tv, "field 'redIntegralMessageTv'");
    view = finder.findRequiredView(source, R.id.red_integral_tichu_tv, "field 'redIntegralTichuTv'");
    target.redIntegralTichuTv = finder.castView(view, R.id.red_integral_tichu_tv, "field 'redIntegralTichuTv'");
    view = finder.findRequiredView(source, R.id.red_integral_zhuan_value_dou, "field 'redIntegralZhuanDou'");
    target.redIntegralZhuanDou = finder.castView(view, R.id.red_integral_zhuan_value_dou, "field 'redIntegralZhuanDou'");
    view = finder.findRequiredView(source, R.id.red_integral_shuoming, "field 'redIntegralShuoming'");
    target.redIntegralShuoming = finder.castView(view, R.id.red_integral_shuoming, "field 'redIntegralShuoming'");
    view = finder.findRequiredView(source, R.id.red_integral_question, "field 'redIntegralQuestion'");
    target.redIntegralQuestion = finder.castView(view, R.id.red_integral_question, "field 'redIntegralQuestion'");
    // The target declares loading as MyProgressBar, so the cast requires the view under this id to
    // be that custom class.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Dropping the references lets the views be collected once the layout goes away. Any access to
   * these fields after this call finds null.
   */
  @Override public void unbind(T target) {
    target.redIntegralBack = null;
    target.redIntegralJifen = null;
    target.writeIntegralDajiesuanTv = null;
    target.redIntegralZhuanValueCardTv = null;
    target.redIntegralMessageTv = null;
    target.redIntegralTichuTv = null;
    target.redIntegralZhuanDou = null;
    target.redIntegralShuoming = null;
    target.redIntegralQuestion = null;
    target.loading = null;
  }
}
