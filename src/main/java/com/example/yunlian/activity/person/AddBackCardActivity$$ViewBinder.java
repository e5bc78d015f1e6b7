/*
 * Binds AddBackCardActivity's five widget fields to their layout views by ID and clears them in
 * unbind. bind is reached through ButterKnife.bind(this) after setContentView, so each ID must
 * exist in that layout and each view must match its field's type, or bind throws an exception
 * naming the field. unbind must null the same five fields that bind sets.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AddBackCardActivity$$ViewBinder<T extends AddBackCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.add_card_name, "field 'addCardName'");
        target.addCardName = finder.castView(view, R.id.add_card_name, "field 'addCardName'");
        view = finder.findRequiredView(source, R.id.add_card_name_message, "field 'addCardNameMessage'");
        target.addCardNameMessage = finder.castView(view, R.id.add_card_name_message, "field 'addCardNameMessage'");
        view = finder.findRequiredView(source, R.id.add_card_number, "field 'addCardNumber'");
        target.addCardNumber = finder.castView(view, R.id.add_card_number, "field 'addCardNumber'");
        view = finder.findRequiredView(source, R.id.add_card_number_linear, "field 'addCardNumberLinear'");
        target.addCardNumberLinear = finder.castView(view, R.id.add_card_number_linear, "field 'addCardNumberLinear'");
        view = finder.findRequiredView(source, R.id.add_card_next_btn, "field 'addCardNextBtn'");
        target.addCardNextBtn = finder.castView(view, R.id.add_card_next_btn, "field 'addCardNextBtn'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's hold on its views once it is unbound.
        target.addCardName = null;
        target.addCardNameMessage = null;
        target.addCardNumber = null;
        target.addCardNumberLinear = null;
        target.addCardNextBtn = null;
    }
}
