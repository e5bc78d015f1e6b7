/*
 * Shows nearby stores as RecyclerView rows. Callers fill dateList through setDate, which replaces
 * it, or addDate, which appends to it. onCreateViewHolder inflates item_product and MyViewHolder
 * binds its views. onBindViewHolder then copies one CategoryNear.ListsBean's name, distance,
 * description, city and logo into those views. A tap on a row hands that row's bean to the
 * listener set through setmOnItemClickListener, if there is one.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.CategoryNear;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MerchentAdapter extends RecyclerView.Adapter<MerchentAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Single source for the row count and each row's data; getDate returns this same list, so a
     * caller who edits it directly must notify the adapter itself.
     */
    List<CategoryNear.ListsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;


    public MerchentAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(CategoryNear.ListsBean date);
    }

    /**
     * Clearing first leaves the list holding exactly datas, for example 5 old rows become the 3
     * new ones; an empty datas leaves no rows.
     */
    public void setDate(List<CategoryNear.ListsBean> datas) {
        this.dateList.clear();
        this.dateList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, so 10 rows plus a page of 10 gives 20; duplicates are kept
     * as separate rows.
     */
    public void addDate(List<CategoryNear.ListsBean> datas) {
        this.dateList.addAll(datas);
        notifyDataSetChanged();
    }

    public List<CategoryNear.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CategoryNear.ListsBean dataBean = dateList.get(position);
        holder.itemProductTitle.setText(dataBean.getStore_name());
        holder.itemMerchmentMeter.setText(dataBean.getDistance());
        Log.e("New",dataBean.getDistance()+"距离");

        holder.itemMerchmentDescribe.setText(dataBean.getStore_desc());
        holder.itemMerchmentArea.setText(dataBean.getCity());
        // Holders are reused, so both branches set the icon. With a logo, the image is loaded from
        // the base image URL plus the logo path, and the default shows while it loads. Without
        // one, any pending load for this view is cancelled so an earlier row's image cannot arrive
        // late, and the default is set.
        if (!UiUtils.isStringEmpty(dataBean.getStore_logo())) {
            Picasso.with(mContext)
                    .load(NetUtil.imgUrl() + dataBean.getStore_logo())
                    .placeholder(R.mipmap.icon_defult)
                    .into(holder.shoppingIcon);
        } else {
            Picasso.with(mContext).cancelRequest(holder.shoppingIcon);
            holder.shoppingIcon.setImageResource(R.mipmap.icon_defult);
        }


        // The listener is attached again on every bind so a recycled holder reports this
        // position's bean; mOnItemClickListener is read at tap time, so a null listener makes taps
        // do nothing.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_shopping_linear)
        LinearLayout linearLayout;
        @Bind(R.id.item_product_title)
        TextView itemProductTitle;
        @Bind(R.id.item_merchment_number)
         TextView itemMerchmentNumber;
        @Bind(R.id.item_merchment_describe)
        TextView itemMerchmentDescribe;
        @Bind(R.id.item_merchment_meter)
         TextView itemMerchmentMeter;
        @Bind(R.id.item_merchment_area)
        TextView itemMerchmentArea;
        @Bind(R.id.item_shopping_icon)
          ImageView shoppingIcon;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView here so all of them are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
