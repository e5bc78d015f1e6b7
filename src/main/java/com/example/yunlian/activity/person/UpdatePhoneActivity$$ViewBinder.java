/*
 * Binds the single update button of the phone-change screen into the activity's field and clears
 * it on unbind. A missing id makes binding fail immediately.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class UpdatePhoneActivity$$ViewBinder<T extends com.example.yunlian.activity.person.UpdatePhoneActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.update_phone_btn, "field 'updatePhoneBtn'");
		target.updatePhoneBtn = finder.castView(view, R.id.update_phone_btn, "field 'updatePhoneBtn'");
	}

	@Override public void unbind(T target) {
		target.updatePhoneBtn = null;
	}
}
