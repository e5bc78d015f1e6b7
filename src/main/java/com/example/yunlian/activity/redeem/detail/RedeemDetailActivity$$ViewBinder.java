/*
 * Wires the views of a RedeemDetailActivity to its fields and clears them again. bind looks up
 * each view by resource id in source through the ButterKnife finder, casts it to the type of the
 * matching field and stores it on the target. unbind sets the same 51 fields back to null, in the
 * same order. bind must run after the layout that holds all these ids is in place. The fields must
 * stay non-private because this class assigns them directly.
 */
package com.example.yunlian.activity.redeem.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Sits in the activity's own package, so it can write the activity's package-visible fields
 * directly. The bound T extends RedeemDetailActivity also lets a subclass of the activity use this
 * binder.
 */
public class RedeemDetailActivity$$ViewBinder<T extends RedeemDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches, such as the activity or a root view. The work runs
   * strictly in sequence: if a lookup or cast fails for one field, an exception ends the method.
   * Fields earlier in the list are then already set, and later ones stay untouched.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries the found view from findRequiredView
    // to castView.
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is not present in
    // source. Every one of these ids must therefore exist in the current layout, because no view
    // here is optional.
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
    // castView casts to the declared type of the receiving field, inferred from the assignment. If
    // the layout's widget class does not match the field type, it fails here with the same field
    // description.
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    view = finder.findRequiredView(source, R.id.product_detail_message1, "field 'productDetailMessage1'");
    target.productDetailMessage1 = finder.castView(view, R.id.product_detail_message1, "field 'productDetailMessage1'");
    view = finder.findRequiredView(source, R.id.titlt_right_image, "field 'titltRightImage'");
    target.titltRightImage = finder.castView(view, R.id.titlt_right_image, "field 'titltRightImage'");
    view = finder.findRequiredView(source, R.id.icon_iamge, "field 'iconIamge'");
    target.iconIamge = finder.castView(view, R.id.icon_iamge, "field 'iconIamge'");
    // The four title groups that follow (Baby, Evaluate, Message, Recommend) each bind an image, a
    // name and a container, in that order. Adding a group means adding its three pairs here and
    // three matching null lines in unbind.
    view = finder.findRequiredView(source, R.id.product_viewpage_title_baby_image, "field 'productViewpageTitleBabyImage'");
    target.productViewpageTitleBabyImage = finder.castView(view, R.id.product_viewpage_title_baby_image, "field 'productViewpageTitleBabyImage'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_baby_name, "field 'productViewpageTitleBabyName'");
    target.productViewpageTitleBabyName = finder.castView(view, R.id.product_viewpage_title_baby_name, "field 'productViewpageTitleBabyName'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_baby_linear, "field 'productViewpageTitleBabyLinear'");
    target.productViewpageTitleBabyLinear = finder.castView(view, R.id.product_viewpage_title_baby_linear, "field 'productViewpageTitleBabyLinear'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_evaluate_image, "field 'productViewpageTitleEvaluateImage'");
    target.productViewpageTitleEvaluateImage = finder.castView(view, R.id.product_viewpage_title_evaluate_image, "field 'productViewpageTitleEvaluateImage'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_evaluate_name, "field 'productViewpageTitleEvaluateName'");
    target.productViewpageTitleEvaluateName = finder.castView(view, R.id.product_viewpage_title_evaluate_name, "field 'productViewpageTitleEvaluateName'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_evaluate_linear, "field 'productViewpageTitleEvaluateLinear'");
    target.productViewpageTitleEvaluateLinear = finder.castView(view, R.id.product_viewpage_title_evaluate_linear, "field 'productViewpageTitleEvaluateLinear'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_message_image, "field 'productViewpageTitleMessageImage'");
    target.productViewpageTitleMessageImage = finder.castView(view, R.id.product_viewpage_title_message_image, "field 'productViewpageTitleMessageImage'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_message_name, "field 'productViewpageTitleMessageName'");
    target.productViewpageTitleMessageName = finder.castView(view, R.id.product_viewpage_title_message_name, "field 'productViewpageTitleMessageName'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_message_linear, "field 'productViewpageTitleMessageLinear'");
    target.productViewpageTitleMessageLinear = finder.castView(view, R.id.product_viewpage_title_message_linear, "field 'productViewpageTitleMessageLinear'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_recommend_image, "field 'productViewpageTitleRecommendImage'");
    target.productViewpageTitleRecommendImage = finder.castView(view, R.id.product_viewpage_title_recommend_image, "field 'productViewpageTitleRecommendImage'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_recommend_name, "field 'productViewpageTitleRecommendName'");
    target.productViewpageTitleRecommendName = finder.castView(view, R.id.product_viewpage_title_recommend_name, "field 'productViewpageTitleRecommendName'");
    view = finder.findRequiredView(source, R.id.product_viewpage_title_recommend_linear, "field 'productViewpageTitleRecommendLinear'");
    target.productViewpageTitleRecommendLinear = finder.castView(view, R.id.product_viewpage_title_recommend_linear, "field 'productViewpageTitleRecommendLinear'");
    // Bound only after all four groups; productViewpageTitleLinear and titleLinear are separate
    // ids and separate fields.
    view = finder.findRequiredView(source, R.id.product_viewpage_title_linear, "field 'productViewpageTitleLinear'");
    target.productViewpageTitleLinear = finder.castView(view, R.id.product_viewpage_title_linear, "field 'productViewpageTitleLinear'");
    view = finder.findRequiredView(source, R.id.title_linear, "field 'titleLinear'");
    target.titleLinear = finder.castView(view, R.id.title_linear, "field 'titleLinear'");
    view = finder.findRequiredView(source, R.id.product_buy_linear, "field 'productBuyLinear'");
    target.productBuyLinear = finder.castView(view, R.id.product_buy_linear, "field 'productBuyLinear'");
    view = finder.findRequiredView(source, R.id.product_detail_message_linear, "field 'productDetailMessageLinear'");
    target.productDetailMessageLinear = finder.castView(view, R.id.product_detail_message_linear, "field 'productDetailMessageLinear'");
    view = finder.findRequiredView(source, R.id.product_evaluate_linear, "field 'productEvaluateLinear'");
    target.productEvaluateLinear = finder.castView(view, R.id.product_evaluate_linear, "field 'productEvaluateLinear'");
    view = finder.findRequiredView(source, R.id.product_evaluate_all, "field 'productEvaluateAll'");
    target.productEvaluateAll = finder.castView(view, R.id.product_evaluate_all, "field 'productEvaluateAll'");
    view = finder.findRequiredView(source, R.id.product_recommend_recyclerview, "field 'productRecommendRecyclerview'");
    target.productRecommendRecyclerview = finder.castView(view, R.id.product_recommend_recyclerview, "field 'productRecommendRecyclerview'");
    view = finder.findRequiredView(source, R.id.product_recommend_linear, "field 'productRecommendLinear'");
    target.productRecommendLinear = finder.castView(view, R.id.product_recommend_linear, "field 'productRecommendLinear'");
    view = finder.findRequiredView(source, R.id.product_buy, "field 'productBuy'");
    target.productBuy = finder.castView(view, R.id.product_buy, "field 'productBuy'");
    view = finder.findRequiredView(source, R.id.product_detail_share, "field 'productDetailShare'");
    target.productDetailShare = finder.castView(view, R.id.product_detail_share, "field 'productDetailShare'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.product_detail_name_tv, "field 'productDetailNameTv'");
    target.productDetailNameTv = finder.castView(view, R.id.product_detail_name_tv, "field 'productDetailNameTv'");
    view = finder.findRequiredView(source, R.id.product_detail_price, "field 'productDetailPrice'");
    target.productDetailPrice = finder.castView(view, R.id.product_detail_price, "field 'productDetailPrice'");
    view = finder.findRequiredView(source, R.id.product_detail_old_price, "field 'productDetailOldPrice'");
    target.productDetailOldPrice = finder.castView(view, R.id.product_detail_old_price, "field 'productDetailOldPrice'");
    view = finder.findRequiredView(source, R.id.product_detail_zhekou, "field 'productDetailZhekou'");
    target.productDetailZhekou = finder.castView(view, R.id.product_detail_zhekou, "field 'productDetailZhekou'");
    view = finder.findRequiredView(source, R.id.product_detail_pingjia, "field 'productDetailPingjia'");
    target.productDetailPingjia = finder.castView(view, R.id.product_detail_pingjia, "field 'productDetailPingjia'");
    view = finder.findRequiredView(source, R.id.product_detail_sale, "field 'productDetailSale'");
    target.productDetailSale = finder.castView(view, R.id.product_detail_sale, "field 'productDetailSale'");
    // From here on, several field names do not follow their ids. Here the field is filled from
    // product_detail_evaluation_recyclerview, so searching for the field name will not find the
    // id. The quoted description always uses the field name, not the id.
    view = finder.findRequiredView(source, R.id.product_detail_evaluation_recyclerview, "field 'shoppingEvaluationRecyclerview'");
    target.shoppingEvaluationRecyclerview = finder.castView(view, R.id.product_detail_evaluation_recyclerview, "field 'shoppingEvaluationRecyclerview'");
    view = finder.findRequiredView(source, R.id.product_detail_webView, "field 'productDetailWebView'");
    target.productDetailWebView = finder.castView(view, R.id.product_detail_webView, "field 'productDetailWebView'");
    // scrollview is filled from R.id.gradationScrollView. Its concrete type is whatever the field
    // declares, and castView enforces it.
    view = finder.findRequiredView(source, R.id.gradationScrollView, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.gradationScrollView, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.product_detail_evaluation_no_date, "field 'productDetailEvaluationNoDate'");
    target.productDetailEvaluationNoDate = finder.castView(view, R.id.product_detail_evaluation_no_date, "field 'productDetailEvaluationNoDate'");
    view = finder.findRequiredView(source, R.id.product_shopping_icon, "field 'productShoppingIcon'");
    target.productShoppingIcon = finder.castView(view, R.id.product_shopping_icon, "field 'productShoppingIcon'");
    view = finder.findRequiredView(source, R.id.product_shopping_name, "field 'productShoppingName'");
    target.productShoppingName = finder.castView(view, R.id.product_shopping_name, "field 'productShoppingName'");
    view = finder.findRequiredView(source, R.id.product_shopping_baby_number, "field 'productShoppingBabyNumber'");
    target.productShoppingBabyNumber = finder.castView(view, R.id.product_shopping_baby_number, "field 'productShoppingBabyNumber'");
    view = finder.findRequiredView(source, R.id.product_shopping_guanzhu_number, "field 'productShoppingGuanzhuNumber'");
    target.productShoppingGuanzhuNumber = finder.castView(view, R.id.product_shopping_guanzhu_number, "field 'productShoppingGuanzhuNumber'");
    view = finder.findRequiredView(source, R.id.product_shopping_baby_miaoshu, "field 'productShoppingBabyMiaoshu'");
    target.productShoppingBabyMiaoshu = finder.castView(view, R.id.product_shopping_baby_miaoshu, "field 'productShoppingBabyMiaoshu'");
    view = finder.findRequiredView(source, R.id.product_shopping_baby_buyer, "field 'productShoppingBabyBuyer'");
    target.productShoppingBabyBuyer = finder.castView(view, R.id.product_shopping_baby_buyer, "field 'productShoppingBabyBuyer'");
    view = finder.findRequiredView(source, R.id.product_shopping_baby_wuliu, "field 'productShoppingBabyWuliu'");
    target.productShoppingBabyWuliu = finder.castView(view, R.id.product_shopping_baby_wuliu, "field 'productShoppingBabyWuliu'");
    view = finder.findRequiredView(source, R.id.product_evaluate_all_btn, "field 'productEvaluateAllBtn'");
    target.productEvaluateAllBtn = finder.castView(view, R.id.product_evaluate_all_btn, "field 'productEvaluateAllBtn'");
    view = finder.findRequiredView(source, R.id.product_detail_canshu, "field 'productDetailCanshu'");
    target.productDetailCanshu = finder.castView(view, R.id.product_detail_canshu, "field 'productDetailCanshu'");
    // haoPinLv, shoppingLinear, allLinear and rootlinear are likewise filled from ids whose names
    // differ from the field names, so a rename on either side must be matched here.
    view = finder.findRequiredView(source, R.id.product_haopinglv, "field 'haoPinLv'");
    target.haoPinLv = finder.castView(view, R.id.product_haopinglv, "field 'haoPinLv'");
    view = finder.findRequiredView(source, R.id.product_detail_shopping_linear, "field 'shoppingLinear'");
    target.shoppingLinear = finder.castView(view, R.id.product_detail_shopping_linear, "field 'shoppingLinear'");
    view = finder.findRequiredView(source, R.id.product_evaluate_all_linear, "field 'allLinear'");
    target.allLinear = finder.castView(view, R.id.product_evaluate_all_linear, "field 'allLinear'");
    view = finder.findRequiredView(source, R.id.product_root_linear, "field 'rootlinear'");
    target.rootlinear = finder.castView(view, R.id.product_root_linear, "field 'rootlinear'");
    // Last field bound; its field name keeps the id's spelling, underscore included.
    view = finder.findRequiredView(source, R.id.product_shop, "field 'product_shop'");
    target.product_shop = finder.castView(view, R.id.product_shop, "field 'product_shop'");
  }

  /**
   * Drops the activity's references to every view bound above; it only assigns fields and never
   * touches the views themselves. Because it does no lookup, it also works after a bind that
   * failed partway. Afterwards, any activity code that reads these fields sees null, so callbacks
   * that run late must check for it.
   */
  @Override public void unbind(T target) {
    // The order mirrors bind exactly, which makes a missed field easy to spot when the two lists
    // are compared.
    target.ivBanner = null;
    target.productDetailMessage1 = null;
    target.titltRightImage = null;
    target.iconIamge = null;
    target.productViewpageTitleBabyImage = null;
    target.productViewpageTitleBabyName = null;
    target.productViewpageTitleBabyLinear = null;
    target.productViewpageTitleEvaluateImage = null;
    target.productViewpageTitleEvaluateName = null;
    target.productViewpageTitleEvaluateLinear = null;
    target.productViewpageTitleMessageImage = null;
    target.productViewpageTitleMessageName = null;
    target.productViewpageTitleMessageLinear = null;
    target.productViewpageTitleRecommendImage = null;
    target.productViewpageTitleRecommendName = null;
    target.productViewpageTitleRecommendLinear = null;
    target.productViewpageTitleLinear = null;
    target.titleLinear = null;
    target.productBuyLinear = null;
    target.productDetailMessageLinear = null;
    target.productEvaluateLinear = null;
    target.productEvaluateAll = null;
    target.productRecommendRecyclerview = null;
    target.productRecommendLinear = null;
    target.productBuy = null;
    target.productDetailShare = null;
    target.loading = null;
    target.productDetailNameTv = null;
    target.productDetailPrice = null;
    target.productDetailOldPrice = null;
    target.productDetailZhekou = null;
    target.productDetailPingjia = null;
    target.productDetailSale = null;
    target.shoppingEvaluationRecyclerview = null;
    target.productDetailWebView = null;
    target.scrollview = null;
    target.productDetailEvaluationNoDate = null;
    target.productShoppingIcon = null;
    target.productShoppingName = null;
    target.productShoppingBabyNumber = null;
    target.productShoppingGuanzhuNumber = null;
    target.productShoppingBabyMiaoshu = null;
    target.productShoppingBabyBuyer = null;
    target.productShoppingBabyWuliu = null;
    target.productEvaluateAllBtn = null;
    target.productDetailCanshu = null;
    target.haoPinLv = null;
    target.shoppingLinear = null;
    target.allLinear = null;
    target.rootlinear = null;
    target.product_shop = null;
  }
}
