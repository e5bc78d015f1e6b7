/*
 * Fills the nested grid inside each ClassifyDetailAdapter1 row with category cells, each showing a
 * name and an image. Image paths are appended to NetUtil.imgUrl(); an empty path loads the default
 * mipmap instead. A tap on a cell passes the tapped view and its bean to the listener set by
 * setmOnItemClickListener, and nothing happens if none is set.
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

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyFragmentBean;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailItemAdapter extends RecyclerView.Adapter<ClassifyDetailItemAdapter
        .MyViewHolder> {
    /**
     * The same list object is returned by getDate, so a caller changing it changes the rows
     * without any notify call.
     */
    List<ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean.ChildsListBean> dateList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public ClassifyDetailItemAdapter(Context context) {
        this.mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Replaces all cells. The parent adapter creates a fresh instance per bind and calls addDate
     * once, so there addDate and setDate give the same result.
     */
    public void setDate(List<ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean.ChildsListBean> list) {
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public void addDate(List<ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean.ChildsListBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    //得到显示内容的集合
    public List<ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean.ChildsListBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        final ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean.ChildsListBean dataBean =
                dateList.get(position);
        viewHolder.titleTv.setText(dataBean.getCat_name());
        // The image is loaded only when cat_img is non-empty. Otherwise the view shows the
        // placeholder.
        if (!UiUtils.isStringEmpty(dataBean.getCat_img())) {
            // cat_img is treated as a relative path, e.g. imgUrl() followed by "a.jpg".
            ImageLoader.load(NetUtil.imgUrl() + dataBean.getCat_img(),
                    viewHolder.ivCashPic, R.mipmap.banner_defult);
        } else {
            ImageLoader.load(R.mipmap.banner_defult, viewHolder.ivCashPic);
        }
        // A new listener replaces the last one on each bind. It captures this position's bean, and
        // the null check runs at click time, so a listener set after binding still receives the
        // click.
        viewHolder.itemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(v, dataBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout
                .item_classify_item_detail, viewGroup, false);
        return new MyViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean.ChildsListBean item);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleTv;
        ImageView ivCashPic;
        LinearLayout itemLinear;

        public MyViewHolder(View itemView) {
            super(itemView);
            titleTv = (TextView) itemView.findViewById(R.id.item_classify_item_detail_title);
            ivCashPic = (ImageView) itemView.findViewById(R.id.item_classify_item_detail_image);
            // The cast requires item_classify_item_linear to be a LinearLayout, or holder creation
            // throws ClassCastException.
            itemLinear = (LinearLayout) itemView.findViewById(R.id.item_classify_item_linear);
        }
    }
}
