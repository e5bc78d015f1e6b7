/*
 * Shows collected products in a RecyclerView, one item_collocation_product_list row per entry.
 * setDate replaces and addDate appends to the shared dateList, and each refreshes the whole list.
 * onBindViewHolder shows the product image, or a default icon when its path is empty, along with
 * the name, current price, struck-through old price, sales count and rating. It also toggles a
 * divider on alternate rows. Taps and long presses on the row go to an optional
 * OnItemClickListener with the bound entry.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.CollectionProductBean;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ColloactionProductListAdapter extends RecyclerView.Adapter<ColloactionProductListAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Backing list for every adapter method; getDate returns this same list rather than a copy.
     */
    List<CollectionProductBean.ListsBean> dateList=new ArrayList<>();

    private boolean isList;
    //列表点击事件
    private OnItemClickListener mOnItemClickListener;
    public ColloactionProductListAdapter(Context mContext,boolean isList){
        this.mContext=mContext;
        this.isList=isList;
    }
    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    /**
     * date must not be null; passing the list from getDate empties the adapter, because clear runs
     * first.
     */
    public void setDate(List<CollectionProductBean.ListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }
    /**
     * Appends to the list and rebinds every row.
     */
    public void addDate(List<CollectionProductBean.ListsBean> date) {
        dateList.addAll(date);
        notifyDataSetChanged();
    }

    public List<CollectionProductBean.ListsBean> getDate(){
        return dateList;
    }
    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // findViewById returns null when the layout has no divider id, so the check keeps binding
        // going. Even positions show the divider and odd ones hide it: 0 shows, 1 hides, 2 shows.
        if (null != holder.lineTv) {
            if (position % 2 != 0) {
                holder.lineTv.setVisibility(View.GONE);
            } else {
                holder.lineTv.setVisibility(View.VISIBLE);
            }
        }
        final CollectionProductBean.ListsBean dataBean = dateList.get(position);
        // The image path is appended to NetUtil.imgUrl(); an empty path gets the default icon
        // instead.
        if (!UiUtils.isStringEmpty(dataBean.getGoods_img())){
            Picasso.with(mContext).load(NetUtil.imgUrl() + dataBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(holder.itemProductImage);
        } else {
            // Cancelling any pending load for this recycled ImageView stops a late result from
            // replacing the default icon.
            Picasso.with(mContext).cancelRequest(holder.itemProductImage);
            holder.itemProductImage.setImageResource(R.mipmap.icon_defult);
        }

        holder.titleTv.setText(dataBean.getGoods_name());
        holder.itemProductPrice.setText(dataBean.getShop_price());
        holder.itemProductOldPrice.setText(dataBean.getGoods_price());
        // The strike-through bit is OR'ed into the paint's existing flags, so the other flags stay
        // set and a recycled row that already has the bit keeps it.
        holder.itemProductOldPrice.getPaint().setFlags(holder.itemProductOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The count and the rating are shown after fixed Chinese labels by string concatenation.
        holder.itemProductSales.setText("销量"+dataBean.getShop_num());

        holder.itemProductHighPraise.setText("好评"+dataBean.getRank_socke());

        // The listeners are replaced on each bind and capture this row's entry and position.
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        holder.itemLinear.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onLongClick(dataBean,position);
                }
                // Consuming the long press keeps a click from firing after it.
                return true;
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collocation_product_list, parent, false);
        final MyViewHolder holder= new MyViewHolder(view);
        return holder;
    }

    /**
     * Views are looked up by id once when the holder is created, then reused on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        TextView lineTv;

        LinearLayout itemLinear;

        ImageView itemProductImage ;
        TextView itemProductPrice;
        TextView itemProductOldPrice;
        TextView itemProductSales;
        TextView itemProductHighPraise;

        public MyViewHolder(View view) {
            super(view);
            titleTv= (TextView) view.findViewById(R.id.item_classify_list_title);
            itemLinear=(LinearLayout)view.findViewById(R.id.itemLinear);
            // The divider may be null when the inflated layout lacks this id; onBindViewHolder
            // checks for that.
            lineTv= (TextView) view.findViewById(R.id.item_classify_list_line);
            itemProductImage =(ImageView) view.findViewById(R.id.item_product_image);
            itemProductPrice =(TextView) view.findViewById(R.id.item_product_price);
            itemProductOldPrice =(TextView) view.findViewById(R.id.item_product_old_price);
            itemProductSales =(TextView) view.findViewById(R.id.item_product_sales);
            itemProductHighPraise =(TextView) view.findViewById(R.id.item_product_high_praise);


        }
    }


    /**
     * onItemClick gets the tapped entry; onLongClick also gets the position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(CollectionProductBean.ListsBean date);
        void onLongClick(CollectionProductBean.ListsBean date,int position);
    }
}
