/*
 * RecyclerView adapter for a list of evaluations (EvaluationBean.DataBean.ListsBean). Its row
 * count and content come from dateList, which setDate and addDate change. Each bind fills the
 * user's name, avatar, product icon, price, text and date, then builds a fresh ItemImageAdapter
 * from that entry's image paths and hands it to the row's NineGridLayout. Picasso loads every
 * image with a default placeholder. When a URL is empty, any pending request on a recycled view is
 * cancelled and the default image is shown instead. Taps on the product area go to an optional
 * listener.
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
import com.example.yunlian.bean.EvaluationBean;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.NineGridLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateListAdapter extends RecyclerView.Adapter<MyEvaluateListAdapter.MyViewHolder>{
    private boolean isProduct;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * getItemCount returns this list's size, so every bound position indexes into it.
     */
    List<EvaluationBean.DataBean.ListsBean> dateList = new ArrayList<>();

    public MyEvaluateListAdapter(Context context, boolean isProduct) {
        this.mContext = context;
        this.isProduct = isProduct;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Clears first, so a null argument empties the list before addAll throws and no notify
     * happens.
     */
    public void setDate(List<EvaluationBean.DataBean.ListsBean> list) {
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends duplicates as they come and redraws all rows.
     */
    public void addDate(List<EvaluationBean.DataBean.ListsBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public List<EvaluationBean.DataBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_evaluate_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position is below dateList.size() because getItemCount reports that size.
        EvaluationBean.DataBean.ListsBean data = dateList.get(position);
        // Each bind gets its own image adapter, so a recycled row never shows the previous entry's
        // images. When the entry has no images, setDate is skipped and getCount returns 0.
        ItemImageAdapter imageAdapter = new ItemImageAdapter(mContext);
        if (!UiUtils.isListEmpty(data.getImages()) && data.getImages().size() != 0) {
            imageAdapter.setDate(data.getImages());
        }

        // A hide value of exactly 1 shows a fixed label instead of the nickname; any other value
        // shows getUser_nickname().
        if (data.getHide() == 1) {
            holder.itemEvaluateName.setText("匿名用户");
        } else {
            holder.itemEvaluateName.setText(data.getUser_nickname());
        }

        // An empty avatar URL skips the load and shows the default image.
        if (!UiUtils.isStringEmpty(data.getHeadimg())) {
            Picasso.with(mContext).load(data.getHeadimg()).placeholder(R.mipmap.icon_defult).into(holder.itemEvaluateImage);
        } else {
            // A recycled holder may still have a Picasso load pending from its earlier position.
            // Cancelling it keeps that load from finishing later and replacing the default image
            // set on the next line.
            Picasso.with(mContext).cancelRequest(holder.itemEvaluateImage);
            holder.itemEvaluateImage.setImageResource(R.mipmap.icon_defult);
        }

        holder.itemEvaluateProductName.setText(data.getGoods_name());
        // Same pattern as the avatar: load with a placeholder, or cancel and show the default when
        // the product image URL is empty.
        if (!UiUtils.isStringEmpty(data.getGoods_img())) {
            Picasso.with(mContext).load(data.getGoods_img()).placeholder(R.mipmap.icon_defult).into(holder.orderDetailProductItemIcon);
        } else {
            Picasso.with(mContext).cancelRequest(holder.orderDetailProductItemIcon);
            holder.orderDetailProductItemIcon.setImageResource(R.mipmap.icon_defult);
        }
        holder.itemEvaluateProductPrice.setText(data.getShop_price());
        holder.itemEvaluateDescribe.setText(data.getComment_desc());
        holder.itemEvaluateDate.setText(data.getCreate_at());
        // Every bind sets the same 240 default width and height on the grid and then swaps in the
        // new image adapter.
        holder.nineGridLayout.setDefaultHeight(240);
        holder.nineGridLayout.setDefaultWidth(240);
        holder.nineGridLayout.setAdapter(imageAdapter);

        // The listener is read when the tap happens and gets no position, like the one in
        // MyBackCardListAdapter.
        holder.itemEvaluateProductLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    /**
     * A non-static inner class whose own dateList hides the outer adapter's list; it holds only
     * image path strings.
     */
    public class ItemImageAdapter extends NineGridAdapter {
        private Context context;
        private List<String> dateList;

        public ItemImageAdapter(Context context) {
            super(context);
            this.context = context;
        }

        /**
         * Copies the paths into a new list.
         */
        private void setDate(List<String> list) {
            // Although private, setDate is still callable from onBindViewHolder, because Java lets
            // an enclosing class reach a nested class's private members.
            this.dateList = new ArrayList<>();
            this.dateList.addAll(list);
        }

        @Override
        public int getCount() {
            // The list stays null until setDate runs, and that case counts as zero images.
            return dateList == null ? 0 : dateList.size();
        }

        @Override
        public String getUrl(int position) {
            // Returns the stored path unchanged. Only getView adds the NetUtil.imageUrl prefix, so
            // a caller of getUrl gets relative paths as stored.
            return getItem(position) == null ? null : dateList.get(position);
        }

        @Override
        public Object getItem(int position) {
            // A position outside 0 to getCount()-1 throws IndexOutOfBoundsException from
            // ArrayList.get.
            return dateList == null ? null : dateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view) {
            ImageView iv;
            // The supplied view is reused only when it is already an ImageView; otherwise a new
            // one is created with the stored context.
            if (view == null || !(view instanceof ImageView)) {
                iv = new ImageView(context);
            } else {
                iv = (ImageView) view;
            }

            // Scale type and background are reset on every call because a reused ImageView keeps
            // whatever settings it had before.
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            // An empty path makes no Picasso call, so a reused view keeps the drawable it already
            // has.
            if (!UiUtils.isStringEmpty(dateList.get(position))) {
                // Relative paths are resolved against the image server
                if (dateList.get(position).startsWith("https://") || dateList.get(position).startsWith("http://")) {
                    Picasso.with(context).load(dateList.get(position)).placeholder(R.mipmap.icon_defult).into(iv);
                } else {
                    // The prefix and path are joined with no separator. For example, a path
                    // "img/a.jpg" loads NetUtil.imageUrl + "img/a.jpg", so the slash must come
                    // from the prefix or from the path itself.
                    Picasso.with(context).load(NetUtil.imageUrl + dateList.get(position)).placeholder(R.mipmap.icon_defult).into(iv);
                }

            }
            return iv;
        }
    }

    /**
     * The fields are package-private so the ViewBinder can assign them. itemEvaluateImage must be
     * a CircleImageView in the layout.
     */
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

    public interface OnItemClickListener {
        void onItemClick();
    }

}
