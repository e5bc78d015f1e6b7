/*
 * Lists category groups in an AdapterView. Each row shows the group name over a three-column grid
 * of its child categories in a nested RecyclerView. The grid's own scrolling is turned off so the
 * outer list does the scrolling. Tapping a child opens the category list screen for that child's
 * id, and rows are reused through a ViewHolder whose views ButterKnife binds.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyFragmentBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ClassifyDetailAdapter extends BaseAdapter {
    private OnItemClickListener onItemClickListener;
    private Context mContext;
    /**
     * The backing list is never reassigned, so the null check in getCount always finds a list.
     */
    private ArrayList<ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean> dateList = new ArrayList<>();

    public ClassifyDetailAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the groups with copies of the given entries; the argument list itself is not kept.
     */
    public void setDate(List<ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean> list) {
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public void addDate(List<ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
    }

    @Override
    public int getCount() {
        return dateList != null ? dateList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A holder is inflated and bound only for a new row; a reused row carries its holder in
        // its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_classify_dateil, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean childsBean = dateList.get(position);
        holder.titleTv.setText(childsBean.getCat_name());

        // A new layout manager and inner adapter are made on each bind, so a reused row never
        // shows the children of the group it held before.
        final MyGridLayoutManager layoutManager = new MyGridLayoutManager(mContext, 3);
        layoutManager.setScrollEnabled(false);
        holder.recyclerView.setLayoutManager(layoutManager);
        ClassifyDetailItemAdapter classifyDetailItemAdapter = new ClassifyDetailItemAdapter(mContext);
        classifyDetailItemAdapter.addDate(childsBean.getChilds());
        holder.recyclerView.setAdapter(classifyDetailItemAdapter);

        classifyDetailItemAdapter.setmOnItemClickListener(new ClassifyDetailItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ClassifyFragmentBean.DataBean.CateTreeBean.ChildsBean.ChildsListBean bean) {
                // Only the child's cat_id is passed on; the other two arguments are empty strings.
                IntentClassChangeUtils.startClassifyList(mContext, String.valueOf(bean.getCat_id()), "", "");
            }
        });

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.classify_dateil_title_tv)
        TextView titleTv;
        @Bind(R.id.classify_detail_list)
        RecyclerView recyclerView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
