/*
 * Binds the four views that UserNameActivity needs from its layout and releases them again. bind
 * looks up each id in the source, casts it to the field's type and stores it in the target. unbind
 * sets the same fields back to null so the activity stops holding the views.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class UserNameActivity$$ViewBinder<T extends com.example.yunlian.activity.person.UserNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws when the id is not found in the source, and the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.username_name_et, "field 'usernameNameEt'");
    target.usernameNameEt = finder.castView(view, R.id.username_name_et, "field 'usernameNameEt'");
    view = finder.findRequiredView(source, R.id.username_close_iv, "field 'usernameCloseIv'");
    target.usernameCloseIv = finder.castView(view, R.id.username_close_iv, "field 'usernameCloseIv'");
    view = finder.findRequiredView(source, R.id.username_save_btn, "field 'usernameSaveBtn'");
    target.usernameSaveBtn = finder.castView(view, R.id.username_save_btn, "field 'usernameSaveBtn'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears exactly the fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.usernameNameEt = null;
    target.usernameCloseIv = null;
    target.usernameSaveBtn = null;
    target.loading = null;
  }
}
