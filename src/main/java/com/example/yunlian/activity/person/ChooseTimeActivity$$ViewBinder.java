/*
 * Connects each view field of a ChooseTimeActivity to the view with the matching resource id, and
 * later clears those fields. bind looks up each required view in source through the Finder and
 * casts it to the field's type. unbind sets the same eight fields back to null, so it belongs
 * after bind, once the views are no longer used.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TableLayout;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class ChooseTimeActivity$$ViewBinder<T extends ChooseTimeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: ButterKnife fails the bind when an id is missing, and the quoted text
   * names the field in that error. castView takes its target type from the field being assigned,
   * so a layout view of another type fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.number_np_year, "field 'numberNpYear'");
    target.numberNpYear = finder.castView(view, R.id.number_np_year, "field 'numberNpYear'");
    view = finder.findRequiredView(source, R.id.number_np_month, "field 'numberNpMonth'");
    target.numberNpMonth = finder.castView(view, R.id.number_np_month, "field 'numberNpMonth'");
    view = finder.findRequiredView(source, R.id.number_np_day, "field 'numberNpDay'");
    target.numberNpDay = finder.castView(view, R.id.number_np_day, "field 'numberNpDay'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.choose_start_time_et, "field 'chooseStartTimeEt'");
    target.chooseStartTimeEt = finder.castView(view, R.id.choose_start_time_et, "field 'chooseStartTimeEt'");
    view = finder.findRequiredView(source, R.id.choose_end_time_et, "field 'chooseEndTimeEt'");
    target.chooseEndTimeEt = finder.castView(view, R.id.choose_end_time_et, "field 'chooseEndTimeEt'");
    view = finder.findRequiredView(source, R.id.choose_listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.choose_listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.choose_time, "field 'choose_time'");
    target.choose_time = finder.castView(view, R.id.choose_time, "field 'choose_time'");
  }

  /**
   * Once these references are dropped, the views can be freed with their layout. Any use of these
   * fields after this point finds null.
   */
  @Override public void unbind(T target) {
    target.numberNpYear = null;
    target.numberNpMonth = null;
    target.numberNpDay = null;
    target.loading = null;
    target.chooseStartTimeEt = null;
    target.chooseEndTimeEt = null;
    target.listView = null;
    target.choose_time = null;
  }
}
