/*
 * Wires the four @Bind fields of MerchantEntryZiZhiActivity to views in its layout. bind looks up
 * each id in the given source and casts the view to the field's type, and unbind nulls the same
 * four fields so the activity stops holding the views.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class MerchantEntryZiZhiActivity$$ViewBinder<T extends MerchantEntryZiZhiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the source has no view with this id, and the quoted field name
    // goes into that error message.
    view = finder.findRequiredView(source, R.id.complaints_recyclerView, "field 'complaintsRecyclerView'");
    target.complaintsRecyclerView = finder.castView(view, R.id.complaints_recyclerView, "field 'complaintsRecyclerView'");
    view = finder.findRequiredView(source, R.id.merchants_holder_name, "field 'mMerchantsHolderName'");
    target.mMerchantsHolderName = finder.castView(view, R.id.merchants_holder_name, "field 'mMerchantsHolderName'");
    view = finder.findRequiredView(source, R.id.merchants_next, "field 'merchantsNext'");
    target.merchantsNext = finder.castView(view, R.id.merchants_next, "field 'merchantsNext'");
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
  }

  @Override public void unbind(T target) {
    // Clearing each reference lets the views be collected once the activity is unbound.
    target.complaintsRecyclerView = null;
    target.mMerchantsHolderName = null;
    target.merchantsNext = null;
    target.mLoading = null;
  }
}
