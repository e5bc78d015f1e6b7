/*
 * Lists ExpBean.ExpListBean options with one TextView each and highlights those whose chosen flag
 * is set: red hollow background with red text, or gray board with gray text otherwise. setItems
 * stores the list and refreshes. A tap walks the whole list, marks entries equal to the tapped one
 * as chosen and clears the rest, refreshes, and reports the chosen entry to the listener.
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
import com.example.yunlian.bean.ExpBean;

import java.util.List;

public class DialogPayWayAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<ExpBean.ExpListBean> list;
    private OnItemClickListener onItemClickListener;
    public DialogPayWayAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);

    }
    /**
     * Must be set before any option is tapped, because the click handler calls the listener
     * without a null check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }




    public interface  OnItemClickListener{
        void onItemClick(ExpBean.ExpListBean item);
    }
    public List<ExpBean.ExpListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list itself, so chosen flags set on taps change the caller's objects.
     */
    public void setItems(List<ExpBean.ExpListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView and getItem are not reached before setItems.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent (hence the lint suppression), so the layout_ attributes of
            // the XML root are not applied.
            convertView = mInflater.inflate(R.layout.evaluate_grid_item, null);
            holder.evaluate_tv = (TextView) convertView.findViewById(R.id.evaluate_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ExpBean.ExpListBean item= (ExpBean.ExpListBean) getItem(position);


        holder.evaluate_tv.setText(item.getRule_name());

        if (item.isIs_choosed()) {
            holder.evaluate_tv.setBackgroundResource(R.drawable.button_red_hollow_bg);
            holder.evaluate_tv.setTextColor(context.getResources().getColor(R.color.word_f02b2b));
        } else {
            holder.evaluate_tv.setBackgroundResource(R.drawable.button_gray_board_bg);
            holder.evaluate_tv.setTextColor(context.getResources().getColor(R.color.color_6666666));
        }
        holder.evaluate_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with three options, tapping the second: index 0 cleared, index 1 set and
                // passed to the listener, index 2 cleared. Any entry that equals the tapped one is
                // also set and reported. notifyDataSetChanged runs on every pass of the loop.
                for (int i = 0; i < list.size(); i++) {

                    if (list.get(i).equals(item)) {
                        list.get(i).setIs_choosed(true);
                        notifyDataSetChanged();
                       onItemClickListener.onItemClick(list.get(i));
                    } else {
                        list.get(i).setIs_choosed(false);
                        notifyDataSetChanged();
                    }
                }
            }
        });

        return convertView;
    }

    private final class ViewHolder {
        private TextView evaluate_tv;

    }
}
