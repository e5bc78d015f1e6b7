/*
 * Connects ActivityOfflineShop's five @Bind fields to its layout. bind finds each required view by
 * id in the source, casts it to the field's declared type and assigns it to the target. unbind
 * nulls the same five fields. The text passed with each lookup names the field, so a failed lookup
 * or cast points to it.
 */
package com.example.yunlian.activity.offlineshop;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ActivityOfflineShop$$ViewBinder<T extends com.example.yunlian.activity.offlineshop.ActivityOfflineShop>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.value_card_menu_item, "field 'mMenu'");
		target.mMenu = finder.castView(view, R.id.value_card_menu_item, "field 'mMenu'");
		view = finder.findRequiredView(source, R.id.value_card_turn_out, "field 'mTurnOut'");
		target.mTurnOut = finder.castView(view, R.id.value_card_turn_out, "field 'mTurnOut'");
		view = finder.findRequiredView(source, R.id.value_card_turn_turn_in, "field 'mTurnIn'");
		target.mTurnIn = finder.castView(view, R.id.value_card_turn_turn_in, "field 'mTurnIn'");
		view = finder.findRequiredView(source, R.id.back_iv, "field 'mBack'");
		target.mBack = finder.castView(view, R.id.back_iv, "field 'mBack'");
		view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
		target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
	}

	@Override
	public void unbind(T target) {
		// Clearing every reference bound above stops the target from holding these views after
		// unbinding.
		target.mMenu = null;
		target.mTurnOut = null;
		target.mTurnIn = null;
		target.mBack = null;
		target.mContainer = null;
	}
}
