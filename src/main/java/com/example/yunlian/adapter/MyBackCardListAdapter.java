/*
 * RecyclerView adapter that inflates item_my_back_list rows, has each holder bind its views
 * through ButterKnife, and sends taps on a row's LinearLayout to an optional listener. It keeps a
 * list of ClassifyDetailBean.DetailItemBean that setDate replaces and addDate extends, and each
 * change redraws the whole list.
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
import com.example.yunlian.bean.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyBackCardListAdapter extends RecyclerView.Adapter<MyBackCardListAdapter.MyViewHolder>{
    private Context mContext;
    /**
     * May stay null; onClick checks it and ignores the tap when it is unset.
     */
    private MyBackCardListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * getDate returns this same instance, so a caller's edits to it reach the adapter without any
     * notify call.
     */
    List<ClassifyDetailBean.DetailItemBean> dateList = new ArrayList<>();

    public MyBackCardListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MyBackCardListAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(MyBackCardListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The list is cleared before addAll. A null argument therefore leaves the adapter empty when
     * addAll throws, and the notify call is never reached.
     */
    public void setDate(List<ClassifyDetailBean.DetailItemBean> list) {
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends without checking for duplicates and redraws every row, not only the new range.
     */
    public void addDate(List<ClassifyDetailBean.DetailItemBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public List<ClassifyDetailBean.DetailItemBean> getDate() {
        return dateList;
    }

    @Override
    public MyBackCardListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_back_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyBackCardListAdapter.MyViewHolder holder, int position) {
            // Every position gets the same string literal, whatever dateList holds.
            holder.itemBackListName.setText("建设银行");

        // Each bind installs a new listener, replacing the one a recycled holder had. The field is
        // read at click time, so a listener set after binding still gets the clicks.
        holder.itemBackListLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A fixed count of two, so RecyclerView only ever binds positions 0 and 1.
        return 2;
    }

    /**
     * An inner (non-static) class, so each holder keeps a reference to its adapter. The fields are
     * package-private so the ViewBinder in the same package can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_back_list_icon)
        ImageView itemBackListIcon;
        @Bind(R.id.item_back_list_name)
        TextView itemBackListName;
        @Bind(R.id.item_back_list_cardway)
        TextView itemBackListCardway;
        @Bind(R.id.item_back_list_number)
        TextView itemBackListNumber;
        @Bind(R.id.item_back_list_linear)
        LinearLayout itemBackListLinear;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The callback has no position or item argument, so the receiver cannot tell which row was
     * tapped.
     */
    public interface OnItemClickListener{
        void onItemClick();
    }
}
