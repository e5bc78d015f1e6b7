/*
 * Wires the view fields of MerchantEntryActivity to widgets in its inflated layout. bind looks up
 * each widget by resource ID in the given source, casts it to the declared type of the matching
 * field and stores it on the target. unbind sets the same seventeen fields back to null, so the
 * activity stops holding those views. bind has to run after the layout is set, because every
 * lookup is required.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

/**
 * T is bounded by MerchantEntryActivity, so the same binder serves any subclass. The fields it
 * writes must be visible from this package, which is why the activity declares them without
 * private.
 */
public class MerchantEntryActivity$$ViewBinder<T extends MerchantEntryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up and assigns the views in field-declaration order. The quoted description goes into
   * the error ButterKnife raises when a required ID is absent from source or its view cannot be
   * cast, so a failure names the field at fault.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each result is consumed by the cast on the
    // following line before it is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.merchants_next, "field 'merchantsNext'");
    target.merchantsNext = finder.castView(view, R.id.merchants_next, "field 'merchantsNext'");
    view = finder.findRequiredView(source, R.id.merchants_personbtn, "field 'merchantsPersonBtn'");
    target.merchantsPersonBtn = finder.castView(view, R.id.merchants_personbtn, "field 'merchantsPersonBtn'");
    view = finder.findRequiredView(source, R.id.merchants_companybtn, "field 'merchantsCompanyBtn'");
    target.merchantsCompanyBtn = finder.castView(view, R.id.merchants_companybtn, "field 'merchantsCompanyBtn'");
    view = finder.findRequiredView(source, R.id.merchants_identity_number, "field 'merchantsIdentityNumber'");
    target.merchantsIdentityNumber = finder.castView(view, R.id.merchants_identity_number, "field 'merchantsIdentityNumber'");
    view = finder.findRequiredView(source, R.id.merchants_hand_idcard, "field 'merchantsHandIdcard'");
    target.merchantsHandIdcard = finder.castView(view, R.id.merchants_hand_idcard, "field 'merchantsHandIdcard'");
    // The layout ID peron_card_img feeds the field personAndCardImg, so the ID and the field name
    // differ here. A rename on either side has to keep this pair in step.
    view = finder.findRequiredView(source, R.id.peron_card_img, "field 'personAndCardImg'");
    target.personAndCardImg = finder.castView(view, R.id.peron_card_img, "field 'personAndCardImg'");
    view = finder.findRequiredView(source, R.id.merchants_idcard_img, "field 'merchantsIdcardImg'");
    target.merchantsIdcardImg = finder.castView(view, R.id.merchants_idcard_img, "field 'merchantsIdcardImg'");
    view = finder.findRequiredView(source, R.id.merchants_idcard_add, "field 'merchantsIdcardImgAdd'");
    target.merchantsIdcardImgAdd = finder.castView(view, R.id.merchants_idcard_add, "field 'merchantsIdcardImgAdd'");
    view = finder.findRequiredView(source, R.id.ll_del, "field 'liDel'");
    target.liDel = finder.castView(view, R.id.ll_del, "field 'liDel'");
    view = finder.findRequiredView(source, R.id.merchants_reverse_idcard, "field 'merchantsReverseIdcard'");
    target.merchantsReverseIdcard = finder.castView(view, R.id.merchants_reverse_idcard, "field 'merchantsReverseIdcard'");
    view = finder.findRequiredView(source, R.id.merchants_reverse_idcard_add, "field 'merchantsReverseIdcardAdd'");
    target.merchantsReverseIdcardAdd = finder.castView(view, R.id.merchants_reverse_idcard_add, "field 'merchantsReverseIdcardAdd'");
    view = finder.findRequiredView(source, R.id.ll_reverse_del, "field 'liReverseDel'");
    target.liReverseDel = finder.castView(view, R.id.ll_reverse_del, "field 'liReverseDel'");
    view = finder.findRequiredView(source, R.id.merchants_holder_name, "field 'merchantsHolderName'");
    target.merchantsHolderName = finder.castView(view, R.id.merchants_holder_name, "field 'merchantsHolderName'");
    view = finder.findRequiredView(source, R.id.merchants_company_bank_account, "field 'merchantsCompanyBankAccount'");
    target.merchantsCompanyBankAccount = finder.castView(view, R.id.merchants_company_bank_account, "field 'merchantsCompanyBankAccount'");
    view = finder.findRequiredView(source, R.id.merchants_branch_bank_name, "field 'merchantsBranchBankName'");
    target.merchantsBranchBankName = finder.castView(view, R.id.merchants_branch_bank_name, "field 'merchantsBranchBankName'");
    view = finder.findRequiredView(source, R.id.merchants_settlement_name, "field 'merchantsSettlementName'");
    target.merchantsSettlementName = finder.castView(view, R.id.merchants_settlement_name, "field 'merchantsSettlementName'");
    // The loading field is cast to the project's MyProgressBar type, so the widget under this ID
    // in the layout must be that type or bind fails.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clears exactly the fields bind assigned, leaving the target without references to the old view
   * hierarchy. Any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.merchantsNext = null;
    target.merchantsPersonBtn = null;
    target.merchantsCompanyBtn = null;
    target.merchantsIdentityNumber = null;
    target.merchantsHandIdcard = null;
    target.personAndCardImg = null;
    target.merchantsIdcardImg = null;
    target.merchantsIdcardImgAdd = null;
    target.liDel = null;
    target.merchantsReverseIdcard = null;
    target.merchantsReverseIdcardAdd = null;
    target.liReverseDel = null;
    target.merchantsHolderName = null;
    target.merchantsCompanyBankAccount = null;
    target.merchantsBranchBankName = null;
    target.merchantsSettlementName = null;
    target.loading = null;
  }
}
