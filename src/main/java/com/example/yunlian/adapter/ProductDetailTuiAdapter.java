/*
 * Shows recommended goods from a product detail as RecyclerView cells, either as list rows or as
 * grid cells, chosen once by the constructor flag. onCreateViewHolder inflates one of two layouts
 * and the holder looks up its views by id, so a view absent from the chosen layout stays null.
 * onBindViewHolder sets separator visibility from the position and list size, loads the image with
 * Picasso, fills name, prices, sales and rating, and routes a tap on the row to the listener with
 * that row's bean.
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
import com.example.yunlian.bean.ProductDetailBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailTuiAdapter extends RecyclerView.Adapter<ProductDetailTuiAdapter.MyViewHolder> {
    List<ProductDetailBean.Tui_goods_lists> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Fixed at construction; onCreateViewHolder reads it for every holder, so all cells of one
     * adapter share one layout: true gives item_classify_list, false gives item_classify_table.
     */
    private boolean isList;

    public ProductDetailTuiAdapter(Context context, boolean isList) {
        this.mContext = context;
        this.isList = isList;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setDate(List<ProductDetailBean.Tui_goods_lists> list) {
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public void addDate(List<ProductDetailBean.Tui_goods_lists> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public List<ProductDetailBean.Tui_goods_lists> getDate() {
        return dateList;
    }


    @Override
    public int getItemCount() {
        return dateList.size();
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // lineTv is checked for null because findViewById leaves it null when the chosen layout
        // lacks item_classify_list_line; when present it shows at even positions and hides at odd
        // ones, e.g. position 0 shown, position 1 hidden.
        if (holder.lineTv != null){
            if (position % 2 != 0){
                holder.lineTv.setVisibility(View.GONE);
            }else {
                holder.lineTv.setVisibility(View.VISIBLE);
            }
        }
        // The bottom line is hidden only when the list holds exactly one item; it has no null
        // check, so both layouts need bottom_line.
        if (dateList.size() == 1){
            holder.bottomLine.setVisibility(View.GONE);
        }else {
            holder.bottomLine.setVisibility(View.VISIBLE);
        }
        final ProductDetailBean.Tui_goods_lists dataBean = dateList.get(position);
        // An empty image URL loads nothing and shows icon_defult; otherwise icon_defult shows until the image loads.
        if (!UiUtils.isStringEmpty(dataBean.getGoods_img())){
            Picasso.with(mContext).load(dataBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(holder.itemProductImage);
        }else {
            // Cancelling keeps a load started for the row this holder showed earlier from
            // finishing later and replacing the default icon.
            Picasso.with(mContext).cancelRequest(holder.itemProductImage);
            holder.itemProductImage.setImageResource(R.mipmap.icon_defult);
        }

        holder.titleTv.setText(dataBean.getGoods_name());
        holder.itemProductPrice.setText(dataBean.getShop_price());
        holder.itemProductOldPrice.setText(dataBean.getGoods_price());
        // ORing the flag keeps the paint's other flags and adds the strike-through to the old
        // price.
        holder.itemProductOldPrice.getPaint().setFlags(holder.itemProductOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A shop_num of 12 shows 已售12; rank_socke is joined to 好评 the same way.
        holder.itemProductSales.setText("已售"+dataBean.shop_num);
        holder.itemProductHighPraise.setText("好评"+dataBean.rank_socke);

        // The listener is read at click time, so setting it after binding still takes effect.
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        holder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isList){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_list, parent, false);
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_classify_table, parent, false);
        }
        // 加载item的布局
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Views are found once per holder and reused across binds; any of them is null if its id is
     * absent from the inflated layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView itemProductImage;
        LinearLayout itemLinear;
        TextView titleTv;
        TextView lineTv;
        TextView itemProductPrice;
        TextView itemProductOldPrice;
        TextView itemProductSales;
        TextView itemProductHighPraise;
        ImageView bottomLine;

        public MyViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.item_classify_list_title);
            itemLinear =(LinearLayout) itemView.findViewById(R.id.itemLinear);
            lineTv = (TextView) itemView.findViewById(R.id.item_classify_list_line);
            itemProductImage = (ImageView) itemView.findViewById(R.id.item_product_image);
            itemProductPrice = (TextView) itemView.findViewById(R.id.item_product_price);
            itemProductOldPrice = (TextView) itemView.findViewById(R.id.item_product_old_price);
            itemProductSales = (TextView) itemView.findViewById(R.id.item_product_sales);
            itemProductHighPraise = (TextView) itemView.findViewById(R.id.item_product_high_praise);
            bottomLine = (ImageView) itemView.findViewById(R.id.bottom_line);
        }
    }

    /**
     * Receives the bean of the tapped cell.
     */
    public interface OnItemClickListener {
        void onItemClick(ProductDetailBean.Tui_goods_lists model);
    }


}
