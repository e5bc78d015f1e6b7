/*
 * Lists user entries in a RecyclerView, each row showing an avatar, a user name and the number
 * from getYbNum. setDate swaps in a fresh internal list, addDate appends to the current one, and
 * both redraw every row. onBindViewHolder fills a MyViewHolder and passes a click on the whole row
 * to the listener, which is checked for null at click time.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.ZhuanZengListBean;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ZhuanZengRuYiDouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<ZhuanZengListBean.DataBean.ListsBean> dateList = new ArrayList<>();//数据内容
    private Context mContext;
    public interface OnItemClickListener {
        void onItemClick(ZhuanZengListBean.DataBean.ListsBean dataBean);
    }

    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public ZhuanZengRuYiDouAdapter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * 设置数据
     *
     * @param list
     */
    public void setDate(List<ZhuanZengListBean.DataBean.ListsBean> list) {
        // A new list replaces the old one, so any list returned earlier by getDate no longer
        // follows the adapter. The incoming items are added to the new list rather than sharing
        // the caller's list.
        dateList = new ArrayList<>();
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * 添加数据
     *
     * @param list
     */
    public void addDate(List<ZhuanZengListBean.DataBean.ListsBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * @return 获取当前集合中的数据。
     */
    public List<ZhuanZengListBean.DataBean.ListsBean> getDate() {
        return dateList;
    }
    @Override
    public int getItemCount() {
        return dateList.size();
    }

    /**
     * The cast to MyViewHolder is valid because onCreateViewHolder only ever creates MyViewHolder.
     * Adding an empty string to getYbNum turns it into text, so setText shows the value and never
     * reads a number as a resource id.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ZhuanZengListBean.DataBean.ListsBean dataBean = dateList.get(position);
        String url=dataBean.getHeadimg();
        ImageLoader.load(url,((MyViewHolder)holder).iconImage);
        // Reassigned on every bind so that a recycled row reports the item now at its position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        ((MyViewHolder)holder).item_zuanzeng_ruyidou_name.setText(dataBean.getUsername());
        ((MyViewHolder)holder).item_zhuanzeng_ruyidou_num.setText(dataBean.getYbNum()+"");

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.zhuanzeng_ruyidou_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;

    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iconImage;
        TextView item_zuanzeng_ruyidou_name;
        TextView item_zhuanzeng_ruyidou_num;

        public MyViewHolder(View view) {
            super(view);
            // Each widget is found once here, so binding does not search the view tree again.
            iconImage = (CircleImageView) view.findViewById(R.id.item_ruyidou_icon);
            item_zuanzeng_ruyidou_name = (TextView) view.findViewById(R.id.item_zuanzeng_ruyidou_name);
            item_zhuanzeng_ruyidou_num=(TextView) view.findViewById(R.id.item_zhuanzeng_ruyidou_num);
        }
    }
}
