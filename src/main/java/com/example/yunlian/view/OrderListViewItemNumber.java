/*
 * Shows one product of an order as a row with image, name, quantity and price, and for items not
 * marked as returned adds a quantity counter. The constructor stores the data, clones the item,
 * inflates the layout into itself, binds the widgets and then calls displayViews, which fills
 * them. When getIs_back() is 1 the orderDetailGoods button is shown and forwards clicks to the
 * registered OnItemClickListener. Otherwise initGoodsViews lets the user step the quantity between
 * zero and the cloned quantity, writes each value back into the caller's item object and posts an
 * EventPurchase on the default EventBus.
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
import com.example.yunlian.bean.event.EventPurchase;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

public class OrderListViewItemNumber extends LinearLayout {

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
    @Bind(R.id.order_goods_subtraction)
    TextView mLess;
    @Bind(R.id.order_goods_num)
    TextView mGoodsNum;
    @Bind(R.id.order_goods_add)
    TextView mGoodsAdd;
    private Context context;
    private View view;
    private int pstion;
    private int size;
    private int order_id;
    /**
     * The caller's own item object; the counter writes into it with setGoods_num, so the caller
     * sees the chosen quantity through the same reference.
     */
    private OrderListBean.DataBean.ListsBean.InfoBean orderInfoBean;
    // Untouched copy of the item; its quantity is the upper bound for the counter
    private OrderListBean.DataBean.ListsBean.InfoBean copyOrderInfoBean;
    @Bind(R.id.order_detail_goods)
    TextView orderDetailGoods;

    private OnItemClickListener mOnItemClickListener;


    public OrderListViewItemNumber(Context context, int size, int order_id, int pstion, OrderListBean.DataBean.ListsBean.InfoBean orderInfoBean) {
        super(context);
        this.context = context;
        this.pstion = pstion;
        this.size = size;
        this.order_id = order_id;
        this.orderInfoBean = orderInfoBean;
        // The clone is taken before anything edits orderInfoBean, so it keeps the starting
        // quantity; orderInfoBean must be non-null here.
        copyOrderInfoBean = this.orderInfoBean.clone();
        view = ContextUtil.inflate(context, R.layout.order_detail_product_item_number, this);
        // displayViews reads the bound fields, so binding has to happen before it.
        ButterKnife.bind(view);
        displayViews();
    }

    private void displayViews() {
        // The divider is hidden only when pstion equals size, e.g. size 2 and pstion 2, so passing
        // the last index as size drops it under the final row.
        if (size == pstion) {
            orderDetailProductItemLine.setVisibility(View.GONE);
        }
        if (orderInfoBean != null) {
            if (!UiUtils.isStringEmpty(orderInfoBean.getGoods_img())) {
                // The stored image path is prefixed with NetUtil.imgUrl(); an empty path skips
                // Picasso, and the ImageView keeps what the layout gave it.
                Picasso.with(context).load(NetUtil.imgUrl() + orderInfoBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(orderDetailProductItemIcon);
            }
            orderDetailProductItemName.setText(orderInfoBean.getGoods_name());
            orderDetailProductItemNumber.setText("数量: " + orderInfoBean.getGoods_num());
            orderDetailProductItemPrice.setText("￥" + orderInfoBean.getShop_price());

        }
        Log.e("New", "订单状态" + order_id);
        // Exactly one of the two modes is set up: the button for getIs_back() == 1, the counter
        // for any other value.
        if (orderInfoBean.getIs_back() == 1 ) {
            orderDetailGoods.setVisibility(View.VISIBLE);
        } else {
            initGoodsViews();
        }


        // The listener field is read at click time, so setmOnItemClickListener may be called after
        // construction; with no listener set the click does nothing.
        orderDetailGoods.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(orderInfoBean);
                }
            }
        });
    }


    private void initGoodsViews() {
        // The counter starts from the unedited copy's quantity, e.g. 3.
        mGoodsNum.setText(String.valueOf(copyOrderInfoBean.getGoods_num()));


        mGoodsAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The running count lives only in the TextView and is parsed back on each press;
                // with a copy quantity of 3, a press at 3 does nothing and a press at 2 gives 3.
                int num = Integer.parseInt(mGoodsNum.getText().toString());
                if (num < Integer.valueOf(copyOrderInfoBean.getGoods_num())) {
                    num++;
                    mGoodsNum.setText(Integer.toString(num));
                    orderInfoBean.setGoods_num(num);
                    EventBus.getDefault().post(new EventPurchase());
                }
            }
        });

        mLess.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(mGoodsNum.getText().toString());
                // The lower bound is zero: 1 goes to 0 and 0 stays. An accepted step updates the
                // text and the item and posts the event; a rejected press posts nothing.
                if (num >= 1) {
                    num--;
                    mGoodsNum.setText(Integer.toString(num));
                    orderInfoBean.setGoods_num(num);
                    EventBus.getDefault().post(new EventPurchase());
                }

            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(OrderListBean.DataBean.ListsBean.InfoBean orderInfoBean);
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Only one listener is kept; a new one replaces the old.
     */
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
