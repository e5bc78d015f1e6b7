/*
 * Lists GoodsBean.GoodsDetailsBean entries in the item_make_sure_order_product layout that
 * MakeSureAdapter also uses. Only entries whose isChildSelected is true get their image, name,
 * price, quantity and attributes filled in, while the rest have their content block and divider
 * hidden. setDate refills the single backing list and addDate appends to it, each followed by
 * notifyDataSetChanged. Each holder's views are wired by ButterKnife through
 * MakeSureOrderProductAdapter$MyViewHolder$$ViewBinder.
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
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MakeSureOrderProductAdapter extends RecyclerView.Adapter<MakeSureOrderProductAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Never reassigned, so the list returned by getDate is always the one being displayed.
     */
    List<GoodsBean.GoodsDetailsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    public MakeSureOrderProductAdapter(Context context) {
        this.mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public void setDate(List<GoodsBean.GoodsDetailsBean>  detailsBeanList) {
        // The list is emptied before copying, so handing in the list from getDate would leave
        // nothing to copy; a null argument makes addAll throw NullPointerException.
        dateList.clear();
        dateList.addAll(detailsBeanList);
        notifyDataSetChanged();

    }

    public void addDate(List<GoodsBean.GoodsDetailsBean> detailsBeanList) {
        this.dateList.addAll(detailsBeanList);
        notifyDataSetChanged();
    }

    public List<GoodsBean.GoodsDetailsBean> getDate() {
        // Returns the live list; changing it directly skips the notify call that setDate and
        // addDate make.
        return dateList;
    }
    @Override
    public int getItemCount() {
        return dateList.size();
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final GoodsBean.GoodsDetailsBean goodsDetailsBean = dateList.get(position);
        // Visibility is set in both branches because holders are recycled, and a row left VISIBLE
        // by a selected item would otherwise show stale content for an unselected one.
        if(goodsDetailsBean.isChildSelected()){
            holder.makeSureItem.setVisibility(View.VISIBLE);
            holder.makeSureLine.setVisibility(View.VISIBLE);

            // When the URL is empty, any pending load is cancelled and the placeholder is shown.
            if(!UiUtils.isStringEmpty(goodsDetailsBean.getGoodsUrl())){

                // Picasso replaces any earlier request aimed at this ImageView and shows
                // banner_defult until the image loads.
                Picasso.with(mContext).load(goodsDetailsBean.getGoodsUrl()).placeholder(R.mipmap.banner_defult).into(holder.makeOrderProductUrl);
            }else{
                // Without this, a load begun for the item this holder showed before could complete
                // after the placeholder is set and overwrite it.
                Picasso.with(mContext).cancelRequest(holder.makeOrderProductUrl);
                holder.makeOrderProductUrl.setImageResource(R.mipmap.banner_defult);
            }
            holder.makeOrderProductName.setText(goodsDetailsBean.getGoodsName());
            holder.makeOrderProductPrice.setText(goodsDetailsBean.getGoodsPrice());
            // For example, a quantity of 2 is displayed as X 2.
            holder.makeOrderProductNumber.setText("X "+goodsDetailsBean.getGoodsNum());
            holder.makeOrderProductType.setText(goodsDetailsBean.getGoods_attr());

        }else{
            // The row's root view stays in place; only the content block and divider disappear,
            // and their old text and image are left as they were.
            holder.makeSureItem.setVisibility(View.GONE);
            holder.makeSureLine.setVisibility(View.GONE);
        }

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Attaches nothing itself; passing false leaves adding the row to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_make_sure_order_product,viewGroup,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.make_order_product_url)
        ImageView makeOrderProductUrl;
        @Bind(R.id.make_order_product_name)
        TextView makeOrderProductName;
        @Bind(R.id.make_order_product_type)
        TextView makeOrderProductType;
        @Bind(R.id.make_order_product_price)
        TextView makeOrderProductPrice;
        @Bind(R.id.make_order_product_number)
        TextView makeOrderProductNumber;
        @Bind(R.id.item_child_line_linear)
        LinearLayout itemChildLineLinear;
        @Bind(R.id.child_root_linear)
        LinearLayout childRootLinear;
        @Bind(R.id.make_sure_item)
        LinearLayout makeSureItem;
        @Bind(R.id.make_sure_line)
        View makeSureLine;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds the binder named after this class and fills the nine @Bind
            // fields above from view.
            ButterKnife.bind(this,view);
        }

    }

    public interface OnItemClickListener{
        //          item   点击事件
        void onItemClick(GoodsBean.GoodsDetailsBean childBeans);
    }
}
