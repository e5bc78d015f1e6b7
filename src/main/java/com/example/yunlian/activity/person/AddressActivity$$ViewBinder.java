/*
 * Attaches the address list and the loading view to AddressActivity and routes clicks on the add
 * view to its addOnclick method, passing the clicked view. bind casts each found view to its field
 * type. unbind nulls only the two fields and leaves the click listener on the add view in place.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class AddressActivity$$ViewBinder<T extends AddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_listview, "field 'pullToRefreshListView'");
    target.pullToRefreshListView = finder.castView(view, R.id.address_listview, "field 'pullToRefreshListView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.address_add, "method 'addOnclick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession after one is
    // delivered, so a double tap does not call addOnclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.addOnclick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.pullToRefreshListView = null;
    target.loading = null;
  }
}
