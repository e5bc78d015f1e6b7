/*
 * Supplies rows for an assets list. onCreateViewHolder inflates item_my_assets, MyViewHolder binds
 * its four text views, and onBindViewHolder fills in each row's name label. setDate and addDate
 * store DetailItemBean items in dateList and redraw, and getDate exposes that same list. The
 * number of rows comes from getItemCount, not from the list size.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyAssetsAdapter extends RecyclerView.Adapter<MyAssetsAdapter.MyViewHolder> {

    private Context mContext;
    List<ClassifyDetailBean.DetailItemBean> dateList = new ArrayList<>();
    private MyAssetsAdapter.OnItemClickListener mOnItemClickListener;


    public MyAssetsAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MyAssetsAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(MyAssetsAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, ClassifyDetailBean.DetailItemBean bean);
    }
    /**
     * Clears, then adds, so dateList ends up holding exactly the given items before every row is
     * redrawn.
     */
    public void setDate(List<ClassifyDetailBean.DetailItemBean> addDate) {
        this.dateList.clear();
        this.dateList.addAll(addDate);
        notifyDataSetChanged();
    }
    /**
     * Appends to what is already stored and redraws; duplicates stay as separate entries.
     */
    public void addDate(List<ClassifyDetailBean.DetailItemBean> addDate) {
        this.dateList.addAll(addDate);
        notifyDataSetChanged();
    }
    public List<ClassifyDetailBean.DetailItemBean> getDate(){
        return dateList;
    }

    @Override
    public void onBindViewHolder(final MyAssetsAdapter.MyViewHolder holder, final int position) {
        // The position is not used: every row gets the same label, and the other three text views
        // keep whatever the layout or a previous bind left in them.
        holder.itemMyAsseteBalanceName.setText("提现金额");
    }

    @Override
    public MyAssetsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies layout params and RecyclerView adds the row
        // later.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_my_assets, parent, false);
        MyAssetsAdapter.MyViewHolder holder = new MyAssetsAdapter.MyViewHolder(inflate);
        return holder;
    }

    @Override
    public int getItemCount() {
        return 15;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_my_assete_balance_name)
        TextView itemMyAsseteBalanceName;
        @Bind(R.id.item_my_assete_balance_money)
        TextView itemMyAsseteBalanceMoney;
        @Bind(R.id.item_my_assete_date)
        TextView itemMyAsseteDate;
        @Bind(R.id.item_my_assete_state)
        TextView itemMyAsseteState;

        public MyViewHolder(View inflate) {
            super(inflate);
            // Runs in the constructor so all four fields are set before any bind.
            ButterKnife.bind(this, inflate);
        }
    }
}
