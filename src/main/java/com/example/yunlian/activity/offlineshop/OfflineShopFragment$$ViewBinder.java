/*
 * Binds OfflineShopFragment's list and progress bar. bind finds both required views by id in the
 * source and casts them to the field types. unbind nulls both fields so the fragment no longer
 * holds these views.
 */
package com.example.yunlian.activity.offlineshop;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OfflineShopFragment$$ViewBinder<T extends OfflineShopFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.turn_value_rv, "field 'mRedeemRv'");
		target.mRedeemRv = finder.castView(view, R.id.turn_value_rv, "field 'mRedeemRv'");
		view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
		target.loading = finder.castView(view, R.id.loading, "field 'loading'");
	}

	@Override
	public void unbind(T target) {
		target.mRedeemRv = null;
		target.loading = null;
	}
}
