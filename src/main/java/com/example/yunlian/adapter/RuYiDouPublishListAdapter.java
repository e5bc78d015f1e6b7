/*
 * Lists SellListsBean entries as RecyclerView rows with a formatted creation time, a count line
 * and a price. A tap passes the row's bean to an item-click listener, and a long press passes the
 * row's position to a removal listener; both listeners are optional and read when the gesture
 * happens. setDate replaces the rows with a new list, addDate appends and clear empties them, each
 * followed by a full redraw.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.SellListsBean;
import com.example.yunlian.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class RuYiDouPublishListAdapter extends RecyclerView.Adapter<RuYiDouPublishListAdapter.MyViewHolder> {
    List<SellListsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Typed as the OnremoveListnner nested in RuYiHomeFragemtFangYuanRuYiAdapter, not the one
     * declared at the end of this class, so setOnremoveListnner accepts only that other type.
     */
    private RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner onremoveListnner;

    public RuYiDouPublishListAdapter(Context context) {
        this.mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Creating a new list detaches any list handed out earlier by getDate.
     */
    public void setDate(List<SellListsBean> list) {
        dateList = new ArrayList<>();
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place, so a list obtained from getDate is emptied too.
     */
    public void clear(){
        dateList.clear();
        notifyDataSetChanged();
    }
    public void setOnremoveListnner(RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner onremoveListnner) {
        this.onremoveListnner = onremoveListnner;
    }

    public void addDate(List<SellListsBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public List<SellListsBean> getDate() {
        return dateList;
    }


    @Override
    public int getItemCount() {
        return dateList.size();
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final SellListsBean dataBean = dateList.get(position);
        //时间格式化给value
        holder.item_ruyidou_time.setText(TimeUtil.yearMonthDaty(dataBean.getCreateTime()));
        // A count of 5 reads 如意豆数量：5个.
        holder.item_ruyidou_name.setText("如意豆数量：" + dataBean.getSellNum() + "个");
        holder.item_ruyidou_price.setText(dataBean.getSellPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        // The handler passes the position captured when this row was bound; returning true
        // consumes the long press, so the tap handler does not also fire.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onremoveListnner!=null){
                   onremoveListnner.ondelect(position);
                }
                return true;
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载item的布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ruyidou_publish, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_ruyidou_name, item_ruyidou_time, item_ruyidou_price;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_ruyidou_name = (TextView) itemView.findViewById(R.id.item_ruyidou_name);
            item_ruyidou_price = (TextView) itemView.findViewById(R.id.item_ruyidou_price);
            item_ruyidou_time = (TextView) itemView.findViewById(R.id.item_ruyidou_time);
        }
    }

    public interface OnremoveListnner {
        void ondelect(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(SellListsBean model);
    }
}
