/*
 * Lists store entries (BrandShoppingBean.ListsBean) in RecyclerView rows inflated from
 * item_brand_shopping, each with a logo, a name and a description. setDate replaces the held list
 * and addDate appends to it, both calling notifyDataSetChanged; getDate returns that same list.
 * onBindViewHolder loads the logo with Picasso and fills the two texts. It routes taps anywhere on
 * item_shopping_linear to the OnItemClickListener with the row's bean.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.BrandShoppingBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BrandShoppingAdapter extends RecyclerView.Adapter<BrandShoppingAdapter.MyViewHolder> {
    private Context mContext;
    List<BrandShoppingBean.ListsBean> dateList = new ArrayList<>();

    public BrandShoppingAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {

        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Clear then addAll makes this a full replace; an empty list removes every row.
     */
    public void setDate(List<BrandShoppingBean.ListsBean> dataBeanList) {
        dateList.clear();
        dateList.addAll(dataBeanList);
        notifyDataSetChanged();

    }

    public void addDate(List<BrandShoppingBean.ListsBean> dataBeanList) {

        dateList.addAll(dataBeanList);
        notifyDataSetChanged();

    }

    /*对外提供获取数据源方法*/
    public List<BrandShoppingBean.ListsBean> getDate() {

        // This is the live list, not a copy; edits through it need a notify call on this adapter
        // to show.
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final BrandShoppingBean.ListsBean dataBean = dateList.get(position);

        // An empty logo is passed to Picasso as null, so only the placeholder is shown.
        // banner_defult is the placeholder image.
        String logo = dataBean.getStore_logo();
        // Running the load on every bind also replaces any request still pending for this
        // ImageView from the holder's previous row, so an earlier logo cannot land late on this
        // one.
        Picasso.with(mContext)
                .load(TextUtils.isEmpty(logo) ? null : logo)
                .placeholder(R.mipmap.banner_defult)
                .into(holder.iconImage);
        holder.titleTv.setText(dataBean.getStore_name());
        holder.describeTv.setText(dataBean.getStore_desc());
        // The whole row layout is the tap target; the final dataBean ties each new listener to the
        // bean of the row just bound.
        holder.item_shopping_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_shopping, parent, false);
        return new MyViewHolder(view);

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;
        TextView titleTv;
        TextView describeTv;
        LinearLayout item_shopping_linear;

        /**
         * Views are looked up once per holder and reused for every bind; an id missing from the
         * layout leaves its field null until a bind touches it.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            iconImage = (ImageView) itemView.findViewById(R.id.item_shopping_icon);
            titleTv = (TextView) itemView.findViewById(R.id.item_product_title);
            describeTv = (TextView) itemView.findViewById(R.id.item_merchment_describe);
            item_shopping_linear = (LinearLayout) itemView.findViewById(R.id.item_shopping_linear);

        }
    }

    /**
     * 设置Item点击监听
     */
    public static interface OnItemClickListener {
        void onItemClick(BrandShoppingBean.ListsBean dataBean);

    }

}
