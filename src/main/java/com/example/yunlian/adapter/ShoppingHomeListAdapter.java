/*
 * A RecyclerView adapter whose rows each hold a WebView that loads one
 * ShoppingDetailBean.InfoBean's index_view URL. setDate clears and refills the single list and
 * addDate appends to it, each followed by a full redraw. onCreateViewHolder inflates item_first
 * and MyViewHolder finds the WebView by item_webView. onBindViewHolder only loads the URL into it.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.ShoppingDetailBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingHomeListAdapter extends RecyclerView.Adapter<ShoppingHomeListAdapter.MyViewHolder>{

    private Context mContext;
    private List<ShoppingDetailBean.InfoBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Defaults to false and is only read in onCreateViewHolder.
     */
    private boolean isList;

    public ShoppingHomeListAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the same list instance, so a list from getDate stays in sync; datas must not be null.
     */
    public void setDate(List<ShoppingDetailBean.InfoBean> datas) {
        dateList.clear();
        dateList.addAll(datas);
        notifyDataSetChanged();
    }

    public void addDate(List<ShoppingDetailBean.InfoBean> datas) {
        dateList.addAll(datas);
        notifyDataSetChanged();
    }

    public List<ShoppingDetailBean.InfoBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Each bind loads the URL again, so a recycled WebView's previous page is replaced by this
        // item's.
        final ShoppingDetailBean.InfoBean dataBean = dateList.get(position);
        //商品图片
        holder.itemImg.loadUrl(dataBean.getIndex_view());


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both branches inflate item_first, so the row layout is the same whatever isList holds.
        if (isList) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_first, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_first, parent, false);
        }
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Cast from the view with id item_webView in item_first.
         */
        WebView itemImg;

        public MyViewHolder(View view) {
            super(view);
            itemImg = (WebView) view.findViewById(R.id.item_webView);
        }
    }


    /**
     * Callback type whose method receives a list of InfoBean rather than a single item.
     */
    public interface OnItemClickListener {
        void onItemClick(List<ShoppingDetailBean.InfoBean> dateList);
    }
}
