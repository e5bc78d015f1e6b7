/*
 * Binds the three view fields of a MyTeamAdapter row holder by id inside the row, and clears them
 * again on unbind.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;

public class MyTeamAdapter$MyViewHolder$$ViewBinder<T extends MyTeamAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must be present in the row layout with a compatible widget class, or the required
   * lookup or the cast fails and the bind is abandoned.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.itemTeamCircleIcon = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.my_team_icon, "field 'itemTeamCircleIcon'"), R.id.my_team_icon, "field 'itemTeamCircleIcon'");
    target.itemTeamUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_team_user_name, "field 'itemTeamUserName'"), R.id.item_team_user_name, "field 'itemTeamUserName'");
    target.itemRootLinear = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_root_linear, "field 'itemRootLinear'"), R.id.item_root_linear, "field 'itemRootLinear'");
  }

  @Override public void unbind(T target) {
    target.itemTeamCircleIcon = null;
    target.itemTeamUserName = null;
    target.itemRootLinear = null;
  }
}
