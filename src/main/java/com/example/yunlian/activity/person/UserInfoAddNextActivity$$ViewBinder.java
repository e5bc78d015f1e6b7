/*
 * Binds eight views of the transfer screen into the activity's fields: recipient name, account,
 * photo, amount input, remark, confirm button, balance label and loading bar. unbind nulls all of
 * them. Every lookup is required, so the layout must contain each id or binding throws.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class UserInfoAddNextActivity$$ViewBinder<T extends com.example.yunlian.activity.person.UserInfoAddNextActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted field name appears in the error raised when the id is missing or the view's
		// type does not match the field.
		view = finder.findRequiredView(source, R.id.value_card_next_user_name, "field 'valueCardNextUserName'");
		target.valueCardNextUserName = finder.castView(view, R.id.value_card_next_user_name, "field 'valueCardNextUserName'");
		view = finder.findRequiredView(source, R.id.value_card_next_account, "field 'valueCardNextAccount'");
		target.valueCardNextAccount = finder.castView(view, R.id.value_card_next_account, "field 'valueCardNextAccount'");
		view = finder.findRequiredView(source, R.id.value_card_next_amount_et, "field 'valueCardNextAmountEt'");
		target.valueCardNextAmountEt = finder.castView(view, R.id.value_card_next_amount_et, "field 'valueCardNextAmountEt'");
		view = finder.findRequiredView(source, R.id.value_card_next_remak, "field 'valueCardNextRemak'");
		target.valueCardNextRemak = finder.castView(view, R.id.value_card_next_remak, "field 'valueCardNextRemak'");
		view = finder.findRequiredView(source, R.id.value_card_next_make_sure, "field 'valueCardNextMakeSure'");
		target.valueCardNextMakeSure = finder.castView(view, R.id.value_card_next_make_sure, "field 'valueCardNextMakeSure'");
		view = finder.findRequiredView(source, R.id.value_card_next_user_icon, "field 'valueCardNextUserIcon'");
		target.valueCardNextUserIcon = finder.castView(view, R.id.value_card_next_user_icon, "field 'valueCardNextUserIcon'");
		view = finder.findRequiredView(source, R.id.person_money, "field 'mPersonMoney'");
		target.mPersonMoney = finder.castView(view, R.id.person_money, "field 'mPersonMoney'");
		// The loading bar must be bound here before loadPersonMessage, started from onCreate after
		// binding, can hide it.
		view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
		target.loading = finder.castView(view, R.id.loading, "field 'loading'");
	}

	/**
	 * Clears the same eight fields that bind set, so the activity drops its references to the
	 * views.
	 */
	@Override public void unbind(T target) {
		target.valueCardNextUserName = null;
		target.valueCardNextAccount = null;
		target.valueCardNextAmountEt = null;
		target.valueCardNextRemak = null;
		target.valueCardNextMakeSure = null;
		target.valueCardNextUserIcon = null;
		target.mPersonMoney = null;
		target.loading = null;
	}
}
