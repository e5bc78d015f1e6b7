/*
 * Shows SearListBean.ListsBean goods in a RecyclerView using one of two row layouts, chosen by the
 * isList flag given to the constructor. Each row gets an image loaded from NetUtil.imgUrl() plus
 * the item's image path, a title, a current price, a struck-through old price, sales and rating
 * text, and divider views. The dividers' visibility depends on the row's position and the list
 * size. Data arrives through setDate or addDate, and a tap on itemLinear reports the bound item to
 * the click listener.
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
import com.example.yunlian.bean.SearListBean;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SearChClassifyListAdapter extends RecyclerView.Adapter<SearChClassifyListAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Fixed at construction; it picks the layout in onCreateViewHolder and turns on the last-row
     * divider rule in onBindViewHolder.
     */
    private boolean isList;
    private OnItemClickListener mOnItemClickListener;
    public void setmOnItemClickListener(final OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    public SearChClassifyListAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick( SearListBean.ListsBean item);
    }

    /**
     * Clears and refills the same list object, so a list taken earlier from getDate sees the new
     * rows; passing that same list in would clear it before copying and leave the adapter empty.
     */
    public void setDate( List<SearListBean.ListsBean> dateList){
        this.dateList.clear();
        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }
    public void addDate(List<SearListBean.ListsBean> dateList){

        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }

    public List<SearListBean.ListsBean> getDate(){
        return dateList;
    }
    /**
     * Starts empty, so addDate works before any setDate call.
     */
    List<SearListBean.ListsBean> dateList=new ArrayList<>();

    public SearChClassifyListAdapter(Context context, boolean isList){

        this.mContext = context;
        this.isList=isList;

    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        final SearListBean.ListsBean dataBean = dateList.get(i);

        // lineTv is null when the inflated layout lacks item_classify_list_line, so the divider
        // rules below apply only to layouts that have it.
        if (myViewHolder.lineTv!=null){
            // Even positions show lineTv when there are at least two rows; with 3 rows, rows 0 and
            // 2 show it and row 1 hides it.
            if (i%2==0&& (dateList.size()!=1)){
                myViewHolder.lineTv.setVisibility(View.VISIBLE);
                myViewHolder.bottomLine.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.lineTv.setVisibility(View.GONE);
                myViewHolder.bottomLine.setVisibility(View.GONE);
            }

            // This check runs second and decides bottomLine's final state: visible on every row
            // when there are two or more rows, and hidden when there is only one.
            if (dateList.size()>=2){
                myViewHolder.bottomLine.setVisibility(View.VISIBLE);
            }else {
                myViewHolder.bottomLine.setVisibility(View.GONE);
            }
        }


        if (!UiUtils.isStringEmpty(dataBean.getGoods_img())){
            Picasso.with(mContext)
                    .load(NetUtil.imgUrl()+dataBean.getGoods_img())
                    .placeholder(R.mipmap.icon_defult).into(myViewHolder.itemProductImage);
        }else {
            // Cancelling first keeps a load still pending from this holder's earlier item from
            // later replacing the default image.
            Picasso.with(mContext).cancelRequest(myViewHolder.itemProductImage);
            myViewHolder.itemProductImage.setImageResource(R.mipmap.icon_defult);
        }
        // In isList mode the last row hides lineHeight and every other row shows it, so with 4
        // rows only row 3 hides it; a layout without line_height skips this.
        if (isList&&myViewHolder.lineHeight!=null){
            if (i==dateList.size()-1){
                myViewHolder.lineHeight.setVisibility(View.GONE);
            }else {
                myViewHolder.lineHeight.setVisibility(View.VISIBLE);
            }
        }
        myViewHolder.titleTv.setText(dataBean.getGoods_name());
        myViewHolder.itemProductPrice.setText(dataBean.getShop_price());
        myViewHolder.itemProductOldPrice.setText(dataBean.getGoods_price());
        // OR-ing in the strike-through bit keeps the paint's other flags, and repeating it on a
        // recycled view changes nothing.
        myViewHolder.itemProductOldPrice.getPaint().setFlags(myViewHolder.itemProductOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        myViewHolder.itemProductSales.setText("已售"+dataBean.getShop_num());
        myViewHolder.itemProductHighPraise.setText("好评:"+dataBean.getRank_socke());

        // Only itemLinear reacts to taps, and the listener captures this bind's bean rather than
        // the position.
        myViewHolder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(dataBean);

                }
            }
        });

        myViewHolder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(dataBean);

                }
            }
        });
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // isList true inflates item_classify_table and false inflates item_classify_list; both use
        // the same holder, whose lookups give null for ids a layout lacks.
        View v=null;
        if (isList){
            v = LayoutInflater.from(mContext).inflate(R.layout.item_classify_table,viewGroup,false);

        }else {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_classify_list,viewGroup,false);

        }

        return new MyViewHolder(v);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        LinearLayout itemLinear;
        TextView lineTv;
        ImageView itemProductImage;
        ImageView bottomLine;
        TextView itemProductPrice, itemProductOldPrice, itemProductSales,itemProductHighPraise;
        View lineHeight;

        public MyViewHolder(View view) {
            super(view);
            titleTv = (TextView) view.findViewById(R.id.item_classify_list_title);
            itemLinear = (LinearLayout) view.findViewById(R.id.itemLinear);
            lineTv = (TextView) view.findViewById(R.id.item_classify_list_line);
            bottomLine = (ImageView) view.findViewById(R.id.bottom_line);
            itemProductImage = (ImageView) view.findViewById(R.id.item_product_image);
            itemProductPrice = (TextView) view.findViewById(R.id.item_product_price);
            itemProductOldPrice = (TextView) view.findViewById(R.id.item_product_old_price);
            itemProductSales = (TextView) view.findViewById(R.id.item_product_sales);
            itemProductHighPraise = (TextView) view.findViewById(R.id.item_product_high_praise);
            lineHeight = view.findViewById(R.id.line_height);
        }
    }


}
