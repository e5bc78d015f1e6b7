/*
 * Binds the seven view fields of the friend-transfer screen to views found in a source by id, and
 * clears them again on unbind. Each field takes two steps: findRequiredView looks up the id and
 * reports a missing view using the quoted field description, and castView converts the result to
 * the field's declared type (TextView, EditText, Button, CircleImageView or MyProgressBar). bind
 * has to run before the activity reads any of these fields.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.MyProgressBar;

//好友转增
public class ValueCardTurnAddNextActivity$$ViewBinder<T extends ValueCardTurnAddNextActivity> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {



    // One local is reused for every lookup, and each assignment below depends only on its own id,
    // so the order of the pairs does not matter.
    View view;
    view = finder.findRequiredView(source, R.id.value_card_next_user_name, "field 'valueCardNextUserName'");
    target.valueCardNextUserName = finder.castView(view, R.id.value_card_next_user_name, "field 'valueCardNextUserName'");

    view = finder.findRequiredView(source, R.id.value_card_next_account, "field 'valueCardNextAccount'");
    target.valueCardNextAccount = finder.castView(view, R.id.value_card_next_account, "field 'valueCardNextAccount'");

    view = finder.findRequiredView(source, R.id.value_card_next_amount_et, "field 'valueCardNextAmountEt'");
    target.valueCardNextAmountEt = finder.castView(view, R.id.value_card_next_amount_et, "field 'valueCardNextAmountEt'");

    view = finder.findRequiredView(source, R.id.value_card_next_remak, "field 'valueCardNextRemak'");
    target.valueCardNextRemak = finder.castView(view, R.id.value_card_next_remak, "field 'valueCardNextRemak'");

    view = finder.findRequiredView(source, R.id.value_card_next_make_sure, "field 'valueCardNextMakeSure'");
    target.valueCardNextMakeSure = finder.castView(view, R.id.value_card_next_make_sure, "field 'valueCardNextMakeSure'");

    view = finder.findRequiredView(source, R.id.value_card_next_user_icon, "field 'valueCardNextUserIcon'");
    target.valueCardNextUserIcon = finder.castView(view, R.id.value_card_next_user_icon, "field 'valueCardNextUserIcon'");

    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");





  }


  @Override
  public void unbind(T target) {

    // Unbind nulls the same seven fields that bind set, so the target no longer holds references
    // into its layout; a field added to bind needs a matching line here.
    target.valueCardNextUserName = null;

    target.valueCardNextAccount = null;

    target.valueCardNextAmountEt = null;

    target.valueCardNextRemak = null;

    target.valueCardNextMakeSure = null;

    target.valueCardNextUserIcon = null;

    target.loading = null;

  }
}
