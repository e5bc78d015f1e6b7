/*
 * Copies the activity's views out of an inflated layout into its @Bind fields, and clears those
 * fields again. bind takes one ID at a time: it finds the view under source with findRequiredView,
 * casts it to the field's declared type, and assigns it to the matching target field. unbind sets
 * every one of those fields back to null. The activity calls ButterKnife.bind after
 * setContentView, so all twenty IDs must be present in activity_loupan_huxing by the time bind
 * runs.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.widget.PhotoGridView;

public class LouPanHuXingActivity$$ViewBinder<T extends LouPanHuXingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; only the typed field assignments keep a
    // reference to each view.
    View view;
    // Each pair of lines first looks up the ID, which fails with ButterKnife's missing-view error,
    // quoting the "field '...'" text, when the layout lacks it. It then casts the view to the
    // field's type, so a layout element of the wrong class fails here at bind time rather than on
    // first use.
    view = finder.findRequiredView(source, R.id.huxing_bId, "field 'mHuxingBId'");
    target.mHuxingBId = finder.castView(view, R.id.huxing_bId, "field 'mHuxingBId'");
    view = finder.findRequiredView(source, R.id.huxing_bId_rel, "field 'mHuxingBIdRel'");
    target.mHuxingBIdRel = finder.castView(view, R.id.huxing_bId_rel, "field 'mHuxingBIdRel'");
    view = finder.findRequiredView(source, R.id.huxing_roomClass, "field 'mHuxingRoomClass'");
    target.mHuxingRoomClass = finder.castView(view, R.id.huxing_roomClass, "field 'mHuxingRoomClass'");
    view = finder.findRequiredView(source, R.id.huxing_roomClass_rel, "field 'mHuxingRoomClassRel'");
    target.mHuxingRoomClassRel = finder.castView(view, R.id.huxing_roomClass_rel, "field 'mHuxingRoomClassRel'");
    view = finder.findRequiredView(source, R.id.huxing_roomType, "field 'mHuxingRoomType'");
    target.mHuxingRoomType = finder.castView(view, R.id.huxing_roomType, "field 'mHuxingRoomType'");
    view = finder.findRequiredView(source, R.id.huxing_roomType_rel, "field 'mHuxingRoomTypeRel'");
    target.mHuxingRoomTypeRel = finder.castView(view, R.id.huxing_roomType_rel, "field 'mHuxingRoomTypeRel'");
    view = finder.findRequiredView(source, R.id.huxing_rDirection, "field 'mHuxingRDirection'");
    target.mHuxingRDirection = finder.castView(view, R.id.huxing_rDirection, "field 'mHuxingRDirection'");
    view = finder.findRequiredView(source, R.id.huxing_rDirection_rel, "field 'mHuxingRDirectionRel'");
    target.mHuxingRDirectionRel = finder.castView(view, R.id.huxing_rDirection_rel, "field 'mHuxingRDirectionRel'");
    view = finder.findRequiredView(source, R.id.planning_unit2, "field 'mPlanningUnit2'");
    target.mPlanningUnit2 = finder.castView(view, R.id.planning_unit2, "field 'mPlanningUnit2'");
    view = finder.findRequiredView(source, R.id.huxing_rArea, "field 'mHuxingRArea'");
    target.mHuxingRArea = finder.castView(view, R.id.huxing_rArea, "field 'mHuxingRArea'");
    view = finder.findRequiredView(source, R.id.huxing_rArea_rel, "field 'mHuxingRAreaRel'");
    target.mHuxingRAreaRel = finder.castView(view, R.id.huxing_rArea_rel, "field 'mHuxingRAreaRel'");
    view = finder.findRequiredView(source, R.id.planning_unit3, "field 'mPlanningUnit3'");
    target.mPlanningUnit3 = finder.castView(view, R.id.planning_unit3, "field 'mPlanningUnit3'");
    view = finder.findRequiredView(source, R.id.huxing_rPrice, "field 'mHuxingRPrice'");
    target.mHuxingRPrice = finder.castView(view, R.id.huxing_rPrice, "field 'mHuxingRPrice'");
    view = finder.findRequiredView(source, R.id.huxing_rPrice_rel, "field 'mHuxingRPriceRel'");
    target.mHuxingRPriceRel = finder.castView(view, R.id.huxing_rPrice_rel, "field 'mHuxingRPriceRel'");
    view = finder.findRequiredView(source, R.id.planning_unit4, "field 'mPlanningUnit4'");
    target.mPlanningUnit4 = finder.castView(view, R.id.planning_unit4, "field 'mPlanningUnit4'");
    view = finder.findRequiredView(source, R.id.huxing_firstRate, "field 'mHuxingFirstRate'");
    target.mHuxingFirstRate = finder.castView(view, R.id.huxing_firstRate, "field 'mHuxingFirstRate'");
    view = finder.findRequiredView(source, R.id.huxing_firstRate_rel, "field 'mHuxingFirstRateRel'");
    target.mHuxingFirstRateRel = finder.castView(view, R.id.huxing_firstRate_rel, "field 'mHuxingFirstRateRel'");
    view = finder.findRequiredView(source, R.id.huxing_first_img, "field 'mHuxingFirstImg'");
    target.mHuxingFirstImg = finder.castView(view, R.id.huxing_first_img, "field 'mHuxingFirstImg'");
    // The photo grid is cast to the custom PhotoGridView, which the activity later gives a
    // GridViewAdapter2 in initDetailGridView.
    view = finder.findRequiredView(source, R.id.photo_detail, "field 'mPhotoDetail'");
    target.mPhotoDetail = finder.castView(view, R.id.photo_detail, "field 'mPhotoDetail'");
    view = finder.findRequiredView(source, R.id.publish_huxing, "field 'mPublishHuxing'");
    target.mPublishHuxing = finder.castView(view, R.id.publish_huxing, "field 'mPublishHuxing'");
  }

  @Override
  public void unbind(T target) {
    target.mHuxingBId = null;
    target.mHuxingBIdRel = null;
    target.mHuxingRoomClass = null;
    target.mHuxingRoomClassRel = null;
    target.mHuxingRoomType = null;
    target.mHuxingRoomTypeRel = null;
    target.mHuxingRDirection = null;
    target.mHuxingRDirectionRel = null;
    target.mPlanningUnit2 = null;
    target.mHuxingRArea = null;
    target.mHuxingRAreaRel = null;
    target.mPlanningUnit3 = null;
    target.mHuxingRPrice = null;
    target.mHuxingRPriceRel = null;
    target.mPlanningUnit4 = null;
    target.mHuxingFirstRate = null;
    target.mHuxingFirstRateRel = null;
    target.mHuxingFirstImg = null;
    target.mPhotoDetail = null;
    target.mPublishHuxing = null;
  }
}
