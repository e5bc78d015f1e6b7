/*
 * Shows SearListShopBean.ListsBean goods as item_classify_list rows with an image, a title, two
 * prices, a stock count and a rating. MyViewHolder's annotated fields are filled by
 * ButterKnife.bind in its constructor, so they are ready before onBindViewHolder copies item i
 * into them. The list is replaced or extended through setDate and addDate, each followed by a full
 * redraw. A tap on the row's itemLinear layout reports its item to the click listener when one is
 * set.
 */
package com.example.yunlian.adapter;

import android.content.Context;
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
import com.example.yunlian.bean.SearListShopBean;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SearClassifyListAdapter extends RecyclerView.Adapter<SearClassifyListAdapter.MyViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    public void setmOnItemClickListener(final OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    public SearClassifyListAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(SearListShopBean.ListsBean item);
    }

    /**
     * Clears and refills the same list object, so a list taken earlier from getDate reflects the
     * new contents.
     */
    public void setDate( List<SearListShopBean.ListsBean> dateList){
        this.dateList.clear();
        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }
    public void addDate(List<SearListShopBean.ListsBean> dateList){

        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }

    public List<SearListShopBean.ListsBean> getDate(){
        return dateList;
    }
    /**
     * Starts empty, so getItemCount is 0 and addDate works before any setDate call.
     */
    List<SearListShopBean.ListsBean> dateList=new ArrayList<>();

    public SearClassifyListAdapter(Context context){

        this.mContext = context;

    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        final SearListShopBean.ListsBean dataBean = dateList.get(i);

        myViewHolder.itemClassifyListTitle.setText(dataBean.getGoods_name());
        myViewHolder.itemProductHighPraise.setText("好评:"+dataBean.getRank_socke());
        // getGoods_price fills itemProductPrice and getShop_price fills itemProductOldPrice.
        myViewHolder.itemProductPrice.setText(dataBean.getGoods_price());
        myViewHolder.itemProductOldPrice.setText(dataBean.getShop_price());
        // Shows the stock figure, so a stock of 12 reads "销量:12".
        myViewHolder.itemProductSales.setText("销量:" + dataBean.getGoods_stock());
        // An empty image path skips loading and falls through to the default image below.
        if (!UiUtils.isStringEmpty(dataBean.getGoods_img())){
            Picasso.with(mContext)
                    .load(NetUtil.imgUrl()+dataBean.getGoods_img())
                    .placeholder(R.mipmap.icon_defult).into(myViewHolder.itemProductImage);
        } else {
            // Cancelling first keeps a still-pending load from this holder's earlier item from
            // overwriting the default image.
            Picasso.with(mContext).cancelRequest(myViewHolder.itemProductImage);
            myViewHolder.itemProductImage.setImageResource(R.mipmap.icon_defult);
        }

        // The listener captures this bind's bean, so a recycled row reports the item it now shows.
        myViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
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

        View v = LayoutInflater.from(mContext).inflate(R.layout.item_classify_list,viewGroup,false);

        SearClassifyListAdapter.MyViewHolder myViewHolder = new SearClassifyListAdapter.MyViewHolder(v);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_product_image)
        ImageView itemProductImage;
        @Bind(R.id.item_classify_list_title)
        TextView itemClassifyListTitle;
        @Bind(R.id.item_product_price)
        TextView itemProductPrice;
        @Bind(R.id.item_product_old_price)
        TextView itemProductOldPrice;
        @Bind(R.id.item_product_sales)
        TextView itemProductSales;
        @Bind(R.id.item_product_high_praise)
        TextView itemProductHighPraise;
        @Bind(R.id.itemLinear)
        LinearLayout linearLayout;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read; it fills every @Bind field and fails here if an
            // id is missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }


}
