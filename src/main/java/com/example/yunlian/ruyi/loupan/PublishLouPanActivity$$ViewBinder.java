/*
 * Connects PublishLouPanActivity's eleven view fields to the views in its layout and clears them
 * again. bind looks up each id through the Finder in the given source, casts the view to the
 * field's type and stores it in the activity. unbind sets the same eleven fields back to null.
 */
package com.example.yunlian.ruyi.loupan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * The type parameter lets this binder serve PublishLouPanActivity or any subclass of it. It writes
 * the fields directly, so they must stay non-private in the activity.
 */
public class PublishLouPanActivity$$ViewBinder<T extends com.example.yunlian.ruyi.loupan.PublishLouPanActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each value is consumed by the cast on the next
        // line before it is overwritten.
        View view;
        view = finder.findRequiredView(source, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
        target.mLoupanPublishInfoRel = finder.castView(view, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
        view = finder.findRequiredView(source, R.id.loupan_publish_shellinfo_rel, "field 'mLoupanPublishShellinfoRel'");
        target.mLoupanPublishShellinfoRel = finder.castView(view, R.id.loupan_publish_shellinfo_rel, "field 'mLoupanPublishShellinfoRel'");
        view = finder.findRequiredView(source, R.id.loupan_publish_planning_rel, "field 'mLoupanPublishPlanningRel'");
        target.mLoupanPublishPlanningRel = finder.castView(view, R.id.loupan_publish_planning_rel, "field 'mLoupanPublishPlanningRel'");
        view = finder.findRequiredView(source, R.id.loupan_publish_property_rel, "field 'mLoupanPublishPropertyRel'");
        target.mLoupanPublishPropertyRel = finder.castView(view, R.id.loupan_publish_property_rel, "field 'mLoupanPublishPropertyRel'");
        view = finder.findRequiredView(source, R.id.loupan_publish_imgs_rel, "field 'mLoupanPublishImgsRel'");
        target.mLoupanPublishImgsRel = finder.castView(view, R.id.loupan_publish_imgs_rel, "field 'mLoupanPublishImgsRel'");
        view = finder.findRequiredView(source, R.id.loupan_publish_info_right_txt, "field 'mLoupanPublishInfoRightTxt'");
        target.mLoupanPublishInfoRightTxt = finder.castView(view, R.id.loupan_publish_info_right_txt, "field 'mLoupanPublishInfoRightTxt'");
        view = finder.findRequiredView(source, R.id.loupan_publish_shellinfo_right_txt, "field 'mLoupanPublishShellinfoRightTxt'");
        target.mLoupanPublishShellinfoRightTxt = finder.castView(view, R.id.loupan_publish_shellinfo_right_txt, "field 'mLoupanPublishShellinfoRightTxt'");
        view = finder.findRequiredView(source, R.id.loupan_publish_planning_right_txt, "field 'mLoupanPublishPlanningRightTxt'");
        target.mLoupanPublishPlanningRightTxt = finder.castView(view, R.id.loupan_publish_planning_right_txt, "field 'mLoupanPublishPlanningRightTxt'");
        view = finder.findRequiredView(source, R.id.loupan_publish_property_right_txt, "field 'mLoupanPublishPropertyRightTxt'");
        target.mLoupanPublishPropertyRightTxt = finder.castView(view, R.id.loupan_publish_property_right_txt, "field 'mLoupanPublishPropertyRightTxt'");
        view = finder.findRequiredView(source, R.id.loupan_publish_imgs_right_txt, "field 'mLoupanPublishImgsRightTxt'");
        target.mLoupanPublishImgsRightTxt = finder.castView(view, R.id.loupan_publish_imgs_right_txt, "field 'mLoupanPublishImgsRightTxt'");
        // The publish button is bound like the rows, but its click listener is set later in the
        // activity's onCreate, not here.
        view = finder.findRequiredView(source, R.id.publish_loupan, "field 'mPublishLoupan'");
        target.mPublishLoupan = finder.castView(view, R.id.publish_loupan, "field 'mPublishLoupan'");
    }

    @Override
    public void unbind(T target) {
        target.mLoupanPublishInfoRel = null;
        target.mLoupanPublishShellinfoRel = null;
        target.mLoupanPublishPlanningRel = null;
        target.mLoupanPublishPropertyRel = null;
        target.mLoupanPublishImgsRel = null;
        target.mLoupanPublishInfoRightTxt = null;
        target.mLoupanPublishShellinfoRightTxt = null;
        target.mLoupanPublishPlanningRightTxt = null;
        target.mLoupanPublishPropertyRightTxt = null;
        target.mLoupanPublishImgsRightTxt = null;
        target.mPublishLoupan = null;
    }
}
