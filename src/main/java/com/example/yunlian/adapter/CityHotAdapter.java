/*
 * Shows city names as text rows and passes a tapped name to an optional listener. Callers replace
 * the rows with setDate or append with addDate, and both redraw the whole list.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;

import java.util.ArrayList;
import java.util.List;

public class CityHotAdapter extends RecyclerView.Adapter<CityHotAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private Context mContext;

    public CityHotAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * The same list object is kept for the adapter's lifetime; setDate clears it and copies the
     * new names in.
     */
    List<String> dateList = new ArrayList<>();

    public void setDate(List<String> list) {
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public void addDate(List<String> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so the caller's changes affect the rows.
     */
    public List<String> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        viewHolder.tvName.setText(dateList.get(i));
        // When tapped, the name is looked up again by the index this row was bound at.
        viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dateList.get(i));
                }
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_head_itme_list, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    /**
     * Receives the tapped city's text exactly as shown in the row.
     */
    public interface OnItemClickListener {
        void onItemClick(String itemBean);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tvName);
        }
    }
}
