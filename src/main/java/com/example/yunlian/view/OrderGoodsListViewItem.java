/*
 * Shows one goods row from plain values rather than a bean. The constructor stores name, quantity,
 * price and image path, inflates the shared product-item layout into itself and binds it.
 * displayViews then fills the icon and the text views. It never hides the divider or changes the
 * goods button.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

public class OrderGoodsListViewItem extends LinearLayout {
	private Context context;
	private View view;
	/**
	 * These fields are read only by displayViews during construction, so changing them later does
	 * not update the row.
	 */
	private String goodsImg,goodsName,goodsPrice;
	private int goodsNum ;
	@Bind(R.id.order_detail_product_item_linear)
	LinearLayout orderDetailProductItemLinear;
	@Bind(R.id.order_detail_product_item_icon)
	ImageView orderDetailProductItemIcon;
	@Bind(R.id.order_detail_product_item_name)
	TextView orderDetailProductItemName;
	@Bind(R.id.order_detail_product_item_number)
	TextView orderDetailProductItemNumber;
	@Bind(R.id.order_detail_product_item_price)
	TextView orderDetailProductItemPrice;
	@Bind(R.id.order_detail_goods)
	Button orderDetailGoods;
	@Bind(R.id.order_detail_product_item_line)
	TextView orderDetailProductItemLine;

	public OrderGoodsListViewItem(Context context,String goodsName,int goodsNum ,String goodsPrice,String goodsImg) {
		super(context);
		this.context = context;
		this.goodsImg = goodsImg;
		this.goodsName = goodsName;
		this.goodsNum = goodsNum;
		this.goodsPrice = goodsPrice;
		this.view = ContextUtil.inflate(context,R.layout.order_detail_product_item, this);
		ButterKnife.bind(view);
		displayViews();
	}
	private void displayViews(){
		// An image path that UiUtils reports as empty skips the load and leaves the icon as the
		// layout defines it.
		if (!UiUtils.isStringEmpty(goodsImg)) {
			Picasso.with(context).load(NetUtil.imgUrl() + goodsImg).placeholder(R.mipmap.icon_defult).into(orderDetailProductItemIcon);
		}
		orderDetailProductItemName.setText(goodsName);
		// goodsNum is an int, so a quantity of 2 renders as the label followed by 2. The price
		// string is appended unchanged after the currency sign.
		orderDetailProductItemNumber.setText("数量: "+goodsNum);
		orderDetailProductItemPrice.setText("￥" + goodsPrice);
	}
}
