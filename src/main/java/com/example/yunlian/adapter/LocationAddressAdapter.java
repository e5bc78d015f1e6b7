/*
 * Fills an adapter-backed list of location addresses and shows a check mark on each selected one.
 * dataChange swaps in a new list and redraws it. getView reuses row views through a tag holder, so
 * child views are looked up only when a row is first inflated.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.Location;

import java.util.List;

public class LocationAddressAdapter extends CustBaseAdapter {
    private String TAG = getClass().getSimpleName();
    private Context context;
    private List<Location> locations;

    public List<Location> getLocations() {
        return locations;
    }


    public LocationAddressAdapter(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getCount() {
        // Before any dataChange the list is null, which counts as zero rows, so getItem and
        // getView are not asked for any row.
        return locations == null ? 0 : locations.size();
    }

    @Override
    public Location getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView h = null;
        View view = null;
        if (convertView == null) {
            h = new HolderView();
            view = LayoutInflater.from(context).inflate(R.layout.qyg_list_item_location, parent, false);
            // The holder is stored as the tag so the else branch can take it back from a reused
            // convertView.
            view.setTag(h);
            h.address = (TextView) view.findViewById(R.id.location_item_text2);
            h.check = (ImageView) view.findViewById(R.id.location_item_check);
        } else {
            h = (HolderView) convertView.getTag();
            view = convertView;
        }
        Location l = getItem(position);
        h.address.setText(l.getAddress());
        // INVISIBLE rather than GONE keeps the check's space, so addresses line up whether or not
        // they are selected.
        h.check.setVisibility(l.isSelected() ? View.VISIBLE : View.INVISIBLE);
        return view;
    }

    public void dataChange(List<Location> locations) {

        // Stores the caller's list itself, not a copy. getLocations returns that same object.
        this.locations = locations;
        notifyDataSetChanged();
    }

    private static class HolderView {
        TextView address;
        ImageView check;
    }
}
