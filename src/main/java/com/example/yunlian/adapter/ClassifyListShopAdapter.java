/*
 * Shows shop goods cards with an image, name, shop price, struck-through market price and sales
 * count. isList picks between the same two item layouts used by ClassifyListAdapter. In bind,
 * lineTv and lineHeight are null-checked, since a layout may not contain them. The image comes
 * from goods_thumb through Picasso, with icon_defult as placeholder and fallback. A tap sends the
 * bound DataBean to the optional listener.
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
import com.example.yunlian.bean.ClassifyListShopBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClassifyListShopAdapter extends RecyclerView.Adapter<ClassifyListShopAdapter.MyViewHolder> {
    /**
     * Returned as is by getDate, so changes made through it skip notifyDataSetChanged.
     */
    List<ClassifyListShopBean.DataBean> dateList = new ArrayList<>();
    private Context mContext;
    /**
     * Chosen at construction; it selects the item layout and gates the lineHeight handling in
     * bind.
     */
    private boolean isList;
    private OnItemClickListener mOnItemClickListener;

    public ClassifyListShopAdapter(Context context, boolean isList) {
        this.mContext = context;
        this.isList = isList;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Replaces all items; addDate appends, keeping earlier ones.
     */
    public void setDate(List<ClassifyListShopBean.DataBean> list) {
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public void addDate(List<ClassifyListShopBean.DataBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    //得到显示内容的集合
    public List<ClassifyListShopBean.DataBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ClassifyListShopBean.DataBean dataBean = dateList.get(position);
        if (null != holder.lineTv) {
            //控制分割线
            if (position % 2 != 0) {
                holder.lineTv.setVisibility(View.GONE);
            } else {
                holder.lineTv.setVisibility(View.VISIBLE);
            }
        }

        // Here lineHeight is managed when isList is true, the opposite condition from
        // ClassifyListAdapter.
        if (isList) {
            if (null != holder.lineHeight) {
                // With 3 items, position 2 hides the gap and positions 0 and 1 show it.
                if (position == dateList.size() - 1) {
                    holder.lineHeight.setVisibility(View.GONE);
                } else {
                    holder.lineHeight.setVisibility(View.VISIBLE);
                }
            }
        }

        // When goods_thumb is empty no load is made, and the view shows the default image.
        if (!UiUtils.isStringEmpty(dataBean.getGoods_thumb())) {
            Picasso.with(mContext)
                    .load(dataBean.getGoods_thumb())
                    .placeholder(R.mipmap.icon_defult)
                    .into(holder.itemProductImage);
        } else {
            // Cancelling a pending load for this recycled view keeps it from later covering the
            // default image.
            Picasso.with(mContext).cancelRequest(holder.itemProductImage);
            holder.itemProductImage.setImageResource(R.mipmap.icon_defult);
        }
        holder.titleTv.setText(dataBean.getGoods_name());
        holder.itemProductPrice.setText(dataBean.getShop_price());
        // The struck-through price shows market_price, while the main price shows shop_price.
        holder.itemProductOldPrice.setText(dataBean.getMarket_price());
        holder.itemProductOldPrice.getPaint().setFlags(holder.itemProductOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A null goods_number prints as "null" after the prefix, through string concatenation.
        holder.itemProductSales.setText("已售" + dataBean.getGoods_number());

        // The listener is looked up when the click happens, and the bean captured for this
        // position is the one passed.
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });

        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // isList true inflates item_classify_table, and false inflates item_classify_list.
        if (isList) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_table,
                    viewGroup, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_list,
                    viewGroup, false);
        }
        return new MyViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(ClassifyListShopBean.DataBean item);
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
        View lineHeight;

        /**
         * Ids absent from the inflated layout leave their fields null; bind only guards lineTv and
         * lineHeight.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.item_classify_list_title);
            itemLinear = (LinearLayout) itemView.findViewById(R.id.itemLinear);
            lineTv = (TextView) itemView.findViewById(R.id.item_classify_list_line);
            itemProductImage = (ImageView) itemView.findViewById(R.id.item_product_image);
            itemProductPrice = (TextView) itemView.findViewById(R.id.item_product_price);
            itemProductOldPrice = (TextView) itemView.findViewById(R.id.item_product_old_price);
            itemProductSales = (TextView) itemView.findViewById(R.id.item_product_sales);
            itemProductHighPraise = (TextView) itemView.findViewById(R.id.item_product_high_praise);
            lineHeight = itemView.findViewById(R.id.line_height);
        }
    }
}
