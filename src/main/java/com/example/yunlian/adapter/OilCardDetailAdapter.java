package com.example.yunlian.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the oil card package detail list, one line of text each. The screen loads no
 * package data yet, so the list stays empty.
 */
public class OilCardDetailAdapter extends BaseAdapter {
    private Context context;
    private List<String> list = new ArrayList<>();

    public OilCardDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView == null ? new TextView(context) : (TextView) convertView;
        textView.setText(list.get(position));
        return textView;
    }
}
