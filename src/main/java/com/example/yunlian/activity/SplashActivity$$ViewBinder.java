/*
 * Finds the splash root layout by id and stores it in SplashActivity's field; unbind clears it
 * again.
 */
package com.example.yunlian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_splash, "field 'mRlSplash'");
    target.mRlSplash = (RelativeLayout) finder.castView(view, R.id.rl_splash, "field 'mRlSplash'");
  }

  /**
   * Clearing the field drops the activity's reference to the view.
   */
  @Override public void unbind(T target) {
    target.mRlSplash = null;
  }
}
