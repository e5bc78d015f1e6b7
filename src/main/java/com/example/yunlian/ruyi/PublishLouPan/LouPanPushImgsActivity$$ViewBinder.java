/*
 * Connects the three view fields of the building-image screen to their layout views and releases
 * them again. bind finds each view by resource id in the source, which fails with the quoted field
 * name if the view is absent, then casts it to the field's type. unbind sets the same three fields
 * to null, so they cannot be used after it until bind runs again.
 */
package com.example.yunlian.ruyi.PublishLouPan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.widget.PhotoGridView;

public class LouPanPushImgsActivity$$ViewBinder<T extends com.example.yunlian.ruyi.PublishLouPan.LouPanPushImgsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
        target.mLoupanPublishInfoRel = finder.castView(view, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
        view = finder.findRequiredView(source, R.id.photo_detail, "field 'mPhotoDetail'");
        target.mPhotoDetail = finder.castView(view, R.id.photo_detail, "field 'mPhotoDetail'");
        view = finder.findRequiredView(source, R.id.loupan_push_coverImg, "field 'mLoupanPushCoverImg'");
        target.mLoupanPushCoverImg = finder.castView(view, R.id.loupan_push_coverImg, "field 'mLoupanPushCoverImg'");
    }

    @Override public void unbind(T target) {
        target.mLoupanPublishInfoRel = null;
        target.mPhotoDetail = null;
        target.mLoupanPushCoverImg = null;
    }
}
