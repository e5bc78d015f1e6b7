/*
 * Base BaseAdapter that leaves the filling of each row to subclasses through convert. getView gets
 * a ViewHolder from ViewHolder.get for mItemLayoutId. When no convertView was passed in, it also
 * registers the adapter as click listener on the row and on every enabled, clickable leaf view,
 * then calls onViewCreate once. Every click goes to onClick(View), which walks up the parent chain
 * to the first tag that is a ViewHolder and hands it to the overridable onClick(ViewHolder, View).
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的万能的新的BaseAdapter
 */
public abstract class CommonAdapter<T> extends BaseAdapter implements View.OnClickListener {
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<T> mDatas;
    protected final int mItemLayoutId;

    /**
     * A null list is swapped for a new ArrayList; otherwise the caller's list is kept and changed
     * by setData and addData.
     */
    public CommonAdapter(Context mContext, List<T> cdatas, int mItemLayoutId) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        mDatas = cdatas;
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        this.mItemLayoutId = mItemLayoutId;
    }


    /**
     * Clears and refills in place, so list must not be null, and passing mDatas itself leaves the
     * adapter empty.
     */
    public void setData(List<? extends T> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<? extends T> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not follow items when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder = getViewHolder(position, convertView,
                parent);
        // Setup runs only for a new row; a recycled convertView already has its listeners and
        // onViewCreate work.
        if (convertView == null) {
            holder.getConvertView().setOnClickListener(this);
            setClickListener(holder.getConvertView());
            onViewCreate(holder);
        }
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    protected ViewHolder getViewHolder(int position, View convertView,
                                       ViewGroup parent) {
        return ViewHolder.get(mContext, convertView, parent,
                mItemLayoutId, position);
    }

    @Override
    public void onClick(View v) {
        View view = v;
        ViewHolder holder=null;
        // The loop stops at the first view whose parent is null without checking that view's tag.
        // Tags of other types are skipped through the caught ClassCastException. Example: a button
        // with no tag inside a LinearLayout inside the row moves up twice and stops at the row's
        // ViewHolder tag. If no ViewHolder is found, holder stays null.
        while (true) {
            if (view.getParent() == null)
                break;
            Object object = view.getTag();
            if (object != null) {
                try {
                    holder = (ViewHolder) object;
                    break;
                } catch (ClassCastException e) {
                }
            }
            view = (View) view.getParent();
        }
        onClick(holder,v);
    }

    /**
     * 所包含的子View单击事件
     *
     * @param holder viewHolder
     * @param v view
     */
    public void onClick(ViewHolder holder, View v){
    }


    /**
     * 遍历view为其设置监听 递归循环，不要嵌套heigth太高的
     */
    public void setClickListener(View view) {
        // Recursion goes down every ViewGroup. Only leaf views get the listener, so a ViewGroup
        // marked clickable gets none here.
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                setClickListener(child);
            }
        } else {
            if (view.isEnabled() && view.isClickable()) {
                view.setOnClickListener(this);
            }
        }
    }

    /**
     * getview中的代码转移
     *
     * @param holder viewHolder
     */
    public void onViewCreate(ViewHolder holder){
    }


    /**
     * 子类实现
     */
    public abstract void convert(ViewHolder helper, T item);

}
