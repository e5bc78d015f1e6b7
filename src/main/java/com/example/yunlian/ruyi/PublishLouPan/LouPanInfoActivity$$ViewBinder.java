/*
 * Copies the building-info screen's views into fields of a LouPanInfoActivity and clears them
 * again. bind looks up each of 16 view ids in the given source with findRequiredView, which throws
 * with the quoted field name when an id is absent, then casts the view to the field's declared
 * type with castView. unbind sets those same 16 fields back to null so the activity stops holding
 * the views. bind has to run before any of these fields is read, which is why the activity calls
 * ButterKnife.bind in onCreate right after setting its layout.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * T is bounded to LouPanInfoActivity so that the assignments below compile against that activity's
 * package-private view fields.
 */
public class LouPanInfoActivity$$ViewBinder<T extends com.example.yunlian.ruyi.PublishLouPan.LouPanInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn; every lookup overwrites it, and it is only used for
    // the cast that follows.
    View view;
    // The quoted description only appears in the error raised when the id is missing, so a layout
    // without this id fails here instead of leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.publish_loupan_info_buildName_ext, "field 'mPublishLoupanInfoBuildNameExt'");
    // castView infers the target type from the field being assigned, so a view whose class does
    // not match the field's declared type fails at this point rather than on first use.
    target.mPublishLoupanInfoBuildNameExt = finder.castView(view, R.id.publish_loupan_info_buildName_ext, "field 'mPublishLoupanInfoBuildNameExt'");
    view = finder.findRequiredView(source, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
    target.mLoupanPublishInfoRel = finder.castView(view, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
    view = finder.findRequiredView(source, R.id.loupan_publish_shellinfo_txt, "field 'mLoupanPublishShellinfoTxt'");
    target.mLoupanPublishShellinfoTxt = finder.castView(view, R.id.loupan_publish_shellinfo_txt, "field 'mLoupanPublishShellinfoTxt'");
    view = finder.findRequiredView(source, R.id.loupan_publish_shellinfo_rel, "field 'mLoupanPublishShellinfoRel'");
    target.mLoupanPublishShellinfoRel = finder.castView(view, R.id.loupan_publish_shellinfo_rel, "field 'mLoupanPublishShellinfoRel'");
    view = finder.findRequiredView(source, R.id.loupan_publish_planning_txt, "field 'mLoupanPublishPlanningTxt'");
    target.mLoupanPublishPlanningTxt = finder.castView(view, R.id.loupan_publish_planning_txt, "field 'mLoupanPublishPlanningTxt'");
    view = finder.findRequiredView(source, R.id.loupan_publish_planning_rel, "field 'mLoupanPublishPlanningRel'");
    target.mLoupanPublishPlanningRel = finder.castView(view, R.id.loupan_publish_planning_rel, "field 'mLoupanPublishPlanningRel'");
    view = finder.findRequiredView(source, R.id.loupan_publish_property_txt, "field 'mLoupanPublishPropertyTxt'");
    target.mLoupanPublishPropertyTxt = finder.castView(view, R.id.loupan_publish_property_txt, "field 'mLoupanPublishPropertyTxt'");
    view = finder.findRequiredView(source, R.id.loupan_publish_property_rel, "field 'mLoupanPublishPropertyRel'");
    target.mLoupanPublishPropertyRel = finder.castView(view, R.id.loupan_publish_property_rel, "field 'mLoupanPublishPropertyRel'");
    view = finder.findRequiredView(source, R.id.loupan_publish_imgs_txt, "field 'mLoupanPublishImgsTxt'");
    target.mLoupanPublishImgsTxt = finder.castView(view, R.id.loupan_publish_imgs_txt, "field 'mLoupanPublishImgsTxt'");
    view = finder.findRequiredView(source, R.id.loupan_publish_imgs_rel, "field 'mLoupanPublishImgsRel'");
    target.mLoupanPublishImgsRel = finder.castView(view, R.id.loupan_publish_imgs_rel, "field 'mLoupanPublishImgsRel'");
    view = finder.findRequiredView(source, R.id.loupan_publish_loopLine_txt, "field 'mLoupanPublishLoopLineTxt'");
    target.mLoupanPublishLoopLineTxt = finder.castView(view, R.id.loupan_publish_loopLine_txt, "field 'mLoupanPublishLoopLineTxt'");
    // Both the region text view and the detailed-address EditText below are bound, but only the
    // region view opens a picker when clicked in the activity.
    view = finder.findRequiredView(source, R.id.loupan_publish_add_txt, "field 'mLoupanPublishAddTxt'");
    target.mLoupanPublishAddTxt = finder.castView(view, R.id.loupan_publish_add_txt, "field 'mLoupanPublishAddTxt'");
    view = finder.findRequiredView(source, R.id.loupan_publish_add_txt2, "field 'mLoupanPublishAddTxt2'");
    target.mLoupanPublishAddTxt2 = finder.castView(view, R.id.loupan_publish_add_txt2, "field 'mLoupanPublishAddTxt2'");
    // This text view's content is read back in checkHasEmpty as the lng_lat value that gets
    // submitted.
    view = finder.findRequiredView(source, R.id.loupan_publish_lng_lat_txt, "field 'mLoupanPublishLngLatTxt'");
    target.mLoupanPublishLngLatTxt = finder.castView(view, R.id.loupan_publish_lng_lat_txt, "field 'mLoupanPublishLngLatTxt'");
    view = finder.findRequiredView(source, R.id.publish_loupan_info_tel_ext, "field 'mPublishLoupanInfoTelExt'");
    target.mPublishLoupanInfoTelExt = finder.castView(view, R.id.publish_loupan_info_tel_ext, "field 'mPublishLoupanInfoTelExt'");
    view = finder.findRequiredView(source, R.id.loupan_publish_info_tel_rel, "field 'mLoupanPublishInfoTelRel'");
    target.mLoupanPublishInfoTelRel = finder.castView(view, R.id.loupan_publish_info_tel_rel, "field 'mLoupanPublishInfoTelRel'");
  }

  /**
   * Nulls exactly the fields assigned in bind, in the same order, so after this the activity must
   * not reach these views through its fields.
   */
  @Override
  public void unbind(T target) {
    target.mPublishLoupanInfoBuildNameExt = null;
    target.mLoupanPublishInfoRel = null;
    target.mLoupanPublishShellinfoTxt = null;
    target.mLoupanPublishShellinfoRel = null;
    target.mLoupanPublishPlanningTxt = null;
    target.mLoupanPublishPlanningRel = null;
    target.mLoupanPublishPropertyTxt = null;
    target.mLoupanPublishPropertyRel = null;
    target.mLoupanPublishImgsTxt = null;
    target.mLoupanPublishImgsRel = null;
    target.mLoupanPublishLoopLineTxt = null;
    target.mLoupanPublishAddTxt = null;
    target.mLoupanPublishAddTxt2 = null;
    target.mLoupanPublishLngLatTxt = null;
    target.mPublishLoupanInfoTelExt = null;
    target.mLoupanPublishInfoTelRel = null;
  }
}
