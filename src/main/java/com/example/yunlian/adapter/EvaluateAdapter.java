/*
 * Renders each string of its list as one grey-bordered text tag. Each tag is inflated from
 * evaluate_grid_item and reused through a ViewHolder kept in the view's tag.
 */
package com.example.yunlian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yunlian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword tags of a FlowTagView (hot searches, search history): one tag per string. Taps are
 * handled by the FlowTagView's item click listener.
 */
public class EvaluateAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<String> list = new ArrayList<>();

    public EvaluateAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list itself, so a later notifyDataSetChanged shows its changes.
     */
    public void setItems(List<String> list) {
        // Passing null is allowed: getCount then reports 0, so no row is asked for.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent drops the layout params of the item's root, which is
            // what the lint suppression covers. The parent lays out the tag with its own defaults.
            convertView = mInflater.inflate(R.layout.evaluate_grid_item, null);
            holder.evaluate_tv = (TextView) convertView.findViewById(R.id.evaluate_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.evaluate_tv.setText(list.get(position));
        // Background and text colour are set on every bind, so a recycled view always shows the
        // same grey style whatever it showed before.
        holder.evaluate_tv.setBackgroundResource(R.drawable.button_gray_board_bg);
        holder.evaluate_tv.setTextColor(context.getResources().getColor(R.color.color_6666666));
        return convertView;
    }

    private final class ViewHolder {
        private TextView evaluate_tv;
    }
}
