/*
 * Shows orders in a RecyclerView, one card per order with its store, goods rows, totals and action
 * buttons. setDate and addDate fill the shared dateList and refresh every row. onCreateViewHolder
 * inflates item_order_list for MyViewHolder, and onBindViewHolder fills it from the order's
 * fields. The order_state value picks the state button's text and what its tap does. Most taps go
 * to the registered OnItemClickListener, but a completed order that still has goods not sent back
 * opens a return dialog instead, as decided by isAllGoodsBack.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.dialog.DialogOrderProductCanShu;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.view.OrderListViewItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Backing list for all positions. getDate returns this same list, so edits made through it
     * show only after a refresh.
     */
    List<OrderListBean.DataBean.ListsBean> dateList = new ArrayList<>();

    public OrderListAdapter(Context context) {
        mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the contents. addAll throws on a null list, and an empty one clears the view.
     */
    public void setDate(List<OrderListBean.DataBean.ListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    public void addDate(List<OrderListBean.DataBean.ListsBean> date) {
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    public List<OrderListBean.DataBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int i) {
        final OrderListBean.DataBean.ListsBean dataBean = dateList.get(i);
        // Tapping the card area reports the whole order bean captured for this position.
        viewHolder.itemOrderLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        viewHolder.itemOrderName.setText(dataBean.getStore_name());
        // With total_goods_num 3, order_amount 99.00 and exp_amount 10, these read 共3件商品，合计： and
        // ￥99.00(运费：10).
        viewHolder.itemOrderTotal.setText("共" + dataBean.getTotal_goods_num() + "件商品，合计：");
        viewHolder.itemOrderPriceTotal.setText("￥" + dataBean.getOrder_amount() + "(运费：" + dataBean.getExp_amount() + ")");
        // States 1 to 3 get a fixed label. State 4 shows 已完成 once every goods item is back, and
        // 退换货 otherwise.
        if (dataBean.getOrder_state() == 1) {
            viewHolder.itemOrderStateBtn.setText("去付款");
        } else if (dataBean.getOrder_state() == 2) {
            viewHolder.itemOrderStateBtn.setText("催发货");
        } else if (dataBean.getOrder_state() == 3) {
            viewHolder.itemOrderStateBtn.setText("确认收货");
        } else if (dataBean.getOrder_state() == 4) {
            if (isAllGoodsBack(dataBean)) {
                viewHolder.itemOrderStateBtn.setText("已完成");
            } else {
                viewHolder.itemOrderStateBtn.setText("退换货");
            }
        }
        // Recycled holders still carry the goods rows of their last order, so those rows are
        // removed before this order's rows are added.
        viewHolder.orderDetailProductLinear.removeAllViews();
        for (int j = 0; j < dataBean.getInfo().size(); j++) {
            Log.e("New", "订单状态" + dataBean.getOrder_state());
            // Each goods row receives the goods count, the order state, and its index j along with
            // its bean.
            OrderListViewItem item = new OrderListViewItem(mContext, dataBean.getInfo().size(), dataBean.getOrder_state(), j, dataBean.getInfo().get(j));
            viewHolder.orderDetailProductLinear.addView(item);
        }
        // Default tap handler. For state 4 with goods still to return, the branch below replaces
        // it; for state 4 with all goods back, this handler stays.
        viewHolder.itemOrderStateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onStateBtnClick(dataBean);
                }
            }
        });
        if (dataBean.getOrder_state() != 4) {//最后一类状态，只有订单完成的时候可以退换货
            viewHolder.itemOrderStateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onStateBtnClick(dataBean);
                    }
                }
            });
        } else if (!isAllGoodsBack(dataBean)) {//还有未退换的商品时，点击弹出退换货对话框
            // Because this replaces the listener, taps on such orders never reach onStateBtnClick.
            viewHolder.itemOrderStateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh dialog view is inflated on every tap. The order's exp_amount is
                    // passed as expAmount.
                    View mDialog = ContextUtil.inflate(mContext, R.layout.dialog_return_oreder, null);
                    DialogOrderProductCanShu dialog = new DialogOrderProductCanShu(mDialog, mContext, dataBean, dataBean.getExp_amount(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    dialog.setPopAnim(R.style.MyPopupWindow_anim_style);
                    // The popup is anchored to the tapped button at the bottom gravity and uses
                    // the popup animation style set above.
                    dialog.showPopAtLocation(v, Gravity.BOTTOM);
                }
            });
        }

        // The again button always reports to onAgainBtnClick, whatever the order state.
        viewHolder.itemOrderAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAgainBtnClick(dataBean);
                }
            }
        });
    }

    /**
     * Returns true only if no goods item has is_back 0. For is_back values 1, 0, 1 it returns
     * false, and an order with no goods counts as all back.
     */
    private boolean isAllGoodsBack(OrderListBean.DataBean.ListsBean dataBean) {
        boolean isAllBack = true;
        for (int k = 0; k < dataBean.getInfo().size(); k++) {
            if (dataBean.getInfo().get(k).getIs_back() == 0) {
                isAllBack = false;
            }
        }
        return isAllBack;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_order_name)
        TextView itemOrderName;
        @Bind(R.id.item_order_state)
        TextView itemOrderState;
        @Bind(R.id.item_order_total)
        TextView itemOrderTotal;
        @Bind(R.id.item_order_price_total)
        TextView itemOrderPriceTotal;
        @Bind(R.id.item_order_state_btn)
        Button itemOrderStateBtn;
        @Bind(R.id.item_order_again_btn)
        Button itemOrderAgainBtn;
        @Bind(R.id.item_order_linear)
        LinearLayout itemOrderLinear;
        @Bind(R.id.order_detail_product_item_linear)
        LinearLayout orderDetailProductLinear;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated with the parent for its layout params but left unattached, because
        // RecyclerView attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Each callback receives the order bean of the tapped row, and none is called when no listener
     * is set.
     */
    public interface OnItemClickListener {
        void onItemClick(OrderListBean.DataBean.ListsBean bean);

        void onStateBtnClick(OrderListBean.DataBean.ListsBean bean);

        void onAgainBtnClick(OrderListBean.DataBean.ListsBean bean);
    }
}
