/*
 * Shows a list of return and exchange requests in a RecyclerView, one card per request. Callers
 * fill the shared dateList through setDate or addDate, and each of these refreshes every row.
 * onCreateViewHolder inflates item_orderreturn_list, and MyViewHolder binds its views.
 * onBindViewHolder then maps the request's type and status strings to an icon, a price label and a
 * status text, rebuilds the goods rows, and routes taps on the state button to the registered
 * listener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderGoodsBean;
import com.example.yunlian.view.OrderReturnListViewItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 退换货列表适配器
 */
public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Backing list for every position. getDate hands out this same list, so edits made through it
     * show only after a later refresh.
     */
    List<OrderGoodsBean.DataBean.ListsBean> dateList = new ArrayList<>();

    public OrderGoodsAdapter(Context context) {
        mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the whole list. addAll throws on a null argument, and an empty list clears the
     * screen.
     */
    public void setDate(List<OrderGoodsBean.DataBean.ListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    /**
     * Appends another page and redraws every row, not just the new ones.
     */
    public void addDate(List<OrderGoodsBean.DataBean.ListsBean> date) {
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    public List<OrderGoodsBean.DataBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int i) {
        final OrderGoodsBean.DataBean.ListsBean dataBean = dateList.get(i);
        viewHolder.itemOrderName.setText(dataBean.getStore_name());
        // Matching is by substring. A return_type of "2" picks the exchange icon and the label
        // 换货金额, with return_price in a colored, enlarged span.
        if (dataBean.getReturn_type().contains("1")) {
            viewHolder.orderIcon.setBackgroundResource(R.mipmap.order_goods_icon);
            viewHolder.orderPrice.setText(Html.fromHtml("退款金额:<font color='#D33532'><big>￥ " + dataBean.getReturn_price() + "</big></font>"));
        } else if (dataBean.getReturn_type().contains("2")) {
            viewHolder.orderIcon.setBackgroundResource(R.mipmap.order_changes_icon);
            viewHolder.orderPrice.setText(Html.fromHtml("换货金额:<font color='#D33532'><big>￥ " + dataBean.getReturn_price() + "</big></font>"));
        }
        // The checks run from "1" to "9" and the first digit found wins. A status string holding
        // several of these digits shows the text for the lowest one.
        if (dataBean.getReturn_status().contains("1")) {
            viewHolder.orderState.setText("申请已提交 待商家审核");
        } else if (dataBean.getReturn_status().contains("2")) {
            viewHolder.orderState.setText("商家已同意 请尽快邮寄");
        } else if (dataBean.getReturn_status().contains("3")) {
            viewHolder.orderState.setText("用户已发货 正在运送中");
        } else if (dataBean.getReturn_status().contains("4")) {
            viewHolder.orderState.setText("商家已收货 正在处理中");
        } else if (dataBean.getReturn_status().contains("5")) {
            viewHolder.orderState.setText("商家已拒签 快件退回中");
        } else if (dataBean.getReturn_status().contains("6")) {
            viewHolder.orderState.setText("商家已拒绝 请联系商家");
        } else if (dataBean.getReturn_status().contains("7")) {
            viewHolder.orderState.setText("商家拒签收 正在退回中");
        } else if (dataBean.getReturn_status().contains("8")) {
            viewHolder.orderState.setText("平台介入中 将尽快反馈");
        } else if (dataBean.getReturn_status().contains("9")) {
            viewHolder.orderState.setText("用户已取消 申请已结束");
        }
        // Holders are recycled, so the goods rows of the previously bound request are removed
        // before this one's are added. Without this, rows would pile up.
        viewHolder.orderDetailProductLinear.removeAllViews();
        for (int j = 0; j < dataBean.getGoods().size(); j++) {
            // Each goods row receives the total goods count and its own index j along with its
            // bean.
            OrderReturnListViewItem orderReturnListViewItem = new OrderReturnListViewItem(mContext, dataBean.getGoods().size(), j, dataBean.getGoods().get(j));
            viewHolder.orderDetailProductLinear.addView(orderReturnListViewItem);
        }
        // The listener captures this position's bean, so the callback gets the request the row
        // showed when it was bound. With no listener set, taps do nothing.
        viewHolder.itemOrderStateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onStateBtnClick(dataBean);
                }
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_order_name)
        TextView itemOrderName;
        @Bind(R.id.item_order_state_btn)
        Button itemOrderStateBtn;
        @Bind(R.id.order_icon)
        ImageView orderIcon;
        @Bind(R.id.order_state)
        TextView orderState;
        @Bind(R.id.order_price)
        TextView orderPrice;
        @Bind(R.id.item_order_linear)
        LinearLayout itemOrderLinear;
        @Bind(R.id.order_detail_product_item_linear)
        LinearLayout orderDetailProductLinear;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @Bind fields from the row view, which must contain all seven ids.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_orderreturn_list, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(OrderGoodsBean.DataBean.ListsBean.GoodsBean bean);

        void onStateBtnClick(OrderGoodsBean.DataBean.ListsBean bean);
    }
}
