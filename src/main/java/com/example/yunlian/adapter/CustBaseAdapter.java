/*
 * Abstract BaseAdapter that caches child views per row and ignores null observers on unregister.
 * get keeps a SparseArray in the row's tag, so each id is searched with findViewById only once per
 * row. The row's tag must therefore be unset or already that array.
 */
package com.example.yunlian.adapter;

import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;

public abstract class CustBaseAdapter extends BaseAdapter {

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // A null observer is dropped here instead of reaching the framework's unregister.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(View convertView, int id) {
        SparseArray<View> viewSparseArray = (SparseArray<View>) convertView.getTag();
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<>();
            convertView.setTag(viewSparseArray);
        }
        View childView = viewSparseArray.get(id);
        // A lookup that finds nothing stores null, so the next call for that id searches again.
        if (childView == null) {
            childView = convertView.findViewById(id);
            viewSparseArray.put(id, childView);
        }
        return (T) childView;
    }


}
