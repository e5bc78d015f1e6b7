/*
 * Abstract contract for a grid of image cells: count, URL, item and id by position, plus a cell
 * view that may reuse convertView. ItemImageAdapter above is one implementation.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.View;

public abstract class NineGridAdapter {
    protected Context context;
    public NineGridAdapter(Context context) {
        this.context = context;
    }
    public abstract int getCount();
    public abstract String getUrl(int position);
    public abstract Object getItem(int position);
    public abstract long getItemId(int position);
    public abstract View getView(int position, View convertView);
}
