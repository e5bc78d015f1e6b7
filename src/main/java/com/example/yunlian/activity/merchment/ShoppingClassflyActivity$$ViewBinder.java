/*
 * Binds the two views behind ShoppingClassflyActivity's @Bind fields. bind looks up each required
 * view by id in the source, casts it to the field's type and stores it on the target. unbind sets
 * the same two fields back to null.
 */
package com.example.yunlian.activity.merchment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ShoppingClassflyActivity$$ViewBinder<T extends com.example.yunlian.activity.merchment.ShoppingClassflyActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
		target.loading = finder.castView(view, R.id.loading, "field 'loading'");
		view = finder.findRequiredView(source, R.id.shopping_detail_recyvlerview, "field 'shoppingDetailRecyvlerview'");
		target.shoppingDetailRecyvlerview = finder.castView(view, R.id.shopping_detail_recyvlerview, "field 'shoppingDetailRecyvlerview'");
	}

	@Override
	public void unbind(T target) {
		target.loading = null;
		target.shoppingDetailRecyvlerview = null;
	}
}
