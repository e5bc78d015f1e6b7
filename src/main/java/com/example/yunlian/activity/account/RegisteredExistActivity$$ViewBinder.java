/*
 * Connects RegisteredExistActivity's three views to its layout by id. bind fills tvAccount,
 * btnMyLogin and btnNotMyLogin on the target and sends debounced clicks on btnMyLogin to
 * onRegisteredClick. unbind nulls the three fields.
 */
package com.example.yunlian.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;

/**
 * 注册 已经注册过的
 */

public class RegisteredExistActivity$$ViewBinder<T extends RegisteredExistActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvAccount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.registered_account, "field 'tvAccount'"), R.id.registered_account, "field 'tvAccount'");
        View view;
        // The same view object becomes btnMyLogin and also receives the click listener.
        view = (View) finder.findRequiredView(source, R.id.registered_my_login, "field 'btnMyLogin' and method 'onRegisteredClick'");
        target.btnMyLogin = (Button) finder.castView(view, R.id.registered_my_login, "field 'btnMyLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegisteredClick(p0);
            }
        });
         // btnNotMyLogin is only bound; no click handler is attached to it here.
         target.btnNotMyLogin = (Button) finder.castView((View) finder.findRequiredView(source, R.id.registered_not_my_login, "field 'btnNotMyLogin'"), R.id.registered_not_my_login, "field 'btnNotMyLogin'");

    }

    @Override
    public void unbind(T target) {
        target.tvAccount = null;
        target.btnMyLogin = null;
        target.btnNotMyLogin = null;


    }
}
