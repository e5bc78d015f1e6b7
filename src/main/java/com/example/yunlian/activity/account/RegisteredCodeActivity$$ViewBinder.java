/*
 * Wires RegisteredCodeActivity's views to its layout. bind looks up each required view by id and
 * casts it into the matching field of the target. It also attaches a debounced click listener to
 * the next button that forwards to setCodeNestClick. unbind clears the same five fields, so the
 * activity stops holding the views.
 */
package com.example.yunlian.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

/**
 * 验证密码
 */

public class RegisteredCodeActivity$$ViewBinder<T extends RegisteredCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.phoneText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.registered_code_phone, "field 'phoneText'"), R.id.registered_code_phone, "field 'phoneText'");
        target.codeEdit = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.registered_code_edit_code, "field 'codeEdit'"), R.id.registered_code_edit_code, "field 'codeEdit'");
        target.btnSendCode = (Button) finder.castView((View) finder.findRequiredView(source, R.id.registered_code_send_code_btn, "field 'btnSendCode'"), R.id.registered_code_send_code_btn, "field 'btnSendCode'");
        View view;
        // One lookup serves both the btnCodeNext field and the click hookup, which is why its
        // description names both the field and the method.
        view = (View) finder.findRequiredView(source, R.id.registered_code_next_btn, "field 'btnCodeNext' and method 'setCodeNestClick'");
        target.btnCodeNext = (Button) finder.castView(view, R.id.registered_code_next_btn, "field 'btnCodeNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setCodeNestClick(p0);
            }
        });

        // findRequiredView is used for every view here, so the layout must also contain the
        // loading id.
        target.loading = (MyProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener stays attached to the view itself.
        target.phoneText = null;
        target.codeEdit = null;
        target.btnSendCode = null;
        target.btnCodeNext = null;
        target.loading = null;
    }
}
