/*
 * Binds the title text and the nested list of ClassifyDetailAdapter.ViewHolder to views found by
 * id in the row; unbind sets both fields back to null.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ClassifyDetailAdapter$ViewHolder$$ViewBinder<T extends ClassifyDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the error names the field it was meant
    // for.
    view = finder.findRequiredView(source, R.id.classify_dateil_title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.classify_dateil_title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.classify_detail_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.classify_detail_list, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.recyclerView = null;
  }
}
