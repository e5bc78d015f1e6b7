/*
 * Connects MyBackCardActivity's list and its LinearLayout field to views in its layout by id and
 * casts each to the field's type. unbind drops both references.
 */
package com.example.yunlian.activity.person;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyBackCardActivity$$ViewBinder<T extends MyBackCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.myBackCardRecyclerview = finder.castView(finder.findRequiredView(source, R.id.my_back_card_recyclerview, "field 'myBackCardRecyclerview'"), R.id.my_back_card_recyclerview, "field 'myBackCardRecyclerview'");
    target.myBackCardNo = finder.castView(finder.findRequiredView(source, R.id.my_back_card_no, "field 'myBackCardNo'"), R.id.my_back_card_no, "field 'myBackCardNo'");
  }

  /**
   * Setting the fields to null lets the views be released together with the activity.
   */
  @Override public void unbind(T target) {
    target.myBackCardRecyclerview = null;
    target.myBackCardNo = null;
  }
}
