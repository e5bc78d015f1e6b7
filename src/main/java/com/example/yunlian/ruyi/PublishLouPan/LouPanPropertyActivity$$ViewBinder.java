/*
 * Connects the views of LouPanPropertyActivity's layout to its fields. bind looks up each required
 * view by resource id inside source, casts it to the field's declared type through the Finder, and
 * assigns it on target. unbind later sets those same fields back to null. The activity calls
 * ButterKnife.bind(this) once in onCreate, so the fields can be used only after that call and
 * until unbind runs.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Declaring T as any LouPanPropertyActivity lets the binder fill the fields on that class and on
 * any subclass of it, since all of them have the same package-visible fields.
 */
public class LouPanPropertyActivity$$ViewBinder<T extends LouPanPropertyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup. Each view is found and then at once cast into
        // its field, so the local never needs to hold more than one view.
        View view;
        // The quoted field description is passed to findRequiredView and to castView, so a missing
        // id or a wrong view type names the field in the error. In ButterKnife a required view
        // that cannot be found makes binding fail, and no later field gets assigned.
        view = finder.findRequiredView(source, R.id.property_wuyeCompany, "field 'mPropertyWuyeCompany'");
        // castView infers its target type from the field, which is EditText here. RelativeLayout
        // and TextView fields below use the same call with no change.
        target.mPropertyWuyeCompany = finder.castView(view, R.id.property_wuyeCompany, "field 'mPropertyWuyeCompany'");
        view = finder.findRequiredView(source, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
        target.mLoupanPublishInfoRel = finder.castView(view, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
        view = finder.findRequiredView(source, R.id.planning_unit1, "field 'mPlanningUnit1'");
        target.mPlanningUnit1 = finder.castView(view, R.id.planning_unit1, "field 'mPlanningUnit1'");
        view = finder.findRequiredView(source, R.id.property_wuyePrice, "field 'mPropertyWuyePrice'");
        target.mPropertyWuyePrice = finder.castView(view, R.id.property_wuyePrice, "field 'mPropertyWuyePrice'");
        view = finder.findRequiredView(source, R.id.loupan_publish_shellinfo_rel, "field 'mLoupanPublishShellinfoRel'");
        target.mLoupanPublishShellinfoRel = finder.castView(view, R.id.loupan_publish_shellinfo_rel, "field 'mLoupanPublishShellinfoRel'");
        view = finder.findRequiredView(source, R.id.planning_unit2, "field 'mPlanningUnit2'");
        target.mPlanningUnit2 = finder.castView(view, R.id.planning_unit2, "field 'mPlanningUnit2'");
        view = finder.findRequiredView(source, R.id.property_parkNum, "field 'mPropertyParkNum'");
        target.mPropertyParkNum = finder.castView(view, R.id.property_parkNum, "field 'mPropertyParkNum'");
        view = finder.findRequiredView(source, R.id.loupan_publish_planning_rel, "field 'mLoupanPublishPlanningRel'");
        target.mLoupanPublishPlanningRel = finder.castView(view, R.id.loupan_publish_planning_rel, "field 'mLoupanPublishPlanningRel'");
        view = finder.findRequiredView(source, R.id.planning_unit3, "field 'mPlanningUnit3'");
        target.mPlanningUnit3 = finder.castView(view, R.id.planning_unit3, "field 'mPlanningUnit3'");
        view = finder.findRequiredView(source, R.id.property_partRate, "field 'mPropertyPartRate'");
        target.mPropertyPartRate = finder.castView(view, R.id.property_partRate, "field 'mPropertyPartRate'");
        view = finder.findRequiredView(source, R.id.loupan_publish_property_rel, "field 'mLoupanPublishPropertyRel'");
        target.mLoupanPublishPropertyRel = finder.castView(view, R.id.loupan_publish_property_rel, "field 'mLoupanPublishPropertyRel'");
        view = finder.findRequiredView(source, R.id.planning_unit5, "field 'mPlanningUnit5'");
        target.mPlanningUnit5 = finder.castView(view, R.id.planning_unit5, "field 'mPlanningUnit5'");
        view = finder.findRequiredView(source, R.id.property_upParkNum, "field 'mPropertyUpParkNum'");
        target.mPropertyUpParkNum = finder.castView(view, R.id.property_upParkNum, "field 'mPropertyUpParkNum'");
        view = finder.findRequiredView(source, R.id.planning_unit6, "field 'mPlanningUnit6'");
        target.mPlanningUnit6 = finder.castView(view, R.id.planning_unit6, "field 'mPlanningUnit6'");
        view = finder.findRequiredView(source, R.id.property_downParkNum, "field 'mPropertyDownParkNum'");
        target.mPropertyDownParkNum = finder.castView(view, R.id.property_downParkNum, "field 'mPropertyDownParkNum'");
    }

    /**
     * Nulls exactly the 15 fields that bind assigns, in the same order. Any field added to bind
     * needs a matching line here, or the view it points to stays referenced.
     */
    @Override
    public void unbind(T target) {
        target.mPropertyWuyeCompany = null;
        target.mLoupanPublishInfoRel = null;
        target.mPlanningUnit1 = null;
        target.mPropertyWuyePrice = null;
        target.mLoupanPublishShellinfoRel = null;
        target.mPlanningUnit2 = null;
        target.mPropertyParkNum = null;
        target.mLoupanPublishPlanningRel = null;
        target.mPlanningUnit3 = null;
        target.mPropertyPartRate = null;
        target.mLoupanPublishPropertyRel = null;
        target.mPlanningUnit5 = null;
        target.mPropertyUpParkNum = null;
        target.mPlanningUnit6 = null;
        target.mPropertyDownParkNum = null;
    }
}
