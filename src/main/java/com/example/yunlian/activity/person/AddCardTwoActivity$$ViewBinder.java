/*
 * Attaches the add-card layout's views to the activity's fields and later clears them. bind finds
 * each view by resource id in the given source and casts it to the field's declared type. The
 * layout must therefore contain all thirteen ids, each with a compatible view type. unbind sets
 * the same thirteen fields back to null. ButterKnife.bind in the activity leads here, and each
 * description string names the field to report if its view is missing or has the wrong type.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class AddCardTwoActivity$$ViewBinder<T extends AddCardTwoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step reuses the local view variable: findRequiredView fetches the view by id, and
   * castView then converts it to the target field's type. The quoted text only appears in error
   * messages, so it should keep matching the field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same id goes to both calls, so a failed cast reports the id that was looked up together
    // with the field name.
    view = finder.findRequiredView(source, R.id.add_card_two_card_number, "field 'addCardTwoCardNumber'");
    target.addCardTwoCardNumber = finder.castView(view, R.id.add_card_two_card_number, "field 'addCardTwoCardNumber'");
    view = finder.findRequiredView(source, R.id.add_card_two_type_icon, "field 'addCardTwoTypeIcon'");
    target.addCardTwoTypeIcon = finder.castView(view, R.id.add_card_two_type_icon, "field 'addCardTwoTypeIcon'");
    view = finder.findRequiredView(source, R.id.add_card_two_type_name, "field 'addCardTwoTypeName'");
    target.addCardTwoTypeName = finder.castView(view, R.id.add_card_two_type_name, "field 'addCardTwoTypeName'");
    view = finder.findRequiredView(source, R.id.add_card_two_type_linear, "field 'addCardTwoTypeLinear'");
    target.addCardTwoTypeLinear = finder.castView(view, R.id.add_card_two_type_linear, "field 'addCardTwoTypeLinear'");
    view = finder.findRequiredView(source, R.id.add_card_two_user_name, "field 'addCardTwoUserName'");
    target.addCardTwoUserName = finder.castView(view, R.id.add_card_two_user_name, "field 'addCardTwoUserName'");
    view = finder.findRequiredView(source, R.id.add_card_two_acrd_type_tv, "field 'addCardTwoAcrdTypeTv'");
    target.addCardTwoAcrdTypeTv = finder.castView(view, R.id.add_card_two_acrd_type_tv, "field 'addCardTwoAcrdTypeTv'");
    view = finder.findRequiredView(source, R.id.add_card_two_acrd_type_linear, "field 'addCardTwoAcrdTypeLinear'");
    target.addCardTwoAcrdTypeLinear = finder.castView(view, R.id.add_card_two_acrd_type_linear, "field 'addCardTwoAcrdTypeLinear'");
    view = finder.findRequiredView(source, R.id.add_card_two_id_card_number, "field 'addCardTwoIdCardNumber'");
    target.addCardTwoIdCardNumber = finder.castView(view, R.id.add_card_two_id_card_number, "field 'addCardTwoIdCardNumber'");
    view = finder.findRequiredView(source, R.id.add_card_two_id_phone, "field 'addCardTwoIdPhone'");
    target.addCardTwoIdPhone = finder.castView(view, R.id.add_card_two_id_phone, "field 'addCardTwoIdPhone'");
    view = finder.findRequiredView(source, R.id.add_card_two_id_phone_icon, "field 'addCardTwoIdPhoneIcon'");
    target.addCardTwoIdPhoneIcon = finder.castView(view, R.id.add_card_two_id_phone_icon, "field 'addCardTwoIdPhoneIcon'");
    view = finder.findRequiredView(source, R.id.add_card_two_next_btn, "field 'addCardTwoNextBtn'");
    target.addCardTwoNextBtn = finder.castView(view, R.id.add_card_two_next_btn, "field 'addCardTwoNextBtn'");
    view = finder.findRequiredView(source, R.id.add_card_two_back_photo_image, "field 'addCardTwoBackPhotoImage'");
    target.addCardTwoBackPhotoImage = finder.castView(view, R.id.add_card_two_back_photo_image, "field 'addCardTwoBackPhotoImage'");
    view = finder.findRequiredView(source, R.id.add_card_two_verifter_image, "field 'addCardTwoVerifterImage'");
    target.addCardTwoVerifterImage = finder.castView(view, R.id.add_card_two_verifter_image, "field 'addCardTwoVerifterImage'");
  }

  /**
   * Sets every field that bind filled back to null, which releases the activity's hold on its
   * views. bind attaches no listeners here, so clearing these fields is all unbind has to undo.
   */
  @Override public void unbind(T target) {
    target.addCardTwoCardNumber = null;
    target.addCardTwoTypeIcon = null;
    target.addCardTwoTypeName = null;
    target.addCardTwoTypeLinear = null;
    target.addCardTwoUserName = null;
    target.addCardTwoAcrdTypeTv = null;
    target.addCardTwoAcrdTypeLinear = null;
    target.addCardTwoIdCardNumber = null;
    target.addCardTwoIdPhone = null;
    target.addCardTwoIdPhoneIcon = null;
    target.addCardTwoNextBtn = null;
    target.addCardTwoBackPhotoImage = null;
    target.addCardTwoVerifterImage = null;
  }
}
