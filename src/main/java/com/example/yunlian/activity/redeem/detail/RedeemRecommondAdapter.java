/*
 * Lists recommended redeem goods and opens a product's detail page when one is tapped. The adapter
 * keeps its own copy of the goods list. The constructor and setDatas both refill that copy, and
 * only setDatas tells the RecyclerView to redraw. onBindViewHolder reads the bean at a position
 * and fills the holder. It also gives even and odd positions mirrored side margins.
 */
package com.example.yunlian.activity.redeem.detail;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.redeem.RedeemDetailBean;
import com.example.yunlian.utils.DensityUtil;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.IntentClassChangeUtils;

import java.util.ArrayList;
import java.util.List;

public class RedeemRecommondAdapter extends RecyclerView.Adapter<RedeemRecommondAdapter.RedeemItemHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Owned list: later changes to the caller's list are not seen until setDatas copies them in.
     */
    private List<RedeemDetailBean.RedeemTuiGoods> mRedeemBeans = new ArrayList<>();

    public RedeemRecommondAdapter(Context context, List<RedeemDetailBean.RedeemTuiGoods> redeemBeans) {

        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mRedeemBeans.clear();
        this.mRedeemBeans.addAll(redeemBeans);
    }

    @Override
    public RedeemItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent ignores the layout params declared on the item layout's
        // root.
        View convertView = mInflater.inflate(R.layout.redeem_recommond_item_layout, null);
        return new RedeemItemHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RedeemItemHolder holder, int i) {

        //设置左右间距
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)holder.mItemView.getLayoutParams();
        if(i%2!=0){//奇数
            layoutParams.rightMargin=DensityUtil.dip2px(mContext,10);
        }else{
            layoutParams.rightMargin= DensityUtil.dip2px(mContext,5);
        }
        if(i%2==0){//偶数
            layoutParams.leftMargin=DensityUtil.dip2px(mContext,10);
        }else{
            layoutParams.leftMargin= DensityUtil.dip2px(mContext,5);
        }
        final RedeemDetailBean.RedeemTuiGoods bean = mRedeemBeans.get(i);

        holder.mCatName.setText(bean.goods_name);
        // Appending "" turns the number into text; passing a bare int to setText would be treated
        // as a resource id.
        holder.mPrice.setText(bean.shop_price + "");
        ImageLoader.load(bean.goods_img, holder.mCatImg);
        holder.hasSale.setText("已售" + bean.shop_num);

        // The same shop_price is shown again here, drawn with a strike-through line.
        holder.mShopPrice.setText(bean.shop_price + "");
        // OR-ing the flag keeps the paint's other flags, and setting it again on a recycled holder
        // changes nothing.
        holder.mShopPrice.getPaint().setFlags(holder.mShopPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        holder.mFavorale.setText("好评" + bean.rank_socke);

        // A new listener is set on every bind, so a recycled view opens the goods_id of the bean
        // it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                IntentClassChangeUtils.startProductDetail(mContext, bean.goods_id + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRedeemBeans.size();
    }

    /**
     * Replaces all items, then asks for a full redraw.
     */
    public void setDatas(List<RedeemDetailBean.RedeemTuiGoods> data ){
        mRedeemBeans.clear();
        mRedeemBeans.addAll(data);
        RedeemRecommondAdapter.this.notifyDataSetChanged();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, so they are ready as soon as
     * the holder exists.
     */
    public static class RedeemItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cat_item_img)
        ImageView mCatImg;
        @Bind(R.id.redeem_cat_item_name)
        TextView mCatName;
        @Bind(R.id.redeem_item_price)
        TextView mPrice;
        @Bind(R.id.discount_price)
        TextView hasSale;
        @Bind(R.id.redeem_item_rl)
        RelativeLayout mItemView;
        @Bind(R.id.redeem_item_right)
        TextView mShopPrice;
        @Bind(R.id.favorable_tv)
        TextView mFavorale;

        public RedeemItemHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
