/*
 * Lists SellListsBean entries as RecyclerView rows showing an avatar, a user name, a count, a
 * price and a creation date, and reports a tap on a row to one listener. setDate replaces the rows
 * with a fresh list and addDate appends, each followed by a full redraw. onBindViewHolder reads
 * the bean for the position and fills the holder, whose views were found by id when it was
 * created.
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
import com.example.yunlian.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RuYiDouFragmentAdapter extends RecyclerView.Adapter<RuYiDouFragmentAdapter.MyViewHolder> {
    List<SellListsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;

    public RuYiDouFragmentAdapter(Context context) {
        this.mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Swaps in a new list object, so a list obtained earlier from getDate stops reflecting the
     * adapter's rows.
     */
    public void setDate(List<SellListsBean> list) {
        dateList = new ArrayList<>();
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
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
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final SellListsBean dataBean = dateList.get(position);

        // Only a null URL takes the default-icon branch; cancelling there keeps an older load for
        // this reused holder from replacing the icon.
        if (dateList.get(position).getHeadimg() != null) {
            Picasso.with(mContext).load(dateList.get(position).getHeadimg())
                    .placeholder(R.mipmap.icon_defult).into(holder.iconImage);
        } else {
            Picasso.with(mContext).cancelRequest(holder.iconImage);
            holder.iconImage.setImageResource(R.mipmap.icon_defult);
        }
        // A sell count of 5 shows 5个.
        holder.item_ruyidou_num.setText(dataBean.getSellNum() + "个");
        holder.item_ruyidou_name.setText(dataBean.getUsername());
        // Appending an empty string makes the argument text, so setText takes a CharSequence
        // whichever type getSellPrice returns.
        holder.item_ruyidou_price.setText(dataBean.getSellPrice() + "");

        //格式化时间
        DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy年MM月dd日");
        // createTime is taken as seconds and scaled to milliseconds for Joda, e.g. 1500000000
        // becomes 1500000000000; a value that is not a whole number makes parseLong throw, and the
        // formatter prints in the default time zone.
        long time_yyy_mm_dd = Long.parseLong(dataBean.getCreateTime() + "") * 1000;
        holder.item_ruyidou_time.setText(fmt.print(time_yyy_mm_dd));
        // Binding on itemView makes the whole row clickable, and the listener is read at click
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载item的布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ruyidou_fragment, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iconImage;
        TextView item_ruyidou_name, item_ruyidou_time, item_ruyidou_price, item_ruyidou_num;

        public MyViewHolder(View itemView) {
            super(itemView);
            iconImage = (CircleImageView) itemView.findViewById(R.id.item_ruyidou_icon);
            item_ruyidou_name = (TextView) itemView.findViewById(R.id.item_ruyidou_name);
            item_ruyidou_price = (TextView) itemView.findViewById(R.id.item_ruyidou_price);
            item_ruyidou_time = (TextView) itemView.findViewById(R.id.item_ruyidou_time);
            item_ruyidou_num = (TextView) itemView.findViewById(R.id.item_ruyidou_num);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(SellListsBean model);
    }
}
