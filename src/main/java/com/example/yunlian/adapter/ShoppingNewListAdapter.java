/*
 * Lists shop goods in a RecyclerView, either as rows or as a grid, chosen once by the isList flag
 * given to the constructor. onCreateViewHolder inflates the matching layout. MyViewHolder looks up
 * every widget by id, so a widget that only one layout has comes back null and is checked before
 * use. onBindViewHolder sets divider visibility from the position and the list size, loads the
 * picture, fills the name, prices, sales and rating, and passes a row click to the listener.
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
import com.example.yunlian.bean.ShoppingNewBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ShoppingNewListAdapter extends RecyclerView.Adapter<ShoppingNewListAdapter.MyViewHolder> {
    /**
     * True selects the list layout and false the grid layout; false also turns on the logic that
     * hides the last item's spacer.
     */
    private boolean isList;

    public interface OnItemClickListener {
        void onItemClick(ShoppingNewBean.ListsBean dataBean);
    }

    List<ShoppingNewBean.ListsBean> dateList = new ArrayList<>();//数据内容
    private Context mContext;

    /**
     * 点击事件
     */
    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ShoppingNewListAdapter(Context mContext, boolean isList) {
        this.mContext = mContext;
        this.isList = isList;
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setDate(List<ShoppingNewBean.ListsBean> list) {
        // The items are added to the adapter's own list, so the caller may change its list
        // afterwards without affecting the adapter.
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void addDate(List<ShoppingNewBean.ListsBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * @return 获取当前集合中的数据。
     */
    public List<ShoppingNewBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // lineTv is null when the layout has no item_classify_list_line. bottomLine is then used
        // without its own null check, so any layout that has that line must also contain
        // bottom_line.
        if (holder.lineTv != null) {
            // Even positions show the line unless there is only one item. With three items,
            // positions 0 and 2 show it and position 1 hides it; with one item, position 0 hides
            // it.
            if (position % 2 == 0 && dateList.size() != 1) {
                holder.lineTv.setVisibility(View.VISIBLE);
            } else {
                holder.lineTv.setVisibility(View.GONE);
            }
            // Once the list holds two or more items, bottomLine appears on every row.
            if (dateList.size() >= 2) {
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }
        }

        /**
         * 表格模式下最后一项隐藏间隔
         */
        if (!isList) {
            if (holder.lineHeight != null) {
                // Only the last grid item drops its spacer: with five items, position 4 is GONE
                // and positions 0 to 3 are VISIBLE. The else branch brings the spacer back on
                // recycled views.
                if (position == dateList.size() - 1) {
                    holder.lineHeight.setVisibility(View.GONE);
                } else {
                    holder.lineHeight.setVisibility(View.VISIBLE);
                }
            }
        }

        final ShoppingNewBean.ListsBean dataBean = dateList.get(position);
        if (!UiUtils.isStringEmpty(dataBean.getGoods_img())) {
            Picasso.with(mContext).load(dataBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(holder.itemProductImage);
        } else {
            // Cancels any earlier load into this recycled image view so it cannot overwrite the
            // default icon.
            Picasso.with(mContext).cancelRequest(holder.itemProductImage);
            holder.itemProductImage.setImageResource(R.mipmap.icon_defult);
        }

        holder.titleTv.setText(dataBean.getGoods_name());
        holder.itemProductPrice.setText(dataBean.getShop_price());
        holder.itemProductOldPrice.setText(dataBean.getGoods_price());
        // OR-ing in the strike-through flag keeps the paint's other flags, and doing it again on a
        // recycled view changes nothing.
        holder.itemProductOldPrice.getPaint().setFlags(holder.itemProductOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemProductSales.setText("已售" + dataBean.getShop_num());
        holder.itemProductHighPraise.setText("好评:" + dataBean.getRank_socke());

        // The listener is set again on every bind so that a recycled row reports its current item.
        // Checking mOnItemClickListener at click time allows it to be set after binding.
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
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
        View view;
        if (isList) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_list, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_table, parent, false);
        }
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        LinearLayout itemLinear;
        TextView lineTv;
        ImageView itemProductImage;
        TextView itemProductPrice;
        TextView itemProductOldPrice;
        TextView itemProductSales;
        TextView itemProductHighPraise;
        View bottomLine;
        View lineHeight;

        public MyViewHolder(View view) {
            super(view);
            titleTv = (TextView) view.findViewById(R.id.item_classify_list_title);
            itemLinear = (LinearLayout) view.findViewById(R.id.itemLinear);
            lineTv = (TextView) view.findViewById(R.id.item_classify_list_line);
            itemProductImage = (ImageView) view.findViewById(R.id.item_product_image);
            itemProductPrice = (TextView) view.findViewById(R.id.item_product_price);
            itemProductOldPrice = (TextView) view.findViewById(R.id.item_product_old_price);
            itemProductSales = (TextView) view.findViewById(R.id.item_product_sales);
            itemProductHighPraise = (TextView) view.findViewById(R.id.item_product_high_praise);
            bottomLine = view.findViewById(R.id.bottom_line);
            lineHeight = view.findViewById(R.id.line_height);
        }
    }
}
