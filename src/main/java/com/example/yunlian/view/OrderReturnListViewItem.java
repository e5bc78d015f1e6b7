/*
 * Shows one purchased product as a row with image, name, bought quantity and amount, built once
 * from a goods entry. The constructor stores its arguments, inflates order_return_product_item
 * into itself, binds the widgets, and then calls displayViews to fill them. A null goods entry
 * leaves the texts as the layout set them, but the divider rule still applies.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderGoodsBean;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

public class OrderReturnListViewItem extends LinearLayout {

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
    private Context context;
    private View view;
    private int pstion;
    private int size;
    /**
     * The goods entry is only read, never modified.
     */
    private OrderGoodsBean.DataBean.ListsBean.GoodsBean orderInfoBean;

    private OrderListViewItem.OnItemClickListener mOnItemClickListener;

    public OrderReturnListViewItem(Context context, int size, int pstion, OrderGoodsBean.DataBean.ListsBean.GoodsBean orderInfoBean) {
        super(context);
        this.context = context;
        this.pstion = pstion;
        this.size = size;
        this.orderInfoBean = orderInfoBean;
        view = ContextUtil.inflate(context, R.layout.order_return_product_item, this);
        // displayViews uses the bound fields, so this call must precede it.
        ButterKnife.bind(view);
        displayViews();
    }

    private void displayViews() {
        // The divider is hidden only when pstion equals size, e.g. size 4 and pstion 4.
        if (size == pstion) {
            orderDetailProductItemLine.setVisibility(View.GONE);
        }
        if (orderInfoBean != null) {
            if (!UiUtils.isStringEmpty(orderInfoBean.getGoods_img())) {
                // The image path is used as a full URL with no prefix; an empty one skips the
                // load.
                Picasso.with(context).load(orderInfoBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(orderDetailProductItemIcon);
            }
            orderDetailProductItemName.setText(orderInfoBean.getGoods_name());
            orderDetailProductItemNumber.setText("购买数量: " + orderInfoBean.getGoods_num());
            // Only the amount inside the font tag gets the colour and larger size; the label keeps
            // the TextView's style.
            orderDetailProductItemPrice.setText(Html.fromHtml("金额:" + "<font color='#D33532'><big>" + "￥ " + orderInfoBean.getTotal_price() + "</big></font>"));
        }
    }


    public interface OnItemClickListener {
        void onItemClick(OrderListBean.DataBean.ListsBean.InfoBean orderInfoBean);
    }

    public OrderListViewItem.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * The listener is only stored; no handler in this class calls it.
     */
    public void setmOnItemClickListener(OrderListViewItem.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
