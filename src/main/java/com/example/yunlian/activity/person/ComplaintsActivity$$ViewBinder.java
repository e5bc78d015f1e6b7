/*
 * Copies eleven views of the complaint layout into the matching fields of a ComplaintsActivity and
 * later clears them. bind handles each field in two steps: findRequiredView looks the view up by
 * its ID in source, and castView converts it to the field's declared type. The quoted field name
 * is used only in the error raised when a lookup or cast fails. unbind nulls the same eleven
 * fields, so bind must run before the activity reads any of them.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class ComplaintsActivity$$ViewBinder<T extends ComplaintsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A view missing from the inflated layout stops binding with an exception at that field, so a
   * field is never left silently null after bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.complaints_num, "field 'comPlaintsNum'");
    target.comPlaintsNum = finder.castView(view, R.id.complaints_num, "field 'comPlaintsNum'");
    view = finder.findRequiredView(source, R.id.ed_complaints_context, "field 'comPlaintsContext'");
    target.comPlaintsContext = finder.castView(view, R.id.ed_complaints_context, "field 'comPlaintsContext'");
    view = finder.findRequiredView(source, R.id.complaints_recyclerView, "field 'complaintsRecyclerView'");
    target.complaintsRecyclerView = finder.castView(view, R.id.complaints_recyclerView, "field 'complaintsRecyclerView'");
    view = finder.findRequiredView(source, R.id.complaints_phone, "field 'comPlaintsPhone'");
    target.comPlaintsPhone = finder.castView(view, R.id.complaints_phone, "field 'comPlaintsPhone'");
    view = finder.findRequiredView(source, R.id.complaints_name, "field 'comPlaintsName'");
    target.comPlaintsName = finder.castView(view, R.id.complaints_name, "field 'comPlaintsName'");
    view = finder.findRequiredView(source, R.id.complaints_btn, "field 'comPlanintsBtn'");
    target.comPlanintsBtn = finder.castView(view, R.id.complaints_btn, "field 'comPlanintsBtn'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.photo_select, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.photo_select, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tousu_img01, "field 'mTousuImg01'");
    target.mTousuImg01 = finder.castView(view, R.id.tousu_img01, "field 'mTousuImg01'");
    view = finder.findRequiredView(source, R.id.tousu_img02, "field 'mTousuImg02'");
    target.mTousuImg02 = finder.castView(view, R.id.tousu_img02, "field 'mTousuImg02'");
    view = finder.findRequiredView(source, R.id.tousu_img03, "field 'mTousuImg03'");
    target.mTousuImg03 = finder.castView(view, R.id.tousu_img03, "field 'mTousuImg03'");
  }

  /**
   * Drops the view references once the views are gone; after this each of these fields reads null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.comPlaintsNum = null;
    target.comPlaintsContext = null;
    target.complaintsRecyclerView = null;
    target.comPlaintsPhone = null;
    target.comPlaintsName = null;
    target.comPlanintsBtn = null;
    target.loading = null;
    target.mGridView = null;
    target.mTousuImg01 = null;
    target.mTousuImg02 = null;
    target.mTousuImg03 = null;
  }
}
