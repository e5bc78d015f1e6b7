/*
 * Fills the nine view fields of an AllDetailAdapter.MyViewHolder from a row view and clears them
 * again. bind is reached from ButterKnife.bind in the holder constructor. It finds each id in
 * source and casts it to the field's declared type: one ImageView and eight TextViews. unbind sets
 * all nine back to null.
 */
package com.example.yunlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AllDetailAdapter$MyViewHolder$$ViewBinder<T extends AllDetailAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, naming the field from the quoted
    // text, so a layout that drops one of these ids fails at holder creation.
    view = finder.findRequiredView(source, R.id.detail_image_type, "field 'detail_imageType'");
    // castView checks the found view against the field's type; for instance, a TextView under
    // detail_image_type would fail here instead of at first use.
    target.detail_imageType = finder.castView(view, R.id.detail_image_type, "field 'detail_imageType'");
    view = finder.findRequiredView(source, R.id.detail_text_type, "field 'detail_textType'");
    target.detail_textType = finder.castView(view, R.id.detail_text_type, "field 'detail_textType'");
    view = finder.findRequiredView(source, R.id.detail_bank_name, "field 'detail_bankName'");
    target.detail_bankName = finder.castView(view, R.id.detail_bank_name, "field 'detail_bankName'");
    view = finder.findRequiredView(source, R.id.detail_bank_num, "field 'detail_bankNum'");
    target.detail_bankNum = finder.castView(view, R.id.detail_bank_num, "field 'detail_bankNum'");
    view = finder.findRequiredView(source, R.id.detail_money_num, "field 'detail_moneynum'");
    target.detail_moneynum = finder.castView(view, R.id.detail_money_num, "field 'detail_moneynum'");
    view = finder.findRequiredView(source, R.id.detail_poundagenum, "field 'detail_poundagenum'");
    target.detail_poundagenum = finder.castView(view, R.id.detail_poundagenum, "field 'detail_poundagenum'");
    view = finder.findRequiredView(source, R.id.detail_rate_amountnum, "field 'detail_rate_amountnum'");
    target.detail_rate_amountnum = finder.castView(view, R.id.detail_rate_amountnum, "field 'detail_rate_amountnum'");
    view = finder.findRequiredView(source, R.id.detail_typenum, "field 'detail_typenum'");
    target.detail_typenum = finder.castView(view, R.id.detail_typenum, "field 'detail_typenum'");
    view = finder.findRequiredView(source, R.id.detail_timenum, "field 'detail_timenum'");
    target.detail_timenum = finder.castView(view, R.id.detail_timenum, "field 'detail_timenum'");
  }

  /**
   * Clears the references only; the views and their contents are not changed.
   */
  @Override public void unbind(T target) {
    target.detail_imageType = null;
    target.detail_textType = null;
    target.detail_bankName = null;
    target.detail_bankNum = null;
    target.detail_moneynum = null;
    target.detail_poundagenum = null;
    target.detail_rate_amountnum = null;
    target.detail_typenum = null;
    target.detail_timenum = null;
  }
}
