/*
 * Binds the image view and three text views of one list row to the holder's fields by id, and
 * clears them on unbind.
 */
package com.example.yunlian.activity.turnvaluecard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class TurnValueAdapter$TurnValueHolder$$ViewBinder<T extends TurnValueAdapter.TurnValueHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view must exist in the row layout and match its field type, or bind fails naming the
   * quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.turn_img, "field 'mTurnImg'");
    target.mTurnImg = finder.castView(view, R.id.turn_img, "field 'mTurnImg'");
    view = finder.findRequiredView(source, R.id.turn_info, "field 'mTurnInfo'");
    target.mTurnInfo = finder.castView(view, R.id.turn_info, "field 'mTurnInfo'");
    view = finder.findRequiredView(source, R.id.turn_time, "field 'mTurnTime'");
    target.mTurnTime = finder.castView(view, R.id.turn_time, "field 'mTurnTime'");
    view = finder.findRequiredView(source, R.id.turn_number, "field 'mTurnNumber'");
    target.mTurnNumber = finder.castView(view, R.id.turn_number, "field 'mTurnNumber'");
  }

  /**
   * Nulls the fields so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.mTurnImg = null;
    target.mTurnInfo = null;
    target.mTurnTime = null;
    target.mTurnNumber = null;
  }
}
