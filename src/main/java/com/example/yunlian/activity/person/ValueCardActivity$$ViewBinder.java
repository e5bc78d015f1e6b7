/*
 * Binds the nine views that ValueCardActivity uses from its layout, and releases them again. bind
 * finds each id in the source, casts it to the field's declared type and assigns it. unbind nulls
 * those nine fields in the same order. A missing id makes findRequiredView throw, so the layout
 * must contain every listed view.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ValueCardActivity$$ViewBinder<T extends com.example.yunlian.activity.person.ValueCardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused for each lookup. Every cast follows its own find, so a
   * wrong view type fails at the field being bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.value_crad_back, "field 'valueCradBack'");
    target.valueCradBack = finder.castView(view, R.id.value_crad_back, "field 'valueCradBack'");
    view = finder.findRequiredView(source, R.id.value_crad_jifen, "field 'valueCradJifen'");
    target.valueCradJifen = finder.castView(view, R.id.value_crad_jifen, "field 'valueCradJifen'");
    view = finder.findRequiredView(source, R.id.value_crad_daijiesuan_tv, "field 'valueCradDaijiesuanTv'");
    target.valueCradDaijiesuanTv = finder.castView(view, R.id.value_crad_daijiesuan_tv, "field 'valueCradDaijiesuanTv'");
    view = finder.findRequiredView(source, R.id.value_card_turn_add_tv, "field 'valueCardTurnAddTv'");
    target.valueCardTurnAddTv = finder.castView(view, R.id.value_card_turn_add_tv, "field 'valueCardTurnAddTv'");
    view = finder.findRequiredView(source, R.id.value_card_message_tv, "field 'valueCardMessageTv'");
    target.valueCardMessageTv = finder.castView(view, R.id.value_card_message_tv, "field 'valueCardMessageTv'");
    view = finder.findRequiredView(source, R.id.value_card_red_back_tv, "field 'valueCardRedBackTv'");
    target.valueCardRedBackTv = finder.castView(view, R.id.value_card_red_back_tv, "field 'valueCardRedBackTv'");
    view = finder.findRequiredView(source, R.id.value_crad_shuoming, "field 'valueCradShuoming'");
    target.valueCradShuoming = finder.castView(view, R.id.value_crad_shuoming, "field 'valueCradShuoming'");
    view = finder.findRequiredView(source, R.id.value_crad_question, "field 'valueCradQuestion'");
    target.valueCradQuestion = finder.castView(view, R.id.value_crad_question, "field 'valueCradQuestion'");
    // Same loading id that UserNameActivity's binder uses, so each of these layouts needs its own
    // progress bar with that id.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears all nine fields bound above, so none of the views stay reachable through the activity
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.valueCradBack = null;
    target.valueCradJifen = null;
    target.valueCradDaijiesuanTv = null;
    target.valueCardTurnAddTv = null;
    target.valueCardMessageTv = null;
    target.valueCardRedBackTv = null;
    target.valueCradShuoming = null;
    target.valueCradQuestion = null;
    target.loading = null;
  }
}
