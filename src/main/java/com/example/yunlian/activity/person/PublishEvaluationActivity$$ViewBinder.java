/*
 * Connects the evaluation screen's widgets to the activity's fields. bind looks up ten views by
 * resource ID in the given source and stores each one, cast to its field's type, on the target.
 * unbind clears the same ten fields. bind has to run after the layout is set, because every lookup
 * is a required one.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;

/**
 * The type parameter accepts PublishEvaluationActivity or any subclass, and the binder writes the
 * fields the activity declares without a modifier.
 */
public class PublishEvaluationActivity$$ViewBinder<T extends PublishEvaluationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each field is assigned straight after its view
        // is found.
        View view;
        // findRequiredView reports the quoted field description when the ID is absent from source,
        // so binding stops at the first missing view. castView then converts the found view to the
        // field's declared type.
        view = finder.findRequiredView(source, R.id.publish_evalution_image, "field 'publishEvalutionImage'");
        target.publishEvalutionImage = finder.castView(view, R.id.publish_evalution_image, "field 'publishEvalutionImage'");
        view = finder.findRequiredView(source, R.id.publish_evalution_describe, "field 'publishEvalutionDescribe'");
        target.publishEvalutionDescribe = finder.castView(view, R.id.publish_evalution_describe, "field 'publishEvalutionDescribe'");
        view = finder.findRequiredView(source, R.id.publish_evalution_product_rating, "field 'publishEvalutionProductRating'");
        target.publishEvalutionProductRating = finder.castView(view, R.id.publish_evalution_product_rating, "field 'publishEvalutionProductRating'");
        // This lookup uses the product_state ID but fills the field named
        // getPublishEvalutionState, and the description string names that field.
        view = finder.findRequiredView(source, R.id.publish_evalution_product_state, "field 'getPublishEvalutionState'");
        target.getPublishEvalutionState = finder.castView(view, R.id.publish_evalution_product_state, "field 'getPublishEvalutionState'");
        view = finder.findRequiredView(source, R.id.publish_evalution_recyclerView, "field 'publishEvalutionRecyclerView'");
        target.publishEvalutionRecyclerView = finder.castView(view, R.id.publish_evalution_recyclerView, "field 'publishEvalutionRecyclerView'");
        view = finder.findRequiredView(source, R.id.publish_evalution_anonymous, "field 'publishEvalutionAnonymous'");
        target.publishEvalutionAnonymous = finder.castView(view, R.id.publish_evalution_anonymous, "field 'publishEvalutionAnonymous'");
        view = finder.findRequiredView(source, R.id.publish_evalution_logistics_rating, "field 'publishEvalutionLogisticsRating'");
        target.publishEvalutionLogisticsRating = finder.castView(view, R.id.publish_evalution_logistics_rating, "field 'publishEvalutionLogisticsRating'");
        view = finder.findRequiredView(source, R.id.publish_evalution_service_rating, "field 'publishEvalutionServiceRating'");
        target.publishEvalutionServiceRating = finder.castView(view, R.id.publish_evalution_service_rating, "field 'publishEvalutionServiceRating'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.publish_evalution_content, "field 'publishEvalutionContent'");
        target.publishEvalutionContent = finder.castView(view, R.id.publish_evalution_content, "field 'publishEvalutionContent'");
    }

    /**
     * Called to release the bindings. Afterwards the activity keeps no references to the bound
     * views.
     */
    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order bind set them. Any access to a widget after
        // this point sees null.
        target.publishEvalutionImage = null;
        target.publishEvalutionDescribe = null;
        target.publishEvalutionProductRating = null;
        target.getPublishEvalutionState = null;
        target.publishEvalutionRecyclerView = null;
        target.publishEvalutionAnonymous = null;
        target.publishEvalutionLogisticsRating = null;
        target.publishEvalutionServiceRating = null;
        target.loading = null;
        target.publishEvalutionContent = null;
    }
}
