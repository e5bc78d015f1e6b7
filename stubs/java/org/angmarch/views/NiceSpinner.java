/*
 * Stand-in for nice-spinner (org.angmarch.views), not the real library: written from this app's
 * callers only. A TextView that shows the selected item of the attached list; a click opens the
 * list in a ListPopupWindow, and picking an item shows it, makes it the selected index and calls
 * the AdapterView.OnItemSelectedListener. No arrow drawable, no styling attributes.
 */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.List;

public class NiceSpinner extends TextView {
    private List<String> items;
    private int selectedIndex;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showList();
            }
        });
    }

    /**
     * Shows the first item as selected. The list is kept, not copied, so later changes to it show
     * in the popup.
     */
    public void attachDataSource(List<String> items) {
        this.items = items;
        selectedIndex = 0;
        setText(items.isEmpty() ? "" : items.get(0));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    private void showList() {
        if (items == null || items.isEmpty()) {
            return;
        }
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setText(items.get(position));
                selectedIndex = position;
                popup.dismiss();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(parent, view, position, id);
                }
            }
        });
        popup.show();
    }
}
