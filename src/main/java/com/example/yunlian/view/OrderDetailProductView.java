/*
 * A custom LinearLayout that inflates its layout into itself, binds the container child, then
 * empties that container so it starts with no children.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.ContextUtil;

public class OrderDetailProductView extends LinearLayout {
	private Context context;
	private View view;
	@Bind(R.id.order_detail_product_view_linear)
	LinearLayout orderDetailProductViewLinear;

	public OrderDetailProductView(Context context) {
		super(context);
		this.context = context;
		this.view = ContextUtil.inflate(context,R.layout.order_detail_product, this);
		// Binding has to come before displayViews, because the container field stays null until
		// ButterKnife sets it.
		ButterKnife.bind(view);
		displayViews();
	}
	private void displayViews(){
		orderDetailProductViewLinear.removeAllViews();

	}
}
