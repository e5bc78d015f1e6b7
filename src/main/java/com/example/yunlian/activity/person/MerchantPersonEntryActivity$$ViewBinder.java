/*
 * Binds the activity's annotated view fields to the views in its layout and releases them again.
 * bind looks up each required view by resource id in the given source through the Finder, casts it
 * to the field's declared type and stores it on the target. unbind sets the same seventeen fields
 * back to null. bind must run after the layout has been set, because every lookup is required and
 * a missing id throws with the description string that names the field.
 */
package com.example.yunlian.activity.person;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class MerchantPersonEntryActivity$$ViewBinder<T extends com.example.yunlian.activity.person.MerchantPersonEntryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every pair of calls works the same way. findRequiredView resolves the id within source, the
   * quoted string names the field for the error message, and castView converts the view to the
   * field's type, so a view of the wrong class fails here rather than later where it is used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchants_person_address, "field 'merchantsPersonAddress'");
    target.merchantsPersonAddress = finder.castView(view, R.id.merchants_person_address, "field 'merchantsPersonAddress'");
    view = finder.findRequiredView(source, R.id.merchants_person_province, "field 'merchantsPersonProvince'");
    target.merchantsPersonProvince = finder.castView(view, R.id.merchants_person_province, "field 'merchantsPersonProvince'");
    view = finder.findRequiredView(source, R.id.merchants_person_city, "field 'merchantsPersonCity'");
    target.merchantsPersonCity = finder.castView(view, R.id.merchants_person_city, "field 'merchantsPersonCity'");
    view = finder.findRequiredView(source, R.id.merchants_person_area, "field 'merchantsPersonArea'");
    target.merchantsPersonArea = finder.castView(view, R.id.merchants_person_area, "field 'merchantsPersonArea'");
    view = finder.findRequiredView(source, R.id.merchants_person_true, "field 'merchantsPersonTrue'");
    target.merchantsPersonTrue = finder.castView(view, R.id.merchants_person_true, "field 'merchantsPersonTrue'");
    view = finder.findRequiredView(source, R.id.merchants_person_detailed_address, "field 'merchantsPersonDetailedAddress'");
    target.merchantsPersonDetailedAddress = finder.castView(view, R.id.merchants_person_detailed_address, "field 'merchantsPersonDetailedAddress'");
    view = finder.findRequiredView(source, R.id.merchants_person_name, "field 'merchantsPersonName'");
    target.merchantsPersonName = finder.castView(view, R.id.merchants_person_name, "field 'merchantsPersonName'");
    view = finder.findRequiredView(source, R.id.merchants_person_phone, "field 'merchantsPersonPhone'");
    target.merchantsPersonPhone = finder.castView(view, R.id.merchants_person_phone, "field 'merchantsPersonPhone'");
    view = finder.findRequiredView(source, R.id.merchants_person_email, "field 'merchantsPersonEmail'");
    target.merchantsPersonEmail = finder.castView(view, R.id.merchants_person_email, "field 'merchantsPersonEmail'");
    view = finder.findRequiredView(source, R.id.merchants_person_store, "field 'merchantsPersonStore'");
    target.merchantsPersonStore = finder.castView(view, R.id.merchants_person_store, "field 'merchantsPersonStore'");
    view = finder.findRequiredView(source, R.id.merchants_store_upstate, "field 'merchantsStoreUpstate'");
    target.merchantsStoreUpstate = finder.castView(view, R.id.merchants_store_upstate, "field 'merchantsStoreUpstate'");
    view = finder.findRequiredView(source, R.id.nice_spinner, "field 'niceSpinner'");
    target.niceSpinner = finder.castView(view, R.id.nice_spinner, "field 'niceSpinner'");
    view = finder.findRequiredView(source, R.id.nice_spinner_two, "field 'niceSpinnerTwo'");
    target.niceSpinnerTwo = finder.castView(view, R.id.nice_spinner_two, "field 'niceSpinnerTwo'");
    // The layout id and the field name differ here and on the checkbox below. The id has to match
    // the layout resource exactly, while the field keeps its own name, so renaming one side alone
    // breaks the binding.
    view = finder.findRequiredView(source, R.id.merchants_btn, "field 'merchantsBtm'");
    target.merchantsBtm = finder.castView(view, R.id.merchants_btn, "field 'merchantsBtm'");
    view = finder.findRequiredView(source, R.id.regidter_checked, "field 'checkTextView'");
    target.checkTextView = finder.castView(view, R.id.regidter_checked, "field 'checkTextView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.merchant_perentry_zizhi_txt, "field 'mMerchantPerentryZizhiTxt'");
    target.mMerchantPerentryZizhiTxt = finder.castView(view, R.id.merchant_perentry_zizhi_txt, "field 'mMerchantPerentryZizhiTxt'");
  }

  /**
   * Clears every field that bind set, so the target stops holding the views once the binding is
   * released. Any of these fields read after this point is null.
   */
  @Override public void unbind(T target) {
    target.merchantsPersonAddress = null;
    target.merchantsPersonProvince = null;
    target.merchantsPersonCity = null;
    target.merchantsPersonArea = null;
    target.merchantsPersonTrue = null;
    target.merchantsPersonDetailedAddress = null;
    target.merchantsPersonName = null;
    target.merchantsPersonPhone = null;
    target.merchantsPersonEmail = null;
    target.merchantsPersonStore = null;
    target.merchantsStoreUpstate = null;
    target.niceSpinner = null;
    target.niceSpinnerTwo = null;
    target.merchantsBtm = null;
    target.checkTextView = null;
    target.loading = null;
    target.mMerchantPerentryZizhiTxt = null;
  }
}
