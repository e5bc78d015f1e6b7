/*
 * Shows a RecyclerView list of order evaluations, where each row holds the stored user's name and
 * avatar, the comment text and date, a product block and a grid of attached images. setDate
 * replaces the row data and addDate appends to it, and both refresh the whole list.
 * onBindViewHolder reads one ListsBean per position, builds a fresh ItemImageAdapter from its
 * image URLs and hands that to the row's NineGridLayout. The product block is shown or hidden for
 * every row by the isProduct flag fixed in the constructor, and a tap on it calls the single
 * registered listener with no arguments.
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
import com.example.yunlian.bean.MyOrderEvaluateListBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.NineGridLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyOrderEvaluateListAdapter extends RecyclerView.Adapter<MyOrderEvaluateListAdapter.MyViewHolder> {
    /**
     * Owned by the adapter: setDate and addDate copy into this list rather than keeping the
     * caller's list.
     */
    List<MyOrderEvaluateListBean.ListsBean> dateList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set once in the constructor, so every row either shows or hides the product block; there is
     * no setter to change it later.
     */
    private boolean isProduct;
    public MyOrderEvaluateListAdapter(Context mContext, boolean isProduct) {
        this.mContext = mContext;
        this.isProduct=isProduct;
    }
    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }
    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    /**
     * Clears before copying, so the caller's list can be reused afterwards without affecting the
     * rows. A null argument makes addAll throw after the old rows have already been cleared.
     */
    public void setDate(List<MyOrderEvaluateListBean.ListsBean> dateList) {
        this.dateList.clear();
        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, which suits loading further pages; duplicates are kept as given.
     */
    public void addDate(List<MyOrderEvaluateListBean.ListsBean> dateList) {
        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }
    /**
     * Returns the live backing list, so changes made through it reach the rows only after a notify
     * call on this adapter.
     */
    public List<MyOrderEvaluateListBean.ListsBean> getDate() {
        return this.dateList;
    }
    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, which is dateList.size().
        final MyOrderEvaluateListBean.ListsBean dataBean = dateList.get(position);
        // A new image adapter per bind, so a recycled holder never shows the previous row's images
        // through a shared adapter.
        ItemImageAdapter itemImageAdapter = new ItemImageAdapter(mContext);
        // Only a non-empty image list is copied; otherwise the inner list stays null and its
        // getCount reports 0, leaving the grid with no cells.
        if (!UiUtils.isListEmpty(dataBean.getImages())&&dataBean.getImages().size()!=0){
             itemImageAdapter.setDate(dataBean.getImages());
        }
        // The name and avatar come from the stored UserInfo rather than from the row's bean, so
        // every row shows the same user.
        UserInfo userInfo = (UserInfo) PreUtils.getUserFromShare(mContext);
        holder.itemEvaluateName.setText(userInfo.getData().getUsers_info().getUsername());
        // With no avatar URL no load starts, and the recycled CircleImageView keeps whatever it
        // showed before.
        if (!UiUtils.isStringEmpty(userInfo.getData().getUsers_info().getHeadimg()))
        Picasso.with(mContext).load(userInfo.getData().getUsers_info().getHeadimg()).placeholder(R.mipmap.icon_defult).into(holder.itemEvaluateImage);
        holder.itemEvaluateDescribe.setText(dataBean.getComment_desc());
        // The date text is cleared explicitly when create_at is empty, because a recycled holder
        // would otherwise still show the previous row's date.
        if (!UiUtils.isStringEmpty(dataBean.getCreate_at())){
            holder.itemEvaluateDate.setText(UiUtils.setDate(dataBean.getCreate_at()));
        }else {
            holder.itemEvaluateDate.setText("");
        }
        holder.itemEvaluateProductName.setText(dataBean.getGoods_name());
        holder.itemEvaluateProductPrice.setText(dataBean.getShop_price());
        // Picasso shows the placeholder while the product image loads.
        if (!UiUtils.isStringEmpty(dataBean.getGoods_img()))
            Picasso.with(mContext).load(dataBean.getGoods_img()).placeholder(R.mipmap.icon_defult).into(holder.orderDetailProductItemIcon);
        else {
            // With no product image, any pending load into this recycled view is cancelled first,
            // so an earlier row's image cannot arrive after the default icon is set.
            Picasso.with(mContext).cancelRequest(holder.orderDetailProductItemIcon);
            holder.orderDetailProductItemIcon.setImageResource(R.mipmap.icon_defult);
        }
        // The default cell size is set on the grid just before the adapter is given to it.
        holder.nineGridLayout.setDefaultHeight(60);
        holder.nineGridLayout.setDefaultWidth(60);
        holder.nineGridLayout.setAdapter(itemImageAdapter);
        if (isProduct){
            holder.itemEvaluateProductLinear.setVisibility(View.VISIBLE);
        }else {
            holder.itemEvaluateProductLinear.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind. The click passes no row data, so the receiver
        // cannot tell from the call which row was tapped.
        holder.itemEvaluateProductLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null)
                mOnItemClickListener.onItemClick();
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_evaluate_list,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_evaluate_image)
        CircleImageView itemEvaluateImage;
        @Bind(R.id.item_evaluate_name)
        TextView itemEvaluateName;
        @Bind(R.id.item_evaluate_date)
        TextView itemEvaluateDate;
        @Bind(R.id.item_evaluate_type)
        TextView itemEvaluateType;
        @Bind(R.id.item_evaluate_package)
        TextView itemEvaluatePackage;
        @Bind(R.id.item_evaluate_describe)
        TextView itemEvaluateDescribe;
        @Bind(R.id.nine_grid_layout)
        NineGridLayout nineGridLayout;
        @Bind(R.id.order_detail_product_item_icon)
        ImageView orderDetailProductItemIcon;
        @Bind(R.id.item_evaluate_product_name)
        TextView itemEvaluateProductName;
        @Bind(R.id.item_evaluate_product_name2)
        TextView itemEvaluateProductName2;
        @Bind(R.id.item_evaluate_product_price)
        TextView itemEvaluateProductPrice;
        @Bind(R.id.item_evaluate_product_linear)
        LinearLayout itemEvaluateProductLinear;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called from the product block's click handler, and only when a listener has been set.
     */
    public interface OnItemClickListener {
        public void onItemClick();
    }

    /**
     * Inner grid adapter holding the image URLs for one evaluation row; it is created per bind and
     * never shared between rows.
     */
    public class ItemImageAdapter extends NineGridAdapter {
        private Context context;
        private List<String > dateList;
        public ItemImageAdapter(Context context) {
            super(context);
            this.context = context;
        }
        /**
         * Private, but still reachable from the enclosing adapter. It replaces the list with a new
         * copy, so the bean's own list is never modified.
         */
        private void setDate(List<String > dateList) {
            this.dateList = new ArrayList<>();
            this.dateList.addAll(dateList);
        }
        @Override
        public int getCount() {
            // A null list counts as empty; this is the state when the row had no images.
            return dateList==null?0:dateList.size();
        }

        @Override
        public String getUrl(int position) {
            // Returns null only when the list is null; a position past the end throws from
            // getItem.
            return getItem(position) == null ? null : dateList.get(position);
        }

        @Override
        public Object getItem(int position) {
            // There is no range check, so the caller must keep position below getCount().
            return dateList == null ? null : dateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView) {
            ImageView imageView ;
            // The convertView is reused only when it is already an ImageView; any other view type
            // causes a new ImageView to be built.
            if (convertView != null && convertView instanceof ImageView) {
                imageView = (ImageView) convertView;
            } else {
                imageView = new ImageView(context);
            }
            // FIT_XY stretches the image to fill the cell without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            // An empty URL starts no load, so a reused ImageView keeps the image it held before.
            if (!UiUtils.isStringEmpty(dateList.get(position))) {
                Picasso.with(context).load(dateList.get(position))
                        .placeholder(R.mipmap.icon_defult)
                        .into(imageView);
            }
            return imageView;
        }
    }
}
