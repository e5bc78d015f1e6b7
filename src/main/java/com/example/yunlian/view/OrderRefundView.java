/*
 * Shows one product from a return or exchange request as a row with image, name, a labelled
 * quantity and a price. The constructor stores its arguments, inflates order_refund_item into
 * itself, binds the widgets and calls displayViews once. No shown method changes the row
 * afterwards. The wording of the quantity label depends on returnType.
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
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.bean.OrderRefundBean;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

public class OrderRefundView extends LinearLayout {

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
     * Compared as a string and must be non-null, since equals is called on it; any value other
     * than "1" or "2" leaves the quantity text as the layout set it.
     */
    private String returnType;
    private OrderRefundBean.ListBean orderInfoBean;

    private OrderListViewItem.OnItemClickListener mOnItemClickListener;

    public OrderRefundView(Context context, String returnType, int size, int pstion, OrderRefundBean.ListBean orderInfoBean) {
        super(context);
        this.context = context;
        this.pstion = pstion;
        this.size = size;
        this.returnType = returnType;
        this.orderInfoBean = orderInfoBean;
        // displayViews reads the bound fields, so inflating and binding must come before it.
        view = ContextUtil.inflate(context, R.layout.order_refund_item, this);
        ButterKnife.bind(view);
        displayViews();
    }

    private void displayViews() {
        // Same divider rule as the other rows: hidden only when pstion equals size, e.g. 3 and 3.
        if (size == pstion) {
            orderDetailProductItemLine.setVisibility(View.GONE);
        }
        if (orderInfoBean != null) {
            if (!UiUtils.isStringEmpty(orderInfoBean.getGoods_img())) {
                // goods_img is loaded as given, with no NetUtil.imgUrl() prefix; an empty path
                // skips the load and keeps the layout's image.
                Picasso.with(context).load(orderInfoBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(orderDetailProductItemIcon);
            }
            orderDetailProductItemName.setText(orderInfoBean.getGoods_name());
            // "1" is a return, "2" an exchange
            if (returnType.equals("1")) {
                orderDetailProductItemNumber.setText("退货数量: " + orderInfoBean.getGoods_num());
            } else if (returnType.equals("2")) {
                orderDetailProductItemNumber.setText("换货数量: " + orderInfoBean.getGoods_num());
            }

            // Html.fromHtml styles only the amount inside the font tag; the label before it keeps
            // the TextView's own style.
            orderDetailProductItemPrice.setText(Html.fromHtml("单价:" + "<font color='#D33532'><big>" + "￥ " + orderInfoBean.getTotal_price() + "</big></font>"));

        }
    }


    public interface OnItemClickListener {
        void onItemClick(OrderListBean.DataBean.ListsBean.InfoBean orderInfoBean);
    }

    public OrderListViewItem.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * The stored listener uses the OrderListViewItem interface, not the one declared in this
     * class.
     */
    public void setmOnItemClickListener(OrderListViewItem.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
