/*
 * Binds the five @Bind fields of LogisticsAdapter.MyViewHolder to views by id, and clears them
 * again. bind looks up each view with findRequiredView, which throws when the id is not found, and
 * the quoted text names the field in that error. castView then assigns the view to the field's
 * type. unbind sets every field to null so the holder stops referencing the views.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class LogisticsAdapter$MyViewHolder$$ViewBinder<T extends LogisticsAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_status, "field 'iv_status'");
    target.iv_status = finder.castView(view, R.id.iv_status, "field 'iv_status'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.iv_line, "field 'iv_line'");
    target.iv_line = finder.castView(view, R.id.iv_line, "field 'iv_line'");
    view = finder.findRequiredView(source, R.id.tv_cype, "field 'tvCype'");
    target.tvCype = finder.castView(view, R.id.tv_cype, "field 'tvCype'");
  }

  @Override public void unbind(T target) {
    target.iv_status = null;
    target.tv_status = null;
    target.tv_time = null;
    target.iv_line = null;
    target.tvCype = null;
  }
}
