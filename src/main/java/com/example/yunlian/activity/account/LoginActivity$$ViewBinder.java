/*
 * Binds the login screen's views into a LoginActivity. bind finds each required view by resource
 * ID in the given source, casts it to the field's type and stores it on the target. unbind sets
 * those same eleven fields back to null, so a field added to one method must also be added to the
 * other. The quoted text passed with each lookup names the field so ButterKnife can report which
 * binding failed.
 */
package com.example.yunlian.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;

/**
 * The type parameter lets a LoginActivity subclass be bound as well. The fields it writes must be
 * non-private, since they are assigned directly.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the ID is absent from source, so binding stops at the first
        // missing view instead of leaving a field null. castView then casts the found view to the
        // declared type of the target field.
        view = finder.findRequiredView(source, R.id.login_password_et, "field 'loginPasswordEt'");
        target.loginPasswordEt = finder.castView(view, R.id.login_password_et, "field 'loginPasswordEt'");
        view = finder.findRequiredView(source, R.id.login_password_see, "field 'loginPasswordSee'");
        target.loginPasswordSee = finder.castView(view, R.id.login_password_see, "field 'loginPasswordSee'");
        view = finder.findRequiredView(source, R.id.login_forget_password, "field 'loginForgetPassword'");
        target.loginForgetPassword = finder.castView(view, R.id.login_forget_password, "field 'loginForgetPassword'");
        view = finder.findRequiredView(source, R.id.login_btn, "field 'loginBtn'");
        target.loginBtn = finder.castView(view, R.id.login_btn, "field 'loginBtn'");
        view = finder.findRequiredView(source, R.id.login_register, "field 'loginRegister'");
        target.loginRegister = finder.castView(view, R.id.login_register, "field 'loginRegister'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.login_account_et, "field 'loginAccountEt'");
        target.loginAccountEt = finder.castView(view, R.id.login_account_et, "field 'loginAccountEt'");
        view = finder.findRequiredView(source, R.id.login_password_other_account, "field 'loginPasswordOtherAccount'");
        target.loginPasswordOtherAccount = finder.castView(view, R.id.login_password_other_account, "field 'loginPasswordOtherAccount'");
        view = finder.findRequiredView(source, R.id.login_account_linear, "field 'loginAccountLinear'");
        target.loginAccountLinear = finder.castView(view, R.id.login_account_linear, "field 'loginAccountLinear'");
        view = finder.findRequiredView(source, R.id.login_check_rember_password, "field 'loginCheckRemberPassword'");
        target.loginCheckRemberPassword = finder.castView(view, R.id.login_check_rember_password, "field 'loginCheckRemberPassword'");
        view = finder.findRequiredView(source, R.id.login_close, "field 'imageLoginClose'");
        target.imageLoginClose = finder.castView(view, R.id.login_close, "field 'imageLoginClose'");
    }

    @Override
    public void unbind(T target) {
        // Clearing each reference after unbinding releases the activity's hold on the old view
        // tree. Any of these fields read afterwards is null.
        target.loginPasswordEt = null;
        target.loginPasswordSee = null;
        target.loginForgetPassword = null;
        target.loginBtn = null;
        target.loginRegister = null;
        target.loading = null;
        target.loginAccountEt = null;
        target.loginPasswordOtherAccount = null;
        target.loginAccountLinear = null;
        target.loginCheckRemberPassword = null;
        target.imageLoginClose = null;
    }
}
