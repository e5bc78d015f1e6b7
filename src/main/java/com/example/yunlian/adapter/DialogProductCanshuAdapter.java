package com.example.yunlian.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.ProductDetailBean;

import java.util.List;

/**
 * Lists ProductDetailBean.Values attribute choices, one TextView per value, with the same chosen
 * and not-chosen styles as the payment option grid: red hollow background and text for chosen,
 * gray otherwise. setItems stores the list and refreshes. Tapping a value sets its chosen flag,
 * clears the flag on every other value, refreshes, and gives the tapped value to the listener.
 */
public class DialogProductCanshuAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    private List<ProductDetailBean.Values> list;
    private OnItemClickListener onItemClickListener;
    public DialogProductCanshuAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);

    }
    /**
     * Set this before the first tap; the click handler calls onItemClickListener with no null
     * check.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }




    public interface  OnItemClickListener{
        void onItemClick(ProductDetailBean.Values item);
    }
    public List<ProductDetailBean.Values> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference, so the chosen flags changed here are visible to the
     * caller.
     */
    public void setItems(List<ProductDetailBean.Values> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 while no list is set, which keeps getView and getItem from running.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All items share id 0.
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // No parent is passed to inflate, so the layout_ values of the row's root element are
            // ignored.
            convertView = mInflater.inflate(R.layout.evaluate_grid_item, null);
            holder.evaluate_tv = (TextView) convertView.findViewById(R.id.evaluate_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ProductDetailBean.Values item= (ProductDetailBean.Values) getItem(position);


        // Each option shows the attribute name of its value.
        holder.evaluate_tv.setText(item.getGoods_attr_name());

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
                // Selection uses equals, so every value equal to the tapped one is marked and
                // reported. Example: with values A, B, C and a tap on C, A and B are cleared and C
                // is set and passed to the listener. The list is refreshed once per loop pass.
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
