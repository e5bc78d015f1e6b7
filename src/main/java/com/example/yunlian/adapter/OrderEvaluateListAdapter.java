/*
 * Shows goods from one order in a RecyclerView, each row with a picture, name, quantity and a
 * status button for its evaluation. setDate replaces the rows and addDate appends a page, both
 * redrawing the whole list, while getDate hands back the same list the adapter draws from.
 * onCreateViewHolder inflates a row and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills them and routes clicks to an optional OnItemClickListener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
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
import com.example.yunlian.bean.OrderEvaluateListBean;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateListAdapter extends RecyclerView.Adapter<OrderEvaluateListAdapter.MyViewHolder> {
    List<OrderEvaluateListBean.ListsBean> dataList = new ArrayList<>();
    private boolean isProduct;
    private Context mContext;

    public OrderEvaluateListAdapter(Context mContext, boolean isProduct) {
        this.mContext = mContext;
        this.isProduct = isProduct;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setDate(List<OrderEvaluateListBean.ListsBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addDate(List<OrderEvaluateListBean.ListsBean> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy: a caller that edits it must also notify the adapter, or
     * the shown rows and getItemCount disagree.
     */
    public List<OrderEvaluateListBean.ListsBean> getDate() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final OrderEvaluateListBean.ListsBean dataBean = dataList.get(position);
        holder.orderDetailName.setText(dataBean.getGoods_name());
        // Quantity is shown with a leading x, e.g. a goods_num of 3 reads as x3.
        holder.orderDetailNum.setText("x" + dataBean.getGoods_num());
        // The image is loaded from NetUtil.imgUrl() followed by the item's relative path. When the
        // path is empty, any pending load for this recycled ImageView is cancelled first, so an
        // earlier row's picture cannot land on it after the default icon is set.
        if (!UiUtils.isStringEmpty(dataBean.getGoods_img())) {
            Picasso.with(mContext).load(NetUtil.imgUrl() + dataBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(holder.orderDetailImg);
        } else {
            Picasso.with(mContext).cancelRequest(holder.orderDetailImg);
            holder.orderDetailImg.setImageResource(R.mipmap.icon_defult);
        }

        // is_comment is checked before is_back, so an unevaluated item keeps its button even when
        // is_back is 1; the button is hidden only for evaluated items whose is_back is 1. Each
        // shown branch resets visibility, background, text and colour, so a recycled holder never
        // keeps the other state.
        if (dataBean.getIs_comment() == 0) { //未评价
            holder.orderDetail.setVisibility(View.VISIBLE);
            holder.orderDetail.setBackgroundResource(R.drawable.button_order_bg);
            holder.orderDetail.setText("未评价");
            holder.orderDetail.setTextColor(mContext.getResources().getColor(R.color.color_6c6c6c));
        } else if(dataBean.getIs_back() == 1) {
            holder.orderDetail.setVisibility(View.GONE);
        } else {
            holder.orderDetail.setVisibility(View.VISIBLE);
            holder.orderDetail.setBackgroundResource(R.drawable.button_red_hollow_bg);
            holder.orderDetail.setText("已评价");
            holder.orderDetail.setTextColor(mContext.getResources().getColor(R.color.color_f02b2b));
        }
        holder.orderDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onOrderBtnClick(dataBean);
                }
            }
        });
        // A tap on the whole row goes to the same onOrderBtnClick callback as the button, carrying
        // the item bound at that moment.
        holder.iten_evaluate_out_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onOrderBtnClick(dataBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_detail_img)
        ImageView orderDetailImg;
        @Bind(R.id.order_detail_name)
        TextView orderDetailName;
        @Bind(R.id.order_detail_num)
        TextView orderDetailNum;

        @Bind(R.id.order_detail)
        Button orderDetail;
        @Bind(R.id.iten_evaluate_out_lin)
        LinearLayout iten_evaluate_out_lin;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick();
        void onOrderBtnClick(OrderEvaluateListBean.ListsBean model);
    }

    private OnItemClickListener mOnItemClickListener;
}
