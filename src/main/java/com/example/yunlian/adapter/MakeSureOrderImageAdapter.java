/*
 * Shows one image per order item in a RecyclerView, using a list of goods details. The constructor
 * keeps the caller's list object itself. setDate and addDate change that list and then redraw all
 * rows. onBindViewHolder loads each item's picture with Picasso, and items not marked as
 * child-selected keep their position but are hidden from view.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MakeSureOrderImageAdapter extends RecyclerView.Adapter<MakeSureOrderImageAdapter.Viewholder> {
    ArrayList<GoodsBean.GoodsDetailsBean> dateList = new ArrayList<>();//数据内容
    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * The list is kept by reference, so later setDate or addDate calls also change the caller's
     * list. It must not be null, because getItemCount reads its size.
     */
    public MakeSureOrderImageAdapter(Context mContext, ArrayList<GoodsBean.GoodsDetailsBean> dateList) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.dateList=dateList;
    }

    public interface OnItemClickListener{
        public void onItemClick(GoodsBean.GoodsDetailsBean item);
    }

    private OnItemClickListener mOnItemClickListener;
    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setDate(ArrayList<GoodsBean.GoodsDetailsBean> list) {
        // Clearing before addAll makes the adapter show exactly the new items, and
        // notifyDataSetChanged then rebinds every row.
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param list
     */
    public void addDate(ArrayList<GoodsBean.GoodsDetailsBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * @return 获取当前集合中的数据。
     */
    public List<GoodsBean.GoodsDetailsBean> getDate() {
        // Returns the live list rather than a copy, so edits made through it reach the screen only
        // when rows are bound again.
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, int position) {
        GoodsBean.GoodsDetailsBean bean = dateList.get(position);
        // Items that are not child-selected are set to GONE instead of being removed. The row
        // count still equals the list size, but those rows take up no space.
        if (bean.isChildSelected()) {
            viewholder.itemMakeSureOrderProduct.setVisibility(View.VISIBLE);
            if (!UiUtils.isStringEmpty(bean.getGoodsUrl())) {
                Picasso.with(mContext).load(bean.getGoodsUrl()).placeholder(R.mipmap.banner_defult).into(viewholder.itemMakeSureOrderProduct);
            } else {
                // With no URL, any pending Picasso load into this recycled view is cancelled
                // first, so it cannot later replace the placeholder set here.
                Picasso.with(mContext).cancelRequest(viewholder.itemMakeSureOrderProduct);
                viewholder.itemMakeSureOrderProduct.setImageResource(R.mipmap.banner_defult);
            }
        }else {
            viewholder.itemMakeSureOrderProduct.setVisibility(View.GONE);
        }
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_make_sure_prduct, parent, false);
        return new Viewholder(view);
    }
    public class Viewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_make_sure_order_product)
        ImageView itemMakeSureOrderProduct;

        public Viewholder(View view) {
            super(view);
            // Fills the @Bind image field through this holder's ViewBinder.
            ButterKnife.bind(this, view);
        }
    }
}
