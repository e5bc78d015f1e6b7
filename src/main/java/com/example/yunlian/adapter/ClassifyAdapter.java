/*
 * Lists PersionBean entries as text rows and marks the selected ones by isChick. A selected entry
 * gets a grey background and red text, and its right-hand view is hidden. Others get a white
 * background and dark text, with that view shown. The list is held by reference, so the caller's
 * changes show once the adapter is notified.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.PersionBean;

import java.util.List;

public class ClassifyAdapter extends BaseAdapter {
    private List<PersionBean> listinfos;
    private Context context;

    public ClassifyAdapter(Context context, List<PersionBean> listinfos) {
        this.context = context;
        this.listinfos = listinfos;
    }

    @Override
    public int getCount() {
        return listinfos.size();
    }

    @Override
    public Object getItem(int position) {
        return listinfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the row position, not the entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row view is inflated on every call and convertView is not reused, so each row's
        // look is set fresh from isChick.
        View view = LayoutInflater.from(context).inflate(R.layout.classify_listview_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tv);
        TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
        PersionBean persionBean = listinfos.get(position);
        textView.setText(persionBean.getNameString());
        if (persionBean.isChick()) {
            view.setBackgroundResource(R.color.color_f1f1f1);
            tv_right.setVisibility(View.GONE);
            textView.setTextColor(context.getResources().getColor(R.color.word_f02b2b));
        } else {
            view.setBackgroundResource(R.color.white);
            tv_right.setVisibility(View.VISIBLE);
            textView.setTextColor(context.getResources().getColor(R.color.color_262626));
        }
        return view;
    }

}
