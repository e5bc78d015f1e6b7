/*
 * Binds the five views of an evaluation-success row into MyEvaluateSuccessListAdapter.MyViewHolder
 * and clears them in unbind. ButterKnife.bind in the holder's constructor calls bind, so the
 * fields are set before onBindViewHolder adds its click listeners.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MyEvaluateSuccessListAdapter$MyViewHolder$$ViewBinder<T extends MyEvaluateSuccessListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.evaluate_success_item_icon, "field 'evaluateSuccessItemIcon'");
        target.evaluateSuccessItemIcon = finder.castView(view, R.id.evaluate_success_item_icon, "field 'evaluateSuccessItemIcon'");
        view = finder.findRequiredView(source, R.id.evaluate_success_item_name, "field 'evaluateSuccessItemName'");
        target.evaluateSuccessItemName = finder.castView(view, R.id.evaluate_success_item_name, "field 'evaluateSuccessItemName'");
        // The evaluation view is cast to Button, the holder's field type. Any other widget type
        // under this id makes castView throw.
        view = finder.findRequiredView(source, R.id.evaluate_success_item_evaluation, "field 'evaluateSuccessItemEvaluation'");
        target.evaluateSuccessItemEvaluation = finder.castView(view, R.id.evaluate_success_item_evaluation, "field 'evaluateSuccessItemEvaluation'");
        // evaluateSuccessItemLinear and the Button above are the two click targets that
        // onBindViewHolder wires, so both ids must exist in item_evaluation.
        view = finder.findRequiredView(source, R.id.evaluate_success_item_linear, "field 'evaluateSuccessItemLinear'");
        target.evaluateSuccessItemLinear = finder.castView(view, R.id.evaluate_success_item_linear, "field 'evaluateSuccessItemLinear'");
        // evaluateSuccessItemLine is a TextView field, so the view with this id must be a TextView
        // or a subclass.
        view = finder.findRequiredView(source, R.id.evaluate_success_item_line, "field 'evaluateSuccessItemLine'");
        target.evaluateSuccessItemLine = finder.castView(view, R.id.evaluate_success_item_line, "field 'evaluateSuccessItemLine'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same five fields that bind fills, so the holder no longer references the
        // row's views.
        target.evaluateSuccessItemIcon = null;
        target.evaluateSuccessItemName = null;
        target.evaluateSuccessItemEvaluation = null;
        target.evaluateSuccessItemLinear = null;
        target.evaluateSuccessItemLine = null;
    }
}
