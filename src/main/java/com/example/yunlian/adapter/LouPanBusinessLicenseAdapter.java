/*
 * Shows a RecyclerView list of LouPanZiZhiListBean.DataBean.ListsBean entries, each row giving the
 * entry's name and a review-status label whose text and colour are picked from its status code.
 * Callers fill the list with setDate, which replaces it, or addDate, which appends to it, and
 * empty it with clear; all three refresh every row. During binding each row gets a tap handler
 * that passes the row's bean to the item-click listener, and a long-press handler that passes the
 * row's position to the remove listener. Either step is skipped when its listener is null.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.LouPanZiZhiListBean;

import java.util.ArrayList;
import java.util.List;

public class LouPanBusinessLicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Backing list for every row; getItemCount and onBindViewHolder index straight into it, so a
     * row's position is its index here.
     */
    List<LouPanZiZhiListBean.DataBean.ListsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Typed as the remove-listener interface nested in RuYiHomeFragemtFangYuanRuYiAdapter rather
     * than the OnremoveListnner declared at the bottom of this class, so callers of
     * setOnremoveListnner must supply that other interface.
     */
    private RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner onremoveListnner;

    public void clear() {
        dateList.clear();
        notifyDataSetChanged();
    }

    public void setOnremoveListnner(RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner onremoveListnner) {
        this.onremoveListnner = onremoveListnner;
    }

    public LouPanBusinessLicenseAdapter(Context context) {
        this.mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setDate(List<LouPanZiZhiListBean.DataBean.ListsBean> dataBeanList) {
        // A new list replaces the old one, so a list obtained earlier from getDate no longer
        // tracks the rows shown; a null argument makes addAll throw NullPointerException.
        dateList = new ArrayList<>();
        dateList.clear();
        dateList.addAll(dataBeanList);
        notifyDataSetChanged();

    }

    /**
     * Appends after the current rows, then refreshes every row rather than only the inserted
     * range.
     */
    public void addDate(List<LouPanZiZhiListBean.DataBean.ListsBean> dataBeanList) {
        this.dateList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changing it directly alters what is shown without any
     * notify call.
     */
    public List<LouPanZiZhiListBean.DataBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final LouPanZiZhiListBean.DataBean.ListsBean dataBean = dateList.get(position);
        // The cast holds because onCreateViewHolder returns only MyViewHolder instances.
        MyViewHolder holder = (MyViewHolder) viewHolder;
        holder.loupan_business_license_item_name.setText(dataBean.getAName());
        // Statuses 0, 1 and 2 each set both text and colour; any other value leaves the label as
        // this holder last showed it.
        if (dataBean.getAStatus() == 0) {
            holder.loupan_business_license_item_status.setText("正在审核中");
            holder.loupan_business_license_item_status.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        if (dataBean.getAStatus() == 1) {
            holder.loupan_business_license_item_status.setText("审核通过");
            holder.loupan_business_license_item_status.setTextColor(mContext.getResources().getColor(R.color.color_2189EA));
        }
        if (dataBean.getAStatus() == 2) {
            holder.loupan_business_license_item_status.setText("审核未通过");
            holder.loupan_business_license_item_status.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        }

        //            item    点击事件回调
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        //          长按事件回调
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // position is the value captured when this row was bound; setDate, addDate and
                // clear all call notifyDataSetChanged, which rebinds rows and refreshes it.
                if (null != onremoveListnner) {
                    onremoveListnner.ondelect(position);
                }
                // Returning true consumes the long press even with no listener set, so the tap
                // handler does not also fire.
                return true;
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.loupan_business_license_item, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView loupan_business_license_item_name;
        TextView loupan_business_license_item_status;

        public MyViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, so binding a recycled row only sets text and
            // colour.
            loupan_business_license_item_name = (TextView) view.findViewById(R.id.loupan_business_license_item_name);
            loupan_business_license_item_status = (TextView) view.findViewById(R.id.loupan_business_license_item_status);
        }
    }

    /**
     * Receives the bean of the tapped row, not its position.
     */
    public interface OnItemClickListener {
        //          item   点击事件
        void onItemClick(LouPanZiZhiListBean.DataBean.ListsBean date);

    }

    public interface OnremoveListnner {
        //          长按事件
        void ondelect(int position);
    }

}
