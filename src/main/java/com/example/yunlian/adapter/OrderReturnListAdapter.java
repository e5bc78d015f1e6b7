/*
 * Shows a list of orders as RecyclerView rows and reports taps back to one listener. The caller
 * fills the rows with setDate or appends with addDate, and both redraw the whole list.
 * onCreateViewHolder inflates a row and ButterKnife fills the holder's views, and onBindViewHolder
 * writes the store name, item count, amount and freight into them. Each bind also attaches three
 * click handlers that pass that row's bean to the listener, which is read at click time, so it may
 * be set or replaced at any point.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnListAdapter extends RecyclerView.Adapter<OrderReturnListAdapter.MyViewHolder> {
    /**
     * Backs every row; setDate and addDate mutate this same list, and getDate hands out the live
     * object, so edits made through it show only after a notify call.
     */
    List<OrderListBean.DataBean.ListsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public OrderReturnListAdapter(Context context) {
        this.mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Copies the entries rather than keeping the caller's list, so later changes to that list do
     * not reach the adapter.
     */
    public void setDate(List<OrderListBean.DataBean.ListsBean> list) {
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public void addDate(List<OrderListBean.DataBean.ListsBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public List<OrderListBean.DataBean.ListsBean> getDate(){
        return dateList;
    }


    @Override
    public int getItemCount() {return dateList.size();}


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final OrderListBean.DataBean.ListsBean dataBean = dateList.get(position);

        // Listeners are set on every bind because holders are reused; each one captures the bean
        // of the current position.
        holder.itemOrderLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        holder.itemOrderName.setText(dataBean.getStore_name());//订单店铺名称
        // With a total_goods_num of 3 this reads 共3件商品，合计：, and the next line turns amount A and
        // freight F into ￥A(运费：F).
        holder.itemOrderTotal.setText("共"+dataBean.getTotal_goods_num()+"件商品，合计：");//商品总数
        holder.itemOrderPriceTotal.setText("￥" + dataBean.getOrder_amount() + "(运费："+dataBean.getExp_amount()+")");//共多少￥
        // Order states 1 to 4 each choose a label for the state button; any other value leaves the
        // button text as the reused holder last had it.
        if (dataBean.getOrder_state() == 1){
            //未付款：去付款
            holder.itemOrderStateBtn.setText("去付款");
        }else if (dataBean.getOrder_state() == 2){
            //已付款：查看物流
            holder.itemOrderStateBtn.setText("查看物流");
        }else if (dataBean.getOrder_state() == 3){
            holder.itemOrderStateBtn.setText("确认收货");
        }else if (dataBean.getOrder_state() == 4){
            holder.itemOrderStateBtn.setText("退换货");
        }

        // Empties the product container first so product views from a row this holder showed
        // earlier do not remain.
        holder.orderDetailProductLinear.removeAllViews();
        for (int q = 0; q < dataBean.getInfo().size(); q++) {
        }

        holder.itemOrderStateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onStateBtnClick(dataBean);
                }
            }
        });
        holder.itemOrderAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onAgainBtnClick(dataBean);
                }
            }
        });
    }

    /**
     * Passing parent with attachToRoot false gives the row the parent's layout params while
     * leaving it to RecyclerView to add the view.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载item的布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_orderreturn_list, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.item_order_name) TextView itemOrderName;
        @Bind(R.id.item_order_state) TextView itemOrderState;
        @Bind(R.id.item_order_total) TextView itemOrderTotal;
        @Bind(R.id.item_order_price_total) TextView itemOrderPriceTotal;
        @Bind(R.id.item_order_state_btn) Button itemOrderStateBtn;
        @Bind(R.id.item_order_again_btn) Button itemOrderAgainBtn;
        @Bind(R.id.item_order_linear) LinearLayout itemOrderLinear;
        @Bind(R.id.order_detail_product_item_linear) LinearLayout orderDetailProductLinear;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OrderListBean.DataBean.ListsBean model);
        void onStateBtnClick(OrderListBean.DataBean.ListsBean model);
        void onAgainBtnClick(OrderListBean.DataBean.ListsBean model);
    }
}
