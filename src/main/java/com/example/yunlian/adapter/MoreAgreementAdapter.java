/*
 * Lists agreement articles as rows that each show one title. setDate replaces the contents of
 * dateList and addDate appends to them, and both redraw every row. onBindViewHolder writes each
 * bean's title into its row and attaches a tap handler to the title. That handler passes the
 * tapped view and the row's bean to the listener, if one is set. dateList alone decides the row
 * count and each row's content.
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
import com.example.yunlian.bean.MoreAgreementBean;

import java.util.ArrayList;
import java.util.List;

public class MoreAgreementAdapter extends RecyclerView.Adapter<MoreAgreementAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * getDate returns this same instance, so editing it directly requires the caller to notify the
     * adapter.
     */
    List<MoreAgreementBean.DataBean.IndexArticlesBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;


    public MoreAgreementAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, MoreAgreementBean.DataBean.IndexArticlesBean  date);
    }

    /**
     * Clearing before adding makes the list equal to datas; an empty datas leaves no rows.
     */
    public void setDate(List<MoreAgreementBean.DataBean.IndexArticlesBean> datas) {
        this.dateList.clear();
        this.dateList.addAll(datas);
        notifyDataSetChanged();
    }

    public void addDate(List<MoreAgreementBean.DataBean.IndexArticlesBean> datas) {
        this.dateList.addAll(datas);
        notifyDataSetChanged();
    }

    public List<MoreAgreementBean.DataBean.IndexArticlesBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MoreAgreementBean.DataBean.IndexArticlesBean dataBean = dateList.get(position);
        holder.itemMoreTitleTv.setText(dataBean.getTitle());
        // The handler is attached again on every bind so a recycled holder reports its current
        // bean; it sits on the title view and reads the listener field only when tapped.
        holder.itemMoreTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(view,dataBean);
                }
            }
        });



    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies layout params while RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more_agreement, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_more_title_tv)
        TextView itemMoreTitleTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
