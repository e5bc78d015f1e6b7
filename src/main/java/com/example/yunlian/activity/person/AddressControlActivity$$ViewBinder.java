/*
 * Attaches the address-control list view to AddressControlActivity.listView and sends clicks on
 * the add view to addOnClick, which takes no view argument. unbind clears only listView, so the
 * add view keeps its debounced listener.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class AddressControlActivity$$ViewBinder<T extends AddressControlActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_control_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.address_control_listview, "field 'listView'");
    // The description names the method, so a missing add view reports which click handler could
    // not be attached.
    view = finder.findRequiredView(source, R.id.address_control_add, "method 'addOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.addOnClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
