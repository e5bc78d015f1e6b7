/*
 * Lists GoodsBean.GoodsDetailsBean entries, showing image, name, price, quantity and attributes
 * only for entries whose isChildSelected is true. Unselected entries still take a position and a
 * holder, but their content block and divider line are hidden. The list is replaced with setDate
 * or extended with addDate, each followed by a full refresh. The views in each holder are wired by
 * ButterKnife through MakeSureAdapter$MyViewHolder$$ViewBinder.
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

public class MakeSureAdapter extends RecyclerView.Adapter<MakeSureAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Created once and never reassigned, so a list obtained from getDate keeps reflecting the rows
     * shown.
     */
    List<GoodsBean.GoodsDetailsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    public MakeSureAdapter(Context context) {
        this.mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public void setDate(List<GoodsBean.GoodsDetailsBean>  detailsBeanList) {
        // Clearing comes before copying, so passing the very list returned by getDate would leave
        // it empty; a null argument makes addAll throw NullPointerException.
        dateList.clear();
        dateList.addAll(detailsBeanList);
        notifyDataSetChanged();

    }

    public void addDate(List<GoodsBean.GoodsDetailsBean> detailsBeanList) {
        this.dateList.addAll(detailsBeanList);
        notifyDataSetChanged();
    }

    public List<GoodsBean.GoodsDetailsBean> getDate() {
        return dateList;
    }
    @Override
    public int getItemCount() {
        return dateList.size();
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final GoodsBean.GoodsDetailsBean childBeans = dateList.get(position);
        // Both branches set visibility explicitly, so a holder recycled from a selected item does
        // not keep its content shown for an unselected one, or the reverse.
        if(childBeans.isChildSelected()){
            holder.makeSureItem.setVisibility(View.VISIBLE);
            holder.makeSureLine.setVisibility(View.VISIBLE);

            // With an empty URL no load runs; the ImageView shows the placeholder instead.
            if(!UiUtils.isStringEmpty(childBeans.getGoodsUrl())){

                Picasso.with(mContext).load(childBeans.getGoodsUrl()).placeholder(R.mipmap.banner_defult).into(holder.makeOrderProductUrl);
            }else{
                // Cancelling stops a request started when this holder showed an earlier item from
                // finishing later and replacing the placeholder with that item's image.
                Picasso.with(mContext).cancelRequest(holder.makeOrderProductUrl);
                holder.makeOrderProductUrl.setImageResource(R.mipmap.banner_defult);
            }
            holder.makeOrderProductName.setText(childBeans.getGoodsName());
            holder.makeOrderProductPrice.setText(childBeans.getGoodsPrice());
            // For example, a quantity of 3 is shown as X 3.
            holder.makeOrderProductNumber.setText("X "+childBeans.getGoodsNum());
            holder.makeOrderProductType.setText(childBeans.getGoods_attr());

        }else{
            // Only the content block and divider are hidden; the row's root view stays in place,
            // and its text and image keep whatever an earlier binding set.
            holder.makeSureItem.setVisibility(View.GONE);
            holder.makeSureLine.setVisibility(View.GONE);
        }

    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for its layout params but not attached, since the
        // RecyclerView attaches the row itself.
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
            // ButterKnife.bind locates MakeSureAdapter$MyViewHolder$$ViewBinder from this class's
            // name and fills the @Bind fields above from view, so every listed id must exist in
            // the layout.
            ButterKnife.bind(this,view);
        }

    }

    public interface OnItemClickListener{
        //          item   点击事件
        void onItemClick(GoodsBean.GoodsDetailsBean childBeans);
    }
}
