/*
 * Places the three buttons of the upgrade screen into the activity's fields when ButterKnife binds
 * it, and clears them again on unbind. Each lookup is required, so a layout missing one of these
 * ids makes binding fail at once instead of leaving a null field.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class UpGradeActivity$$ViewBinder<T extends com.example.yunlian.activity.person.UpGradeActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.up_grade_person_btn, "field 'upGradePersonBtn'");
		target.upGradePersonBtn = finder.castView(view, R.id.up_grade_person_btn, "field 'upGradePersonBtn'");
		view = finder.findRequiredView(source, R.id.up_grade_merchant_btn, "field 'upGradeMerchantBtn'");
		target.upGradeMerchantBtn = finder.castView(view, R.id.up_grade_merchant_btn, "field 'upGradeMerchantBtn'");
		view = finder.findRequiredView(source, R.id.up_grade_make_sure_btn, "field 'upGradeMakeSureBtn'");
		target.upGradeMakeSureBtn = finder.castView(view, R.id.up_grade_make_sure_btn, "field 'upGradeMakeSureBtn'");
	}

	/**
	 * Nulls the same three fields that bind set, so the activity no longer holds the views after
	 * unbinding.
	 */
	@Override public void unbind(T target) {
		target.upGradePersonBtn = null;
		target.upGradeMerchantBtn = null;
		target.upGradeMakeSureBtn = null;
	}
}
