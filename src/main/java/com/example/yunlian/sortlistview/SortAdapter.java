/*
 * Adapts a city list that is already sorted by index letter. getView builds each row in code, a
 * grey letter header over the city name, and reuses it through a ViewHolder tag. The header shows
 * only on the row that getPositionForSection returns for that city's letter, i.e. the first city
 * with that letter. A side index can use getPositionForSection to find where a letter starts.
 * Tapping the name line passes the city name to the listener set with setmOnItemClickListener.
 */
package com.example.yunlian.sortlistview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunlian.bean.LocationAddress;

import java.util.List;

/**
 * Rows of the city list, sorted by index letter: each row shows a city name, and the first city
 * of each letter also shows the letter above it. Tapping a row reports the city name.
 */
public class SortAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * updateListView replaces this reference, and every adapter call reads it directly.
     */
    private List<LocationAddress.ChildsBeanXX.ChildsBeanX> list;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String name);
    }

    public SortAdapter(Context mContext, List<LocationAddress.ChildsBeanXX.ChildsBeanX> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Shows a new list, e.g. the cities matching a search.
     */
    public void updateListView(List<LocationAddress.ChildsBeanXX.ChildsBeanX> list) {
        this.list = list;
        notifyDataSetChanged();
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

    /**
     * Position of the first city under the letter section (e.g. 'X'), or -1 if there is none.
     */
    public int getPositionForSection(int section) {
        // Linear scan, so the first match wins; headers only make sense if the list is grouped by
        // letter.
        for (int i = 0; i < list.size(); i++) {
            // Compares the uppercased first char of each sort letter with the section's char code,
            // e.g. 'X' is 88; each sort letter must be non-empty because charAt(0) is read.
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // 12dp in pixels; the header uses a third of it for its top and bottom padding.
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            holder.tvLetter = new TextView(mContext);
            holder.tvLetter.setBackgroundColor(Color.parseColor("#f2f2f2"));
            holder.tvLetter.setTextColor(Color.parseColor("#999999"));
            holder.tvLetter.setPadding(padding, padding / 3, padding, padding / 3);
            holder.tvTitle = new TextView(mContext);
            holder.tvTitle.setTextColor(Color.parseColor("#333333"));
            holder.tvTitle.setTextSize(15);
            holder.tvTitle.setPadding(padding, padding, padding, padding);
            row.addView(holder.tvLetter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(holder.tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            convertView = row;
            // The holder is stored in the tag so recycled rows skip both building and lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LocationAddress.ChildsBeanXX.ChildsBeanX city = list.get(position);
        String letter = city.getSortLetters();
        // Scans the list for every row shown: e.g. with rows A, A, B, row 1 finds position 0 for
        // "A", not 1, so its header is hidden.
        if (position == getPositionForSection(letter.charAt(0))) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(letter);
        } else {
            // GONE, not INVISIBLE, so a recycled row that once had a header takes no space for it.
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(city.getRegion_name());
        // A new listener is set on each bind so a recycled row reports its current city, not the
        // one it was built for.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(city.getRegion_name());
                }
            }
        });
        return convertView;
    }

    private static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }
}
