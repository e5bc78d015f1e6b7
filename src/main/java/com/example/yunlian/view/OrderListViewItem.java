/*
 * Renders one goods line inside an order list entry, with an extra action view. The constructor
 * stores size, order id, position and an InfoBean, then inflates and binds the shared row layout.
 * displayViews fills the image and texts, hides the divider when size equals position, and shows
 * the action only when the bean's is_back is 1. The action's click goes to a callback that can be
 * replaced at any time.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

public class OrderListViewItem extends LinearLayout {
	private Context context;
	/**
	 * Used only in the log line in displayViews.
	 */
	private int order_id;
	private int pstion;
	private int size;
	private View view;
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
	TextView orderDetailGoods;
	@Bind(R.id.order_detail_product_item_line)
	TextView orderDetailProductItemLine;
	private OrderListBean.DataBean.ListsBean.InfoBean orderInfoBean;

	private OnItemClickListener mOnItemClickListener;


	public OrderListViewItem(Context context,int size, int order_id, int pstion, OrderListBean.DataBean.ListsBean.InfoBean orderInfoBean) {
		super(context);
		this.context = context;
		this.pstion = pstion;
		this.size = size;
		this.order_id = order_id;
		this.orderInfoBean = orderInfoBean;
		this.view = ContextUtil.inflate(context,R.layout.order_detail_product_item, this);
		ButterKnife.bind(view);
		displayViews();

	}

	private void displayViews() {
		// As in the detail row, only size == pstion hides the divider, for example size 2 with
		// pstion 2.
		if (size == pstion) {
			orderDetailProductItemLine.setVisibility(View.GONE);
		}
		if (orderInfoBean != null) {
			if (!UiUtils.isStringEmpty(orderInfoBean.getGoods_img())) {
				Picasso.with(context).load(NetUtil.imgUrl() + orderInfoBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(orderDetailProductItemIcon);
			}
			orderDetailProductItemName.setText(orderInfoBean.getGoods_name());
			orderDetailProductItemNumber.setText("数量: "+orderInfoBean.getGoods_num());
			orderDetailProductItemPrice.setText("￥" + orderInfoBean.getShop_price());
		}
		Log.e("New", "订单状态" + order_id);
		// The null check comes first, so a missing bean hides the action instead of throwing. Any
		// is_back other than 1, such as 0 or 2, also hides it.
		if (orderInfoBean != null && orderInfoBean.getIs_back() == 1) {
			orderDetailGoods.setVisibility(View.VISIBLE);
		} else {
			orderDetailGoods.setVisibility(View.GONE);
		}
		// The listener field is read at click time, not here, so setmOnItemClickListener can be
		// called after construction and still take effect. With no listener set, a click does
		// nothing.
		orderDetailGoods.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mOnItemClickListener != null) {
					mOnItemClickListener.onItemClick(orderInfoBean);
				}
			}
		});

	}


	public OnItemClickListener getmOnItemClickListener() {
		return mOnItemClickListener;
	}

	public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	/**
	 * Receives the InfoBean of the row whose action view was clicked.
	 */
	public interface OnItemClickListener {

		public void onItemClick(OrderListBean.DataBean.ListsBean.InfoBean infoBean);

	}

}
