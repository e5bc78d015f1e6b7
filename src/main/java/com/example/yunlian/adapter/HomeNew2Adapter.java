/*
 * Feeds a RecyclerView of new-goods product cards. It uses the same card layout as the best-goods
 * list: image, current price, struck-through original price and name. A tapped card is passed to
 * an optional listener. setDate copies the given goods in place of the old ones and addDate
 * appends them, and each call redraws every row. Views are found once in MyViewHolder and filled
 * on each bind.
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
import com.example.yunlian.bean.HomeIndexBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeNew2Adapter extends RecyclerView.Adapter<HomeNew2Adapter.MyViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener( OnItemClickListener mOnItemClickListener ) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //设置回调接口
    public interface OnItemClickListener {
    void onItemClick( HomeIndexBean.DataBean.NewGoodsBean bean );

}

    private Context mContext;
    /**
     * Owned by the adapter and filled by copying from setDate and addDate. getDate gives out this
     * same list rather than a copy.
     */
    List<HomeIndexBean.DataBean.NewGoodsBean> dateList = new ArrayList<>();

    public void setDate( List<HomeIndexBean.DataBean.NewGoodsBean> result ) {
        // Clearing first makes the new goods the only rows. A null argument throws at addAll.
        dateList.clear();
        dateList.addAll(result);
        notifyDataSetChanged();

    }

    /**
     * Adds the goods after the current rows. For example, 6 rows plus 4 more gives 10, and all 10
     * are redrawn.
     */
    public void addDate( List<HomeIndexBean.DataBean.NewGoodsBean> result ) {
        dateList.addAll(result);
        notifyDataSetChanged();
    }

    public List<HomeIndexBean.DataBean.NewGoodsBean> getDate() {
        return dateList;
    }

    public HomeNew2Adapter( Context context ) {
        mContext = context;
    }

    //实例化view并封装成ViewHolder对象
    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_new_prduct_item, parent, false);
        MyViewHolder p = new MyViewHolder(view);
        return p;
    }




    //绑定数据
    @Override
    public void onBindViewHolder( final MyViewHolder holder, int position ) {

        // Kept final because the anonymous click handler reads it later, after the bind has
        // returned.
        final HomeIndexBean.DataBean.NewGoodsBean dataBean = dateList.get(position);
        // The placeholder stays up while Picasso loads, so a reused card shows the default icon
        // rather than an earlier product's image.
        Picasso.with(mContext).load(dateList.get(position).getGoods_img()).placeholder(R.mipmap.icon_defult).into(holder.homeNewItemPrductImage);
        holder.homeNewItemPrductPrice.setText(dataBean.getShop_price());
        // Adds the strike-through bit without clearing other paint flags. Setting it again on
        // every rebind changes nothing.
        holder.homeNewItemPrductOriginalPrice.getPaint().setFlags(holder.homeNewItemPrductOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.homeNewItemPrductOriginalPrice.setText(dataBean.getGoods_price());
        holder.mProductName.setText(dataBean.getGoods_name());



        //为item布局设置点击事件
        holder.homeBglinear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }

            }
        });








    }

    //返回数据数量
    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView homeNewItemPrductImage;
        TextView homeNewItemPrductPrice;
        TextView
                homeNewItemPrductOriginalPrice;
        LinearLayout homeNewItemLinear;
        LinearLayout
                homeBglinear;
        TextView mProductName;

        public MyViewHolder( View view ) {
            super(view);
            homeNewItemPrductImage =
                    view.findViewById(R.id.home_new_item_prduct_image);
            homeNewItemPrductPrice =
                    view.findViewById(R.id.home_new_item_prduct_price);
            homeNewItemPrductOriginalPrice =
                    view.findViewById(R.id.home_new_item_prduct_original_price);
            homeNewItemLinear = view.findViewById(R.id.home_new_item_linear);
            homeBglinear =
                    view.findViewById(R.id.home_new_item_bg_linear);
            mProductName = view.findViewById(R.id.product_name);
        }
    }
}
