/*
 * Looks up the five views of a bank-card row by resource id and stores them in the matching
 * package-visible fields of MyBackCardListAdapter.MyViewHolder. unbind clears those fields again.
 * ButterKnife.bind(this, itemView) in the holder's constructor drives bind, so the fields are
 * filled before the adapter first binds the holder.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyBackCardListAdapter$MyViewHolder$$ViewBinder<T extends MyBackCardListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, with the quoted field name in its message, if the inflated row
        // has no view with this id. castView then converts the view to the field's declared type,
        // so a layout whose view has another type fails here at bind time, not later.
        view = finder.findRequiredView(source, R.id.item_back_list_icon, "field 'itemBackListIcon'");
        target.itemBackListIcon = finder.castView(view, R.id.item_back_list_icon, "field 'itemBackListIcon'");
        view = finder.findRequiredView(source, R.id.item_back_list_name, "field 'itemBackListName'");
        target.itemBackListName = finder.castView(view, R.id.item_back_list_name, "field 'itemBackListName'");
        view = finder.findRequiredView(source, R.id.item_back_list_cardway, "field 'itemBackListCardway'");
        target.itemBackListCardway = finder.castView(view, R.id.item_back_list_cardway, "field 'itemBackListCardway'");
        view = finder.findRequiredView(source, R.id.item_back_list_number, "field 'itemBackListNumber'");
        target.itemBackListNumber = finder.castView(view, R.id.item_back_list_number, "field 'itemBackListNumber'");
        view = finder.findRequiredView(source, R.id.item_back_list_linear, "field 'itemBackListLinear'");
        target.itemBackListLinear = finder.castView(view, R.id.item_back_list_linear, "field 'itemBackListLinear'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the five fields that bind assigns; a field added to or removed from the
        // holder must change in both methods.
        target.itemBackListIcon = null;
        target.itemBackListName = null;
        target.itemBackListCardway = null;
        target.itemBackListNumber = null;
        target.itemBackListLinear = null;
    }
}
