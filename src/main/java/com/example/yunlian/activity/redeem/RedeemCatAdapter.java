/*
 * Feeds a two-column grid of redeemable goods. Each item shows the name, the price plus fee, the
 * image and a struck-through shop price, gets margins that depend on its column, and opens
 * RedeemDetailActivity for its id when tapped. The adapter keeps its own copy of the list, filled
 * in the constructor and replaced by setDatas, which also triggers a full redraw.
 */
package com.example.yunlian.activity.redeem;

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
import com.example.yunlian.activity.redeem.detail.RedeemDetailActivity;
import com.example.yunlian.bean.redeem.RedeemBean;
import com.example.yunlian.utils.DensityUtil;
import com.example.yunlian.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RedeemCatAdapter extends RecyclerView.Adapter<RedeemCatAdapter.RedeemItemHolder> {


    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * This list is separate from the caller's, so changes to the passed list only show after
     * setDatas.
     */
    private List<RedeemBean.RedeemActiveBean> mRedeemBeans = new ArrayList<>();

    public RedeemCatAdapter(Context context, List<RedeemBean.RedeemActiveBean> lits) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mRedeemBeans.clear();
        mRedeemBeans.addAll(lits);
    }

    @Override
    public RedeemItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View inflate = mInflater.inflate(R.layout.redeem_cat_item_layout, null);
        return new RedeemItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RedeemItemHolder holder, int i) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.mItemView.getLayoutParams();
        // Even positions are the left column and odd ones the right. Position 0 gets left 10dp and
        // right 5dp, and position 1 gets left 5dp and right 10dp, so the outer edges get 10dp and
        // the gap between columns is 5 + 5 = 10dp.
        int column = i % 2;

        if (column != 0) {
            layoutParams.rightMargin = DensityUtil.dip2px(mContext, 10.0F);
        } else {
            layoutParams.rightMargin = DensityUtil.dip2px(mContext, 5.0F);
        }

        if (column == 0) {
            layoutParams.leftMargin = DensityUtil.dip2px(mContext, 10.0F);
        } else {
            layoutParams.leftMargin = DensityUtil.dip2px(mContext, 5.0F);
        }

        RedeemBean.RedeemActiveBean redeemActiveBean = mRedeemBeans.get(i);

        holder.mCatName.setText(redeemActiveBean.goods_name);
        // Shown as the sales price, a plus sign, then the fee; for example, 100 and 5 give
        // "100+5".
        holder.mPrice.setText(redeemActiveBean.sales_price + "+" + redeemActiveBean.sales_fee);
        ImageLoader.load(redeemActiveBean.goods_img, holder.mCatImg);
        holder.mDiscountPrice.setText("￥" + redeemActiveBean.shop_price);
        // ORing in the strike-through flag keeps the text's other paint flags.
        holder.mDiscountPrice.getPaint().setFlags(holder.mDiscountPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this position's bean, so a tap opens the detail screen for
                // the id bound here.
                RedeemDetailActivity.start(mContext, redeemActiveBean.id);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mRedeemBeans.size();
    }

    public static class RedeemItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.redeem_item_rl)
        RelativeLayout mItemView;

        @Bind(R.id.cat_item_img)
        ImageView mCatImg;

        @Bind(R.id.redeem_cat_item_name)
        TextView mCatName;

        @Bind(R.id.redeem_item_price)
        TextView mPrice;

        @Bind(R.id.discount_price)
        TextView mDiscountPrice;

        public RedeemItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Clearing before adding means that passing the fragment's accumulated list shows exactly that
     * list, not a doubled one.
     */
    public void setDatas(List<RedeemBean.RedeemActiveBean> datas){
        mRedeemBeans.clear();
        mRedeemBeans.addAll(datas);
        notifyDataSetChanged();
    }
}
