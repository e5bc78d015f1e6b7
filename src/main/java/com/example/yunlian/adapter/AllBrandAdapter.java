/*
 * Shows brand logos from a held list of AllBrandBean.DataBean.ListsBean in RecyclerView rows
 * inflated from item_chaojipinpai. setDate replaces the list and addDate appends to it, each then
 * calling notifyDataSetChanged so every row is rebound; getDate hands out the same list.
 * onBindViewHolder loads each logo with Picasso and passes taps on the image, along with that
 * row's bean, to the OnItemClickListener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.AllBrandBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AllBrandAdapter extends RecyclerView.Adapter<AllBrandAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter; setDate and addDate copy elements in, so later changes to the caller's
     * list object do not reach it.
     */
    List<AllBrandBean.DataBean.ListsBean> dateList = new ArrayList<>();

    public AllBrandAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {

        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setDate(List<AllBrandBean.DataBean.ListsBean> dataBeanList) {
        dateList.clear();
        dateList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows, e.g. 10 rows plus a page of 10 gives 20, and still signals a
     * full data change.
     */
    public void addDate(List<AllBrandBean.DataBean.ListsBean> dataBeanList) {

        dateList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /*对外提供获取数据源方法*/
    public List<AllBrandBean.DataBean.ListsBean> getDate() {

        // This is the live list, not a copy; changes made through it show only after a notify call
        // on this adapter.
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AllBrandBean.DataBean.ListsBean dataBean = dateList.get(position);
        // Only a logo with non-whitespace text is loaded, so "  " skips the load and shows the default icon.
        if (dateList.get(position).getBrand_logo().trim().length() != 0) {
            Picasso.with(mContext)
                    .load(dateList.get(position).getBrand_logo())
                    .placeholder(R.mipmap.icon_defult)
                    .into(holder.iconImage);
        } else {
            // Cancelling matters for recycled holders: a load started for an earlier row could
            // otherwise finish later and cover the default icon.
            Picasso.with(mContext).cancelRequest(holder.iconImage);
            holder.iconImage.setImageResource(R.mipmap.icon_defult);
        }
        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chaojipinpai, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            iconImage = (ImageView) itemView.findViewById(R.id.item_chaojipinpai_image);

        }
    }

    /**
     * 设置Item点击监听
     */
    public static interface OnItemClickListener {
        void onItemClick(AllBrandBean.DataBean.ListsBean dataBean);

    }

}
