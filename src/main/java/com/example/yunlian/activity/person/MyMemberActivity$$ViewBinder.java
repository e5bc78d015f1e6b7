/*
 * Binds the five view fields of MyMemberActivity to their layout views by resource id when
 * ButterKnife binds the activity, and clears those same fields on unbind. Each findRequiredView
 * lookup carries a field description that is reported when the view is missing, and castView
 * narrows the View to the field's declared type.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyMemberActivity$$ViewBinder<T extends com.example.yunlian.activity.person.MyMemberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_member_viewpager, "field 'myMemberViewpager'");
    target.myMemberViewpager = finder.castView(view, R.id.my_member_viewpager, "field 'myMemberViewpager'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.banner_guide_content, "field 'mBGABanner'");
    target.mBGABanner = finder.castView(view, R.id.banner_guide_content, "field 'mBGABanner'");
    view = finder.findRequiredView(source, R.id.my_member_message, "field 'mMessage'");
    target.mMessage = finder.castView(view, R.id.my_member_message, "field 'mMessage'");
    view = finder.findRequiredView(source, R.id.my_member_one_shengji_btn, "field 'updateMemberLevel'");
    target.updateMemberLevel = finder.castView(view, R.id.my_member_one_shengji_btn, "field 'updateMemberLevel'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields set in bind, so any field added to bind needs a matching line here.
    target.myMemberViewpager = null;
    target.loading = null;
    target.mBGABanner = null;
    target.mMessage = null;
    target.updateMemberLevel = null;
  }
}
