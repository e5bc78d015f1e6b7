/*
 * Shows product cards with an image, name, current price, struck-through old price, sales count
 * and praise score. isList is fixed at construction and picks the item layout in
 * onCreateViewHolder. Because findViewById gives null for ids a layout lacks, bind checks lineTv
 * and lineHeight before using them. Each bind loads goods_img with Picasso and sets the texts. A
 * tap on the card hands the bound bean to the optional listener.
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
import com.example.yunlian.bean.ClassifyListBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ClassifyListAdapter extends RecyclerView.Adapter<ClassifyListAdapter.MyViewHolder> {
    /**
     * Returned directly by getDate, so outside changes to it skip notifyDataSetChanged.
     */
    List<ClassifyListBean.DataBean.ListsBean> dateList = new ArrayList<>();
    private Context mContext;
    /**
     * Decides the inflated layout and also whether bind manages lineHeight, which it does only
     * when this is false.
     */
    private boolean isList;
    private OnItemClickListener mOnItemClickListener;

    public ClassifyListAdapter(Context context, boolean isList) {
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
     * Replaces all rows, while addDate appends, for example for the next page.
     */
    public void setDate(List<ClassifyListBean.DataBean.ListsBean> list) {
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public void addDate(List<ClassifyListBean.DataBean.ListsBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    //得到显示内容的集合
    public List<ClassifyListBean.DataBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final ClassifyListBean.DataBean.ListsBean dataBean = dateList.get(position);
        // bottomLine is used inside this check without its own null test, so any layout that has
        // item_classify_list_line must also have bottom_line.
        if (null != holder.lineTv) {
            //控制分割线
            if (position % 2 != 0 || dateList.size() == 1) {
                holder.lineTv.setVisibility(View.GONE);
            } else {
                holder.lineTv.setVisibility(View.VISIBLE);
            }
            // This depends only on the list size, so every row gets the same bottomLine
            // visibility.
            if (dateList.size() >= 2) {
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLine.setVisibility(View.GONE);
            }
        }

        if (!isList) {
            if (null != holder.lineHeight) {
                // Only the last row hides lineHeight. With 5 items, position 4 hides it and
                // positions 0 to 3 show it.
                if (position == dateList.size() - 1) {
                    holder.lineHeight.setVisibility(View.GONE);
                } else {
                    holder.lineHeight.setVisibility(View.VISIBLE);
                }
            }
        }

        if (!UiUtils.isStringEmpty(dataBean.getGoods_img())) {
            Picasso.with(mContext)
                    .load(dataBean.getGoods_img())
                    .placeholder(R.mipmap.icon_defult)
                    .into(holder.itemProductImage);
        } else {
            // Cancelling stops an earlier Picasso load into this recycled view from finishing
            // later and replacing the default image.
            Picasso.with(mContext).cancelRequest(holder.itemProductImage);
            holder.itemProductImage.setImageResource(R.mipmap.icon_defult);
        }
        holder.titleTv.setText(dataBean.getGoods_name());
        holder.itemProductPrice.setText(dataBean.getShop_price());
        holder.itemProductOldPrice.setText(dataBean.getGoods_price());
        // Old flags are OR-ed in so other paint settings survive. The flag stays on the view's
        // paint, so setting it again on rebind changes nothing.
        holder.itemProductOldPrice.getPaint().setFlags(holder.itemProductOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Values are joined to the fixed prefixes by string concatenation, so a null value shows
        // as "null".
        holder.itemProductSales.setText("已售" + dataBean.getShop_num());
        holder.itemProductHighPraise.setText("好评:" + dataBean.getRank_socke());

        // The bean is captured per bind and the listener is read at click time, so it can be set
        // after rows are shown.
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
        void onItemClick(ClassifyListBean.DataBean.ListsBean item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        LinearLayout itemLinear;
        TextView lineTv;
        ImageView bottomLine;
        ImageView itemProductImage;
        TextView itemProductPrice;
        TextView itemProductOldPrice;
        TextView itemProductSales;
        TextView itemProductHighPraise;
        View lineHeight;

        /**
         * Views missing from the inflated layout stay null here; bind only guards lineTv and
         * lineHeight against that.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.item_classify_list_title);
            itemLinear = (LinearLayout) itemView.findViewById(R.id.itemLinear);
            lineTv = (TextView) itemView.findViewById(R.id.item_classify_list_line);
            bottomLine = (ImageView) itemView.findViewById(R.id.bottom_line);
            itemProductImage = (ImageView) itemView.findViewById(R.id.item_product_image);
            itemProductPrice = (TextView) itemView.findViewById(R.id.item_product_price);
            itemProductOldPrice = (TextView) itemView.findViewById(R.id.item_product_old_price);
            itemProductSales = (TextView) itemView.findViewById(R.id.item_product_sales);
            itemProductHighPraise = (TextView) itemView.findViewById(R.id.item_product_high_praise);
            lineHeight = itemView.findViewById(R.id.line_height);
        }
    }
}
