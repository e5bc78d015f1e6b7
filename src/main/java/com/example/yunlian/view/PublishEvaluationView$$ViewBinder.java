/*
 * ButterKnife view binder for PublishEvaluationView: bind finds the required view by id, casts it
 * and stores it in the target's recyclerView field, and unbind sets that field back to null.
 */
package com.example.yunlian.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class PublishEvaluationView$$ViewBinder<T extends PublishEvaluationView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the required
    // view is missing.
    view = finder.findRequiredView(source, R.id.publish_evalution_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.publish_evalution_recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
