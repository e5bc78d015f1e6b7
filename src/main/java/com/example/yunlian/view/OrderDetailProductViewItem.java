/*
 * Fills one product row of an order detail from a ListBean. The constructor stores the row's size,
 * position and bean, inflates the row layout into itself and binds its views. displayViews then
 * writes the image, name, quantity and price. The divider is hidden when position equals size, and
 * a click callback can be stored and read back.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderDetailBean;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

public class OrderDetailProductViewItem extends LinearLayout {
	private Context context;
	/**
	 * Compared with size in displayViews to decide whether to hide the divider.
	 */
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
	@Bind(R.id.order_detail_product_item_line)
	TextView orderDetailProductItemLine;
	private OrderDetailBean.DataBean.ListBean orderInfoBean;

	private OnItemClickListener mOnItemClickListener;


	public OrderDetailProductViewItem(Context context,int size, int pstion, OrderDetailBean.DataBean.ListBean orderInfoBean) {
		super(context);
		this.context = context;
		this.pstion = pstion;
		this.size = size;
		this.orderInfoBean = orderInfoBean;
		this.view = ContextUtil.inflate(context,R.layout.order_detail_product_item, this);
		// Fields must be bound before displayViews runs, or every view access there fails on null.
		ButterKnife.bind(view);
		displayViews();

	}

	private void displayViews() {
		// Only equality hides the line: with size 3 and pstion 3 it is gone, and with pstion 2 it
		// stays.
		if (size == pstion) {
			orderDetailProductItemLine.setVisibility(View.GONE);
		}
		// A null bean leaves the icon and text views as the layout defines them.
		if (orderInfoBean != null) {
			if (!UiUtils.isStringEmpty(orderInfoBean.getGoods_img())) {
				// The image URL is NetUtil.imgUrl() with the bean's path appended. The placeholder
				// shows until Picasso finishes loading.
				Picasso.with(context).load(NetUtil.imgUrl() + orderInfoBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(orderDetailProductItemIcon);
			}
			orderDetailProductItemName.setText(orderInfoBean.getGoods_name());
			orderDetailProductItemNumber.setText("数量: "+orderInfoBean.getGoods_num());
			orderDetailProductItemPrice.setText("￥" + orderInfoBean.getShop_price());
		}

	}


	public OnItemClickListener getmOnItemClickListener() {
		return mOnItemClickListener;
	}

	public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
		this.mOnItemClickListener = mOnItemClickListener;
	}

	public interface OnItemClickListener {

		public void onItemClick(OrderDetailBean.DataBean.ListBean infoBean);

	}

}
