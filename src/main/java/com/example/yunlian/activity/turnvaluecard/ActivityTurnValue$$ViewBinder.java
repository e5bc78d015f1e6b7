/*
 * Binds the five views of ActivityTurnValue from the layout: the radio group, its two buttons, the
 * back image and the fragment container. unbind clears them again.
 */
package com.example.yunlian.activity.turnvaluecard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ActivityTurnValue$$ViewBinder<T extends ActivityTurnValue> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: a missing id, or a view of another type, makes bind fail with the
   * quoted field text naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.value_card_menu_item, "field 'mMenu'");
    target.mMenu = finder.castView(view, R.id.value_card_menu_item, "field 'mMenu'");
    view = finder.findRequiredView(source, R.id.value_card_turn_out, "field 'mTurnOut'");
    target.mTurnOut = finder.castView(view, R.id.value_card_turn_out, "field 'mTurnOut'");
    view = finder.findRequiredView(source, R.id.value_card_turn_turn_in, "field 'mTurnIn'");
    target.mTurnIn = finder.castView(view, R.id.value_card_turn_turn_in, "field 'mTurnIn'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back_iv, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
  }

  /**
   * After this, the activity's view fields are all null, so nothing may touch them past unbind.
   */
  @Override public void unbind(T target) {
    target.mMenu = null;
    target.mTurnOut = null;
    target.mTurnIn = null;
    target.mBack = null;
    target.mContainer = null;
  }
}
