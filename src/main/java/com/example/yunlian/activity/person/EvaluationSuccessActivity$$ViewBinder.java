/*
 * ButterKnife view binder for the evaluation success screen. bind finds each of the four views by
 * resource id, casts it to the field's type and stores it on the activity; unbind sets the same
 * four fields back to null. No click listeners are attached here, because the activity sets its
 * own.
 */
package com.example.yunlian.activity.person;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class EvaluationSuccessActivity$$ViewBinder<T extends EvaluationSuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing one of these ids makes binding fail instead of
   * leaving a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.evaluateAllBtn = finder.castView(finder.findRequiredView(source, R.id.evaluate_all_btn, "field 'evaluateAllBtn'"), R.id.evaluate_all_btn, "field 'evaluateAllBtn'");
    target.evaluateContinueTv = finder.castView(finder.findRequiredView(source, R.id.evaluate_continue_tv, "field 'evaluateContinueTv'"), R.id.evaluate_continue_tv, "field 'evaluateContinueTv'");
    target.evaluateContinueLinear = finder.castView(finder.findRequiredView(source, R.id.evaluate_continue_linear, "field 'evaluateContinueLinear'"), R.id.evaluate_continue_linear, "field 'evaluateContinueLinear'");
    target.evaluationSuccessRecycler = finder.castView(finder.findRequiredView(source, R.id.evaluation_success_recycler, "field 'evaluationSuccessRecycler'"), R.id.evaluation_success_recycler, "field 'evaluationSuccessRecycler'");
  }

  @Override public void unbind(T target) {
    target.evaluateAllBtn = null;
    target.evaluateContinueTv = null;
    target.evaluateContinueLinear = null;
    target.evaluationSuccessRecycler = null;
  }
}
