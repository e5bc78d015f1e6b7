/*
 * Wires the detail screen's widgets to its fields and clears them again. bind looks up each of the
 * ten views by resource ID in the given source, casts each one to the target field's declared type
 * and stores it. unbind sets the same ten fields back to null. bind must run after the layout
 * holding these IDs has been set, and the fields hold views only between bind and unbind.
 */
package com.example.yunlian.ruyi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.jude.rollviewpager.RollPagerView;

// Generated code from Butter Knife. Do not modify!
public class HuXingDetailedActivity$$ViewBinder<T extends com.example.yunlian.ruyi.HuXingDetailedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these IDs fails here instead of leaving a
   * null field. The quoted field name is carried along for that failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loupan_detailed_bottom_lin, "field 'mLoupanDetailedBottomLin'");
    // castView converts the found View to the field's type (LinearLayout, TextView or
    // RollPagerView), which is inferred from the assignment.
    target.mLoupanDetailedBottomLin = finder.castView(view, R.id.loupan_detailed_bottom_lin, "field 'mLoupanDetailedBottomLin'");
    view = finder.findRequiredView(source, R.id.huxing_roomType, "field 'mHuxingRoomType'");
    target.mHuxingRoomType = finder.castView(view, R.id.huxing_roomType, "field 'mHuxingRoomType'");
    view = finder.findRequiredView(source, R.id.huxing_buildName, "field 'mHuxingBuildName'");
    target.mHuxingBuildName = finder.castView(view, R.id.huxing_buildName, "field 'mHuxingBuildName'");
    view = finder.findRequiredView(source, R.id.huxing_rPrice, "field 'mHuxingRPrice'");
    target.mHuxingRPrice = finder.castView(view, R.id.huxing_rPrice, "field 'mHuxingRPrice'");
    view = finder.findRequiredView(source, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
    target.mLoupanPublishInfoRel = finder.castView(view, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
    view = finder.findRequiredView(source, R.id.huxing_rArea, "field 'mHuxingRArea'");
    target.mHuxingRArea = finder.castView(view, R.id.huxing_rArea, "field 'mHuxingRArea'");
    view = finder.findRequiredView(source, R.id.huxing_roomClass, "field 'mHuxingRoomClass'");
    target.mHuxingRoomClass = finder.castView(view, R.id.huxing_roomClass, "field 'mHuxingRoomClass'");
    view = finder.findRequiredView(source, R.id.huxing_rDirection, "field 'mHuxingRDirection'");
    target.mHuxingRDirection = finder.castView(view, R.id.huxing_rDirection, "field 'mHuxingRDirection'");
    view = finder.findRequiredView(source, R.id.huxing_firstRate, "field 'mHuxingFirstRate'");
    target.mHuxingFirstRate = finder.castView(view, R.id.huxing_firstRate, "field 'mHuxingFirstRate'");
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
  }

  /**
   * Dropping the references lets the views be released with the layout, and any use of these
   * fields after this sees null.
   */
  @Override public void unbind(T target) {
    target.mLoupanDetailedBottomLin = null;
    target.mHuxingRoomType = null;
    target.mHuxingBuildName = null;
    target.mHuxingRPrice = null;
    target.mLoupanPublishInfoRel = null;
    target.mHuxingRArea = null;
    target.mHuxingRoomClass = null;
    target.mHuxingRDirection = null;
    target.mHuxingFirstRate = null;
    target.ivBanner = null;
  }
}
