/*
 * Builds one page of a paged menu grid from a shared list. page and pageSize select a window of
 * that list, and every position the grid asks for is offset by page * pageSize before it reaches
 * the list. Item views are built in code rather than inflated, and are reused through a
 * ViewHolder. Each bind resets the click handler so that it reports the item now shown.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunlian.bean.HomeIndexBean;
import com.example.yunlian.utils.ImageLoader;

import java.util.List;

/**
 * One page of the home menu grid: menu items page * pageSize up to the next page (e.g. page 1
 * with 10 a page shows items 10 to 19), each as its icon above its name. Tapping one reports the
 * menu item.
 */
public class MyGridViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The whole menu list, shared by the adapter of every page; each adapter reads only its own
     * window of it.
     */
    private List<HomeIndexBean.MenuBean> list;
    private int page;
    private int pageSize;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(HomeIndexBean.MenuBean menuBean);
    }

    public MyGridViewAdapter(Context context, List<HomeIndexBean.MenuBean> list, int page, int pageSize) {
        this.context = context;
        this.list = list;
        this.page = page;
        this.pageSize = pageSize;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public int getCount() {
        // Returns a full page except on the last one. For example, 23 items with 10 a page give 10
        // for page 0, 10 for page 1 and 23 - 20 = 3 for page 2.
        return Math.min(pageSize, list.size() - page * pageSize);
    }

    @Override
    public Object getItem(int position) {
        // The position is relative to the page, so position 4 on page 2 with 10 a page reads list
        // item 24.
        return list.get(page * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's index in the whole list, so ids stay distinct across pages.
        return page * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Sizes are given in dp and turned into pixels with the screen density. At density 3,
            // for example, the icon is 120 by 120 px and each vertical padding is 24 px.
            float density = context.getResources().getDisplayMetrics().density;
            holder = new ViewHolder();
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            holder.icon = new ImageView(context);
            holder.icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            holder.name = new TextView(context);
            // setTextSize with a bare number uses sp, so the label follows the user's font scale.
            holder.name.setTextSize(12);
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.name.setGravity(Gravity.CENTER);
            int iconSize = (int) (40 * density);
            item.addView(holder.icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            item.addView(holder.name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            convertView = item;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HomeIndexBean.MenuBean menuBean = (HomeIndexBean.MenuBean) getItem(position);
        holder.name.setText(menuBean.getMenu_name());
        ImageLoader.load(menuBean.getMenu_img(), holder.icon);
        // A new listener on every bind replaces the one a recycled view carried. A tap therefore
        // reports the item now shown, not the one the view first held.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(menuBean);
                }
            }
        });
        return convertView;
    }

    private static final class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
