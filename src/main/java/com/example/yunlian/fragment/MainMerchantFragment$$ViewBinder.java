/*
 * Copies view references from the inflated fragment layout into the fragment's annotated fields,
 * and clears them again when the view is torn down. bind looks up each id as a required view and
 * casts it to the field's declared type, so a layout that lacks any of these twelve ids fails at
 * bind time instead of leaving a null field. unbind nulls the same twelve fields so the fragment
 * keeps no views after teardown.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * The type parameter is the fragment itself, so bind and unbind can assign its package-visible
 * fields directly.
 */
public class MainMerchantFragment$$ViewBinder<T extends com.example.yunlian.fragment.MainMerchantFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each lookup and its cast must use the same
    // id, and the quoted text only names the field in the error raised when the view is missing or
    // has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.rob_merchant_all_tv, "field 'robMerchantAllTv'");
    target.robMerchantAllTv = finder.castView(view, R.id.rob_merchant_all_tv, "field 'robMerchantAllTv'");
    view = finder.findRequiredView(source, R.id.rob_merchant_all_iamge, "field 'robMerchantAllIamge'");
    target.robMerchantAllIamge = finder.castView(view, R.id.rob_merchant_all_iamge, "field 'robMerchantAllIamge'");
    view = finder.findRequiredView(source, R.id.rob_merchant_all, "field 'robMerchantAll'");
    target.robMerchantAll = finder.castView(view, R.id.rob_merchant_all, "field 'robMerchantAll'");
    view = finder.findRequiredView(source, R.id.rob_merchant_near_tv, "field 'robMerchantNearTv'");
    target.robMerchantNearTv = finder.castView(view, R.id.rob_merchant_near_tv, "field 'robMerchantNearTv'");
    view = finder.findRequiredView(source, R.id.rob_merchant_near_iamge, "field 'robMerchantNearIamge'");
    target.robMerchantNearIamge = finder.castView(view, R.id.rob_merchant_near_iamge, "field 'robMerchantNearIamge'");
    view = finder.findRequiredView(source, R.id.rob_merchant_near, "field 'robMerchantNear'");
    target.robMerchantNear = finder.castView(view, R.id.rob_merchant_near, "field 'robMerchantNear'");
    view = finder.findRequiredView(source, R.id.rob_merchant_sequen_tv, "field 'robMerchantSequenTv'");
    target.robMerchantSequenTv = finder.castView(view, R.id.rob_merchant_sequen_tv, "field 'robMerchantSequenTv'");
    view = finder.findRequiredView(source, R.id.rob_merchant_sequen_image, "field 'robMerchantSequenImage'");
    target.robMerchantSequenImage = finder.castView(view, R.id.rob_merchant_sequen_image, "field 'robMerchantSequenImage'");
    view = finder.findRequiredView(source, R.id.rob_merchant_sequen, "field 'robMerchantSequen'");
    target.robMerchantSequen = finder.castView(view, R.id.rob_merchant_sequen, "field 'robMerchantSequen'");
    view = finder.findRequiredView(source, R.id.merchant_recyclerview, "field 'merchantRecyclerview'");
    target.merchantRecyclerview = finder.castView(view, R.id.merchant_recyclerview, "field 'merchantRecyclerview'");
    view = finder.findRequiredView(source, R.id.mine_merchat_linear, "field 'mineMerchatLinear'");
    target.mineMerchatLinear = finder.castView(view, R.id.mine_merchat_linear, "field 'mineMerchatLinear'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * This runs at teardown. The fragment's network callbacks test merchantRecyclerview for null to
   * detect that teardown has happened, so that field must stay in this list.
   */
  @Override
  public void unbind(T target) {
    target.robMerchantAllTv = null;
    target.robMerchantAllIamge = null;
    target.robMerchantAll = null;
    target.robMerchantNearTv = null;
    target.robMerchantNearIamge = null;
    target.robMerchantNear = null;
    target.robMerchantSequenTv = null;
    target.robMerchantSequenImage = null;
    target.robMerchantSequen = null;
    target.merchantRecyclerview = null;
    target.mineMerchatLinear = null;
    target.loading = null;
  }
}
