/*
 * Feeds a RecyclerView of best-goods product cards. Each card shows an image, a current price, a
 * struck-through original price and a name, and a tapped card is passed to one optional listener.
 * setDate replaces the adapter's own list and addDate appends to it, and both redraw all rows.
 * MyViewHolder looks up the card's views once, so onBindViewHolder only fills them and sets the
 * click handler.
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

public class HomeNew1Adapter extends RecyclerView.Adapter<HomeNew1Adapter.MyViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener( OnItemClickListener mOnItemClickListener ) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //设置回调接口
    public interface OnItemClickListener {
        void onItemClick( HomeIndexBean.DataBean.BestGoodsBean bean );

    }

    private Context mContext;
    /**
     * This list is filled only by copying, so the caller's list is never changed. getDate returns
     * this same list, so edits made through it need a notify call before they show.
     */
    List<HomeIndexBean.DataBean.BestGoodsBean> dateList = new ArrayList<>();

    public void setDate( List<HomeIndexBean.DataBean.BestGoodsBean> result ) {
        // Clears the old rows before copying the new ones, so the result holds exactly the given
        // items. A null list throws at addAll.
        dateList.clear();
        dateList.addAll(result);
        notifyDataSetChanged();

    }

    /**
     * Appends a page; for example, 10 rows plus 10 more gives getItemCount 20. The whole list is
     * redrawn, not only the 10 new positions.
     */
    public void addDate( List<HomeIndexBean.DataBean.BestGoodsBean> result ) {
        dateList.addAll(result);
        notifyDataSetChanged();
    }

    public List<HomeIndexBean.DataBean.BestGoodsBean> getDate() {
        return dateList;
    }

    public HomeNew1Adapter( Context context ) {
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
        // Kept final so the click handler reports the product this holder showed when it was
        // bound.
        final HomeIndexBean.DataBean.BestGoodsBean dataBean = dateList.get(position);

        // Picasso shows the placeholder until the image arrives, so a recycled card does not keep
        // showing the previous product's picture meanwhile.
        Picasso.with(mContext).load(dateList.get(position).getGoods_img()).placeholder(R.mipmap.icon_defult).into(holder.homeNewItemPrductImage);
        holder.homeNewItemPrductPrice.setText(dataBean.getShop_price());
        // OR-ing the strike-through bit onto the current paint flags keeps the other flags.
        // Repeating it on each bind of a reused holder only sets the same bit again.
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
