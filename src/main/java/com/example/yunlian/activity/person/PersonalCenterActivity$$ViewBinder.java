/*
 * Links PersonalCenterActivity's eight view fields to the avatar image, the name, sex and region
 * text and rows, and the progress view when ButterKnife binds the screen. It clears all eight on
 * unbind.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class PersonalCenterActivity$$ViewBinder<T extends com.example.yunlian.activity.person.PersonalCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each pair finds a required view by id, which fails the bind if the view is absent. It then
    // casts the view to the field's type, so a layout view of another type also fails here, with
    // the quoted field name in the message.
    View view;
    view = finder.findRequiredView(source, R.id.person_center_head_portrait, "field 'personCenterHeadPortrait'");
    target.personCenterHeadPortrait = (ImageView) finder.castView(view, R.id.person_center_head_portrait, "field 'personCenterHeadPortrait'");
    view = finder.findRequiredView(source, R.id.person_center_user_name_tv, "field 'personCenterUserNameTv'");
    target.personCenterUserNameTv = (TextView) finder.castView(view, R.id.person_center_user_name_tv, "field 'personCenterUserNameTv'");
    view = finder.findRequiredView(source, R.id.person_center_user_name_linear, "field 'personCenterUserNameLinear'");
    target.personCenterUserNameLinear = (LinearLayout) finder.castView(view, R.id.person_center_user_name_linear, "field 'personCenterUserNameLinear'");
    view = finder.findRequiredView(source, R.id.person_center_sex_tv, "field 'personCenterSexTv'");
    target.personCenterSexTv = (TextView) finder.castView(view, R.id.person_center_sex_tv, "field 'personCenterSexTv'");
    view = finder.findRequiredView(source, R.id.person_center_sex_linear, "field 'personCenterSexLinear'");
    target.personCenterSexLinear = (LinearLayout) finder.castView(view, R.id.person_center_sex_linear, "field 'personCenterSexLinear'");
    view = finder.findRequiredView(source, R.id.person_center_address_tv, "field 'personCenterAddressTv'");
    target.personCenterAddressTv = (TextView) finder.castView(view, R.id.person_center_address_tv, "field 'personCenterAddressTv'");
    view = finder.findRequiredView(source, R.id.person_center_address_linear, "field 'personCenterAddressLinear'");
    target.personCenterAddressLinear = (LinearLayout) finder.castView(view, R.id.person_center_address_linear, "field 'personCenterAddressLinear'");
    // The progress view's id is loading, the same id the payment screen uses.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, in the same order.
    target.personCenterHeadPortrait = null;
    target.personCenterUserNameTv = null;
    target.personCenterUserNameLinear = null;
    target.personCenterSexTv = null;
    target.personCenterSexLinear = null;
    target.personCenterAddressTv = null;
    target.personCenterAddressLinear = null;
    target.loading = null;
  }
}
