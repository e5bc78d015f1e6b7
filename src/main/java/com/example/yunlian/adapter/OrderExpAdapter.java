/*
 * Lists delivery companies from OrderExpBean in a RecyclerView, one name per row, and reports
 * which row was tapped. setDate replaces and addDate appends to the adapter's own list, each
 * followed by a full redraw. onCreateViewHolder inflates a row whose views ButterKnife binds into
 * MyViewHolder. Taps on a row reach onStateBtnClick of the listener set through
 * setmOnItemClickListener, if any.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderExpBean;
import com.example.yunlian.view.CheckTextView;

import java.util.ArrayList;
import java.util.List;

public class OrderExpAdapter extends RecyclerView.Adapter<OrderExpAdapter.MyViewHolder> {
    List<OrderExpBean.DateBean.OrderExp> dataList = new ArrayList<>();
    private boolean isProduct;
    private Context mContext;

    public OrderExpAdapter(Context mContext, boolean isProduct) {
        this.mContext = mContext;
        this.isProduct = isProduct;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Copies the entries, so the caller's list can change freely afterwards; a null argument
     * throws after the old rows are cleared.
     */
    public void setDate(List<OrderExpBean.DateBean.OrderExp> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * notifyDataSetChanged redraws every row, not only the appended range.
     */
    public void addDate(List<OrderExpBean.DateBean.OrderExp> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Hands out the live list; edits through it need a notify call to reach the screen.
     */
    public List<OrderExpBean.DateBean.OrderExp> getDate() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final OrderExpBean.DateBean.OrderExp dateBean = dataList.get(position);
        holder.orderExpName.setText(dateBean.getCompany_name());
        // The listener is replaced on every bind so that a reused row reports the company now at
        // its position. The listener field is read at tap time, so it may be set after rows
        // appear.
        holder.orderExpRelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onStateBtnClick(dateBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_exp, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.order_exp_name)
        TextView orderExpName;
        @Bind(R.id.order_exp_choice)
        CheckTextView orderExpChoice;
        @Bind(R.id.order_exp_relayout)
        RelativeLayout orderExpRelayout;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OrderExpBean.DateBean.OrderExp model);

        void onStateBtnClick(OrderExpBean.DateBean.OrderExp model);
    }

    private OnItemClickListener mOnItemClickListener;
}
