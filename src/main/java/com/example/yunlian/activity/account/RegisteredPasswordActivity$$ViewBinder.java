/*
 * Binds RegisteredPasswordActivity's eight views by id: the two password fields and their clear
 * icons, the show-password CheckTextView, the prompt text, the finish button and the loading
 * spinner. bind casts each view into its field on the target and routes debounced clicks on the
 * finish button to setFinishClick. unbind nulls the same eight fields.
 */
package com.example.yunlian.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;

/**
 * 注册 第三步
 */
public class RegisteredPasswordActivity$$ViewBinder<T extends RegisteredPasswordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView is used throughout, so a layout missing any of these ids fails at bind
        // time instead of leaving a null field.
        target.settingPasswordEditext = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.registered_password_edittext, "field 'settingPasswordEditext'"), R.id.registered_password_edittext, "field 'settingPasswordEditext'");
        target.clearImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.registered_password_clear_image, "field 'clearImg'"), R.id.registered_password_clear_image, "field 'clearImg'");
        target.checkTextView = (CheckTextView) finder.castView((View) finder.findRequiredView(source, R.id.registered_password_checked, "field 'checkTextView'"), R.id.registered_password_checked, "field 'checkTextView'");
        target.promptTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.registered_password_prompt_text, "field 'promptTv'"), R.id.registered_password_prompt_text, "field 'promptTv'");
        View view;
        // The description names both the field and the method, because this single lookup feeds
        // both finishBtn and the click listener.
        view = (View) finder.findRequiredView(source, R.id.registered_password_finish_btn, "field 'finishBtn' and method 'setFinishClick'");
        target.finishBtn = (Button) finder.castView(view, R.id.registered_password_finish_btn, "field 'finishBtn'");
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap reaches setFinishClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setFinishClick(p0);
            }
        });
        target.registeredPasswordAgainEdittext = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.registered_password_again_edittext, "field 'registeredPasswordAgainEdittext'"), R.id.registered_password_again_edittext, "field 'registeredPasswordAgainEdittext'");
        target.registeredPasswordAgainClearImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.registered_password_again_clear_image, "field 'registeredPasswordAgainClearImage'"), R.id.registered_password_again_clear_image, "field 'registeredPasswordAgainClearImage'");
        // The spinner id is shared with the code step's layout binding, under the same field name.
        target.loading = (MyProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
    }

    /**
     * Only the fields are cleared; the listeners stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.settingPasswordEditext = null;
        target.clearImg = null;
        target.checkTextView = null;
        target.promptTv = null;
        target.finishBtn = null;
        target.registeredPasswordAgainEdittext = null;
        target.registeredPasswordAgainClearImage = null;
        target.loading = null;
    }
}
