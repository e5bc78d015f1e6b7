/*
 * Binds the remark EditText of MakeSureRemakeActivity by id and clears it to null on unbind. Bind
 * fails if the layout has no remake_edittext view.
 */
package com.example.yunlian.activity.shoppingcar;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MakeSureRemakeActivity$$ViewBinder<T extends MakeSureRemakeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.remake_edittext, "field 'remakeEdittext'");
    target.remakeEdittext = finder.castView(view, R.id.remake_edittext, "field 'remakeEdittext'");
  }

  @Override public void unbind(T target) {
    target.remakeEdittext = null;
  }
}
