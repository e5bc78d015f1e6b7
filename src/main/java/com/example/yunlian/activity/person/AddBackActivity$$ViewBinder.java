/*
 * Connects AddBackActivity's twelve annotated widget fields to the views of its inflated layout
 * and lets them go again. bind is reached through ButterKnife.bind(this) in the activity's
 * onCreate, after setContentView, so every looked-up ID must exist in that layout. unbind clears
 * the same twelve fields. The two methods must list the same fields, or a field added to only one
 * of them is either never set or never released.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class AddBackActivity$$ViewBinder<T extends AddBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each pair of calls first finds the view by ID and then casts it to the declared field
        // type. An ID missing from source fails with an exception that quotes the description
        // string. A widget whose type differs from its field, such as a TextView under
        // back_number, also fails here at bind time rather than at first use.
        View view;
        view = finder.findRequiredView(source, R.id.back_number, "field 'backNumber'");
        target.backNumber = finder.castView(view, R.id.back_number, "field 'backNumber'");
        view = finder.findRequiredView(source, R.id.back_name, "field 'backName'");
        target.backName = finder.castView(view, R.id.back_name, "field 'backName'");
        view = finder.findRequiredView(source, R.id.add_card_two_back_photo_image, "field 'addCardTwoBackPhotoImage'");
        target.addCardTwoBackPhotoImage = finder.castView(view, R.id.add_card_two_back_photo_image, "field 'addCardTwoBackPhotoImage'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
        target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
        view = finder.findRequiredView(source, R.id.id_card_type, "field 'idCardType'");
        target.idCardType = finder.castView(view, R.id.id_card_type, "field 'idCardType'");
        view = finder.findRequiredView(source, R.id.id_card_number, "field 'idCardNumber'");
        target.idCardNumber = finder.castView(view, R.id.id_card_number, "field 'idCardNumber'");
        view = finder.findRequiredView(source, R.id.add_card_two_verifter_image, "field 'addCardTwoVerifterImage'");
        target.addCardTwoVerifterImage = finder.castView(view, R.id.add_card_two_verifter_image, "field 'addCardTwoVerifterImage'");
        view = finder.findRequiredView(source, R.id.id_card_phone, "field 'idCardPhone'");
        target.idCardPhone = finder.castView(view, R.id.id_card_phone, "field 'idCardPhone'");
        view = finder.findRequiredView(source, R.id.back_tishi_message, "field 'backTishiMessage'");
        target.backTishiMessage = finder.castView(view, R.id.back_tishi_message, "field 'backTishiMessage'");
        view = finder.findRequiredView(source, R.id.back_next_btn, "field 'backNextBtn'");
        target.backNextBtn = finder.castView(view, R.id.back_next_btn, "field 'backNextBtn'");
        view = finder.findRequiredView(source, R.id.back_adress, "field 'backAdress'");
        target.backAdress = finder.castView(view, R.id.back_adress, "field 'backAdress'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the activity's references to its views, so code that reads
        // these fields after unbind gets null.
        target.backNumber = null;
        target.backName = null;
        target.addCardTwoBackPhotoImage = null;
        target.userName = null;
        target.idCardType = null;
        target.idCardNumber = null;
        target.addCardTwoVerifterImage = null;
        target.idCardPhone = null;
        target.backTishiMessage = null;
        target.backNextBtn = null;
        target.backAdress = null;
        target.loading = null;
    }
}
