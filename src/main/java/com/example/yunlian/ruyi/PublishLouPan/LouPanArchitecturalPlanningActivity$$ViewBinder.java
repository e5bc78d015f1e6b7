/*
 * Binds the planning screen's widgets into LouPanArchitecturalPlanningActivity's fields for
 * ButterKnife, and releases them again. bind looks up each view by resource id in the given
 * source, casts it to the field's declared type and assigns it directly on the target, so those
 * fields must stay non-private. unbind sets the same fields back to null. Every id bound in bind
 * has a matching line in unbind, and the two lists must be changed together when a widget is added
 * or removed.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Generic over T so the same binder also serves subclasses of the activity; ButterKnife locates it
 * by the activity class name plus the $$ViewBinder suffix.
 */
public class LouPanArchitecturalPlanningActivity$$ViewBinder<T extends LouPanArchitecturalPlanningActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each pair of lines below first finds a view and
    // then casts it into its field.
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, so a layout that
    // drops this id fails here at bind time rather than later through a null field; the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.planning_developName, "field 'mPlanningDevelopName'");
    // castView converts the found View to the field's type (an EditText here); a widget of another
    // type under this id fails at this cast.
    target.mPlanningDevelopName = finder.castView(view, R.id.planning_developName, "field 'mPlanningDevelopName'");
    view = finder.findRequiredView(source, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
    target.mLoupanPublishInfoRel = finder.castView(view, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
    view = finder.findRequiredView(source, R.id.planning_unit1, "field 'mPlanningUnit1'");
    target.mPlanningUnit1 = finder.castView(view, R.id.planning_unit1, "field 'mPlanningUnit1'");
    view = finder.findRequiredView(source, R.id.planning_authTime, "field 'mPlanningAuthTime'");
    target.mPlanningAuthTime = finder.castView(view, R.id.planning_authTime, "field 'mPlanningAuthTime'");
    view = finder.findRequiredView(source, R.id.loupan_publish_shellinfo_rel, "field 'mLoupanPublishShellinfoRel'");
    target.mLoupanPublishShellinfoRel = finder.castView(view, R.id.loupan_publish_shellinfo_rel, "field 'mLoupanPublishShellinfoRel'");
    view = finder.findRequiredView(source, R.id.planning_unit2, "field 'mPlanningUnit2'");
    target.mPlanningUnit2 = finder.castView(view, R.id.planning_unit2, "field 'mPlanningUnit2'");
    view = finder.findRequiredView(source, R.id.planning_groundArea, "field 'mPlanningGroundArea'");
    target.mPlanningGroundArea = finder.castView(view, R.id.planning_groundArea, "field 'mPlanningGroundArea'");
    view = finder.findRequiredView(source, R.id.loupan_publish_planning_rel, "field 'mLoupanPublishPlanningRel'");
    target.mLoupanPublishPlanningRel = finder.castView(view, R.id.loupan_publish_planning_rel, "field 'mLoupanPublishPlanningRel'");
    view = finder.findRequiredView(source, R.id.planning_unit3, "field 'mPlanningUnit3'");
    target.mPlanningUnit3 = finder.castView(view, R.id.planning_unit3, "field 'mPlanningUnit3'");
    view = finder.findRequiredView(source, R.id.planning_buildArea, "field 'mPlanningBuildArea'");
    target.mPlanningBuildArea = finder.castView(view, R.id.planning_buildArea, "field 'mPlanningBuildArea'");
    view = finder.findRequiredView(source, R.id.loupan_publish_property_rel, "field 'mLoupanPublishPropertyRel'");
    target.mLoupanPublishPropertyRel = finder.castView(view, R.id.loupan_publish_property_rel, "field 'mLoupanPublishPropertyRel'");
    view = finder.findRequiredView(source, R.id.planning_unit4, "field 'mPlanningUnit4'");
    target.mPlanningUnit4 = finder.castView(view, R.id.planning_unit4, "field 'mPlanningUnit4'");
    view = finder.findRequiredView(source, R.id.planning_greenRate, "field 'mPlanningGreenRate'");
    target.mPlanningGreenRate = finder.castView(view, R.id.planning_greenRate, "field 'mPlanningGreenRate'");
    view = finder.findRequiredView(source, R.id.planning_unit5, "field 'mPlanningUnit5'");
    target.mPlanningUnit5 = finder.castView(view, R.id.planning_unit5, "field 'mPlanningUnit5'");
    view = finder.findRequiredView(source, R.id.planning_storeyState, "field 'mPlanningStoreyState'");
    target.mPlanningStoreyState = finder.castView(view, R.id.planning_storeyState, "field 'mPlanningStoreyState'");
    // The _txt and _rel pairs for build type, trim type and finish state are bound separately: the
    // activity writes the chosen label into the TextView and reacts to taps on the RelativeLayout.
    view = finder.findRequiredView(source, R.id.planning_buildType_txt, "field 'mPlanningBuildTypeTxt'");
    target.mPlanningBuildTypeTxt = finder.castView(view, R.id.planning_buildType_txt, "field 'mPlanningBuildTypeTxt'");
    view = finder.findRequiredView(source, R.id.planning_buildType_rel, "field 'mPlanningBuildTypeRel'");
    target.mPlanningBuildTypeRel = finder.castView(view, R.id.planning_buildType_rel, "field 'mPlanningBuildTypeRel'");
    view = finder.findRequiredView(source, R.id.planning_trimType_txt, "field 'mPlanningTrimTypeTxt'");
    target.mPlanningTrimTypeTxt = finder.castView(view, R.id.planning_trimType_txt, "field 'mPlanningTrimTypeTxt'");
    view = finder.findRequiredView(source, R.id.planning_trimType_rel, "field 'mPlanningTrimTypeRel'");
    target.mPlanningTrimTypeRel = finder.castView(view, R.id.planning_trimType_rel, "field 'mPlanningTrimTypeRel'");
    view = finder.findRequiredView(source, R.id.planning_finishState_txt, "field 'mPlanningFinishStateTxt'");
    target.mPlanningFinishStateTxt = finder.castView(view, R.id.planning_finishState_txt, "field 'mPlanningFinishStateTxt'");
    view = finder.findRequiredView(source, R.id.planning_finishState_rel, "field 'mPlanningFinishStateRel'");
    target.mPlanningFinishStateRel = finder.castView(view, R.id.planning_finishState_rel, "field 'mPlanningFinishStateRel'");
  }

  @Override
  public void unbind(T target) {
    target.mPlanningDevelopName = null;
    target.mLoupanPublishInfoRel = null;
    target.mPlanningUnit1 = null;
    target.mPlanningAuthTime = null;
    target.mLoupanPublishShellinfoRel = null;
    target.mPlanningUnit2 = null;
    target.mPlanningGroundArea = null;
    target.mLoupanPublishPlanningRel = null;
    target.mPlanningUnit3 = null;
    target.mPlanningBuildArea = null;
    target.mLoupanPublishPropertyRel = null;
    target.mPlanningUnit4 = null;
    target.mPlanningGreenRate = null;
    target.mPlanningUnit5 = null;
    target.mPlanningStoreyState = null;
    target.mPlanningBuildTypeTxt = null;
    target.mPlanningBuildTypeRel = null;
    target.mPlanningTrimTypeTxt = null;
    target.mPlanningTrimTypeRel = null;
    target.mPlanningFinishStateTxt = null;
    target.mPlanningFinishStateRel = null;
  }
}
