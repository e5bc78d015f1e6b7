/*
 * Connects the entry screen's layout views to the activity's fields, and later releases them. bind
 * looks up each view id in source through the Finder, casts the view to the field's type and
 * assigns it, in the order the fields are declared. unbind sets the same fields back to null.
 * Every view is required, so a layout that lacks any of these ids, or has a view of another type
 * under one, fails inside bind with an error naming the field, before the activity's listeners
 * that use the fields are set up.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

import org.angmarch.views.NiceSpinner;

/**
 * T is bounded by MerchantCompanyEntryActivity, so the binder writes straight to that activity's
 * package-visible fields, which is why it sits in the same package.
 */
public class MerchantCompanyEntryActivity$$ViewBinder<T extends MerchantCompanyEntryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in; for an activity bound with
   * ButterKnife.bind(this), target and source are the same object. Each line passes the field
   * description twice, so that both the lookup and the cast can report which field failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The cast's result type is inferred from the field being assigned, so the same call shape
    // serves LinearLayout, TextView, EditText and the custom views alike.
    target.merchantsPersonAddress = finder.castView((View) finder.findRequiredView(source, R.id.merchants_person_address, "field 'merchantsPersonAddress'"), R.id.merchants_person_address, "field 'merchantsPersonAddress'");
    target.merchantsPersonProvince = finder.castView((View) finder.findRequiredView(source, R.id.merchants_person_province, "field 'merchantsPersonProvince'"), R.id.merchants_person_province, "field 'merchantsPersonProvince'");
    target.merchantsPersonCity = finder.castView((View) finder.findRequiredView(source, R.id.merchants_person_city, "field 'merchantsPersonCity'"), R.id.merchants_person_city, "field 'merchantsPersonCity'");
    target.merchantsPersonArea = finder.castView((View) finder.findRequiredView(source, R.id.merchants_person_area, "field 'merchantsPersonArea'"), R.id.merchants_person_area, "field 'merchantsPersonArea'");
    target.merchantsCompanyNext = finder.castView((View) finder.findRequiredView(source, R.id.merchants_company_next, "field 'merchantsCompanyNext'"), R.id.merchants_company_next, "field 'merchantsCompanyNext'");
    // Both spinners are bound here with empty content; they are filled later, when the category
    // response arrives.
    target.niceSpinner = finder.castView((View) finder.findRequiredView(source, R.id.nice_spinner, "field 'niceSpinner'"), R.id.nice_spinner, "field 'niceSpinner'");
    target.niceSpinnerTwo = finder.castView((View) finder.findRequiredView(source, R.id.nice_spinner_two, "field 'niceSpinnerTwo'"), R.id.nice_spinner_two, "field 'niceSpinnerTwo'");
    // Field merchantsBtm is bound to id merchants_btn. The names differ, so renaming the field or
    // the id means editing this line to match.
    target.merchantsBtm = finder.castView((View) finder.findRequiredView(source, R.id.merchants_btn, "field 'merchantsBtm'"), R.id.merchants_btn, "field 'merchantsBtm'");
    target.merchantsCompanyName = finder.castView((View) finder.findRequiredView(source, R.id.merchants_company_name, "field 'merchantsCompanyName'"), R.id.merchants_company_name, "field 'merchantsCompanyName'");
    target.merchantsCompanyAddress = finder.castView((View) finder.findRequiredView(source, R.id.merchants_company_address, "field 'merchantsCompanyAddress'"), R.id.merchants_company_address, "field 'merchantsCompanyAddress'");
    target.merchantsCompanyType = finder.castView((View) finder.findRequiredView(source, R.id.merchants_company_type, "field 'merchantsCompanyType'"), R.id.merchants_company_type, "field 'merchantsCompanyType'");
    target.merchantsCompanyPhone = finder.castView((View) finder.findRequiredView(source, R.id.merchants_company_phone, "field 'merchantsCompanyPhone'"), R.id.merchants_company_phone, "field 'merchantsCompanyPhone'");
    target.merchantsCompanyGuimo = finder.castView((View) finder.findRequiredView(source, R.id.merchants_company_guimo, "field 'merchantsCompanyGuimo'"), R.id.merchants_company_guimo, "field 'merchantsCompanyGuimo'");
    target.merchantsCompanyLianXiRen = finder.castView((View) finder.findRequiredView(source, R.id.merchants_company_lianxiren, "field 'merchantsCompanyLianXiRen'"), R.id.merchants_company_lianxiren, "field 'merchantsCompanyLianXiRen'");
    target.merchantsCompanyLianXiRenPhone = finder.castView((View) finder.findRequiredView(source, R.id.merchants_company_lianxiren_phone, "field 'merchantsCompanyLianXiRenPhone'"), R.id.merchants_company_lianxiren_phone, "field 'merchantsCompanyLianXiRenPhone'");
    target.merchantsCompanyLianXiRenEmail = finder.castView((View) finder.findRequiredView(source, R.id.merchants_company_lianxiren_email, "field 'merchantsCompanyLianXiRenEmail'"), R.id.merchants_company_lianxiren_email, "field 'merchantsCompanyLianXiRenEmail'");
    target.merchantsCompanyStoreName = finder.castView((View) finder.findRequiredView(source, R.id.merchants_company_storename, "field 'merchantsCompanyStoreName'"), R.id.merchants_company_storename, "field 'merchantsCompanyStoreName'");
    target.loading = finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
  }

  /**
   * Nulls exactly the eighteen fields that bind set, in the same order, so the target no longer
   * holds references to the views.
   */
  @Override public void unbind(T target) {
    target.merchantsPersonAddress = null;
    target.merchantsPersonProvince = null;
    target.merchantsPersonCity = null;
    target.merchantsPersonArea = null;
    target.merchantsCompanyNext = null;
    target.niceSpinner = null;
    target.niceSpinnerTwo = null;
    target.merchantsBtm = null;
    target.merchantsCompanyName = null;
    target.merchantsCompanyAddress = null;
    target.merchantsCompanyType = null;
    target.merchantsCompanyPhone = null;
    target.merchantsCompanyGuimo = null;
    target.merchantsCompanyLianXiRen = null;
    target.merchantsCompanyLianXiRenPhone = null;
    target.merchantsCompanyLianXiRenEmail = null;
    target.merchantsCompanyStoreName = null;
    target.loading = null;
  }
}
