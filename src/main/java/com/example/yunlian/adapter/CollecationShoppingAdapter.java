/*
 * Shows collected merchant entries in a RecyclerView. Callers fill the shared dateList with
 * setDate (replace) or addDate (append), and each call refreshes the whole list.
 * onCreateViewHolder inflates item_product, and the holder's constructor has ButterKnife bind its
 * views. onBindViewHolder copies one entry's name, description, city and logo into the row and
 * sends taps and long presses on the row to an optional OnItemClickListener, together with that
 * entry.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.CollectionMerchantBean;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CollecationShoppingAdapter extends RecyclerView.Adapter<CollecationShoppingAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Backing list for every adapter method; getDate hands out this same list, so edits made
     * through it show only after the next notify call.
     */
    List<CollectionMerchantBean.ListsBean> dateList=new ArrayList<>();
    //列表点击事件
    private OnItemClickListener mOnItemClickListener;


    public CollecationShoppingAdapter(Context mContext ){
        this.mContext=mContext;
    }
    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Replaces the contents in place. date must not be null, and passing the list from getDate
     * empties the adapter, because clear runs before addAll copies from it.
     */
    public void setDate(List<CollectionMerchantBean.ListsBean> date) {
        dateList.clear();
        dateList.addAll(date);
        notifyDataSetChanged();
    }
    /**
     * Appends and then rebinds every row, not just the new range.
     */
    public void addDate(List<CollectionMerchantBean.ListsBean> date) {
        dateList.addAll(date);
        notifyDataSetChanged();
    }
    public List<CollectionMerchantBean.ListsBean> getDate(){
        return dateList;
    }
    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CollectionMerchantBean.ListsBean dataBean = dateList.get(position);
        holder.itemProductTitle.setText(dataBean.getStore_name());
        holder.itemMerchmentMeter.setText(dataBean.getAddress());
        // The address is written but the view is hidden with GONE, so it is not shown in this
        // list.
        holder.itemMerchmentMeter.setVisibility(View.GONE);
        holder.itemMerchmentDescribe.setText(dataBean.getStore_desc());
        holder.itemMerchmentArea.setText(dataBean.getCity());

        // The logo path is appended to NetUtil.imgUrl(). The default icon is shown when the path is empty.
        if (!UiUtils.isStringEmpty(dataBean.getStore_logo())) {
            Picasso.with(mContext).load(NetUtil.imgUrl() + dataBean.getStore_logo()).placeholder(R.mipmap.icon_defult).into(holder.shoppingIcon);
        } else {
            // Cancelling matters on a recycled holder: an earlier load still in flight for this
            // ImageView would otherwise replace the default icon when it finishes.
            Picasso.with(mContext).cancelRequest(holder.shoppingIcon);
            holder.shoppingIcon.setImageResource(R.mipmap.icon_defult);
        }
        // The delete button is hidden in every row of this list.
        holder.deletBtn.setVisibility(View.GONE);

        // A new listener is set on every bind and captures this row's entry, so a recycled row
        // reports the entry bound to it last.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        holder.linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemClickListener != null) {
                    // position is the value passed to this bind; a full notifyDataSetChanged
                    // rebinds rows, which refreshes it.
                    mOnItemClickListener.onLongClick(dataBean,position);
                }
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent,final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false);
        final MyViewHolder holder= new MyViewHolder(view);
        return holder;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_shopping_linear)
        LinearLayout linearLayout;
        @Bind(R.id.item_product_title)
        TextView itemProductTitle;
        @Bind(R.id.item_merchment_number)
        TextView itemMerchmentNumber;
        @Bind(R.id.item_merchment_describe)
        TextView itemMerchmentDescribe;
        @Bind(R.id.item_merchment_meter)
        TextView itemMerchmentMeter;
        @Bind(R.id.item_merchment_area)
        TextView itemMerchmentArea;
        @Bind(R.id.item_shopping_icon)
        ImageView shoppingIcon;
        @Bind(R.id.item_merchemnt_btn)
        Button deletBtn;


        public MyViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through the generated ViewBinder; a missing id fails here
            // when the row is created.
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Both callbacks receive the entry bound to the row; onLongClick also gets its adapter
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(CollectionMerchantBean.ListsBean date);
        void onLongClick(CollectionMerchantBean.ListsBean date,int position);
    }
}
