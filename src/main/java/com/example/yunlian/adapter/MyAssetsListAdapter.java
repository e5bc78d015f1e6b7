/*
 * Supplies asset list rows from item_my_assets_list. Each row shows a fixed name label. A tap on a
 * row's container calls the listener set through setmOnItemClickListener, with no arguments.
 * setDate, addDate and getDate manage dateList and redraw, while the row count comes from
 * getItemCount.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyAssetsListAdapter extends RecyclerView.Adapter<MyAssetsListAdapter.MyViewHolder> {

    private Context mContext;
    List<ClassifyDetailBean.DetailItemBean> dateList = new ArrayList<>();
    private MyAssetsListAdapter.OnItemClickListener mOnItemClickListener;


    public MyAssetsListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MyAssetsListAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(MyAssetsListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The callback carries no position or bean, so a tap on any row produces the same call.
     */
    public interface OnItemClickListener{
        void onItemClick();
    }
    /**
     * Clearing first makes dateList equal the given items, then every row is redrawn; an empty
     * list leaves dateList empty.
     */
    public void setDate(List<ClassifyDetailBean.DetailItemBean> addDate) {
        this.dateList.clear();
        this.dateList.addAll(addDate);
        notifyDataSetChanged();
    }
    /**
     * Appends after existing items and redraws; nothing is deduplicated.
     */
    public void addDate(List<ClassifyDetailBean.DetailItemBean> addDate) {
        this.dateList.addAll(addDate);
        notifyDataSetChanged();
    }
    public List<ClassifyDetailBean.DetailItemBean> getDate(){
        return dateList;
    }

    @Override
    public void onBindViewHolder(final MyAssetsListAdapter.MyViewHolder holder, final int position) {
        holder.itemListMyAsseteBalanceName.setText("提现");



        // A new handler is attached on every bind. It reads mOnItemClickListener at tap time, so a
        // listener set or cleared after binding takes effect on the next tap, and a null listener
        // makes taps do nothing.
        holder.itemListMyAsseteLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick();
                }
            }
        });
    }

    @Override
    public MyAssetsListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies layout params and RecyclerView attaches the
        // row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_my_assets_list, parent, false);
        MyAssetsListAdapter.MyViewHolder holder = new MyViewHolder(inflate);
        return holder;
    }

    @Override
    public int getItemCount() {
        return 15;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_list_my_assete_balance_name)
        TextView itemListMyAsseteBalanceName;
        @Bind(R.id.item_list_my_assete_date)
        TextView itemListMyAsseteDate;
        @Bind(R.id.item_list_my_assete_balance_value)
        TextView itemListMyAsseteBalanceValue;
        @Bind(R.id.item_list_my_assete_balance_money)
        TextView itemListMyAsseteBalanceMoney;
        @Bind(R.id.item_list_my_assete_linear)
        LinearLayout itemListMyAsseteLinear;



        public MyViewHolder(View inflate) {
            super(inflate);
            // Binds all five annotated fields here so the container exists before onBindViewHolder
            // attaches its click handler.
            ButterKnife.bind(this, inflate);
        }
    }
}
