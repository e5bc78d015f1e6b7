/*
 * Binds the six view fields of ClassifyDetailAdapter1.MyViewHolder to views found by id in the
 * given source, and clears them again. bind looks up each id as a required view. For the four
 * typed fields it also casts the view through the finder. unbind nulls the same fields so the
 * holder stops holding the row's views. MyViewHolder's constructor calls ButterKnife.bind, which
 * is how these lookups run.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ClassifyDetailAdapter1$MyViewHolder$$ViewBinder<T extends ClassifyDetailAdapter1.MyViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The field description is passed to both calls so that a missing id or a view of the
        // wrong type fails with a message that names the field, instead of assigning null.
        target.titleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R
                .id.classify_dateil_title_tv, "field 'titleTv'"), R.id
                .classify_dateil_title_tv, "field 'titleTv'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R
                .id.classify_detail_list, "field 'recyclerView'"), R.id
                .classify_detail_list, "field 'recyclerView'");
        target.classifyFragmentImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R
                .id.classify_fragmeng_image, "field 'classifyFragmentImage'"), R.id
                .classify_fragmeng_image, "field 'classifyFragmentImage'");
        target.classifyTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R
                .id.classify_title_tv, "field 'classifyTitleTv'"), R.id
                .classify_title_tv, "field 'classifyTitleTv'");
        // The two plain View fields need no type check, so only the required lookup is done.
        target.classifyTitleLinear = (View) finder.findRequiredView(source, R
                .id.classify_title_linear, "field 'classifyTitleLinear'");
        target.headerLayout = (View) finder.findRequiredView(source, R
                .id.header_layout, "field 'headerLayout'");
    }

    @Override
    public void unbind(T target) {
        // unbind must clear exactly the fields that bind set; a field added to bind without a
        // matching line here keeps its view referenced after unbinding.
        target.titleTv = null;
        target.recyclerView = null;
        target.classifyFragmentImage = null;
        target.classifyTitleTv = null;
        target.classifyTitleLinear = null;
        target.headerLayout = null;
    }
}
