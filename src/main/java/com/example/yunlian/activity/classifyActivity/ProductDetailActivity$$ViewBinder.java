/*
 * Connects the views of ProductDetailActivity's layout to the activity's fields and clears them
 * again. bind() looks up each of 56 layout ids in the given source, casts the view it finds to the
 * type of the matching field and stores it. unbind() sets the same 56 fields to null in the same
 * order. bind() must run after the layout is in place and before any field is read. Nothing may
 * read these fields after unbind() unless bind() runs again.
 */
package com.example.yunlian.activity.classifyActivity;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * The type parameter lets the same binder fill a ProductDetailActivity or any subclass of it.
 * Because the binder writes the target's fields directly from another class in the same package,
 * none of those fields may be private. Moving either class to another package breaks compilation.
 */
public class ProductDetailActivity$$ViewBinder<T extends ProductDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup uses findRequiredView, so each of the 56 ids must exist in whatever the Finder
     * searches within source. A missing id throws at once, with the quoted field description in
     * its message. The assignments run top to bottom, so a failure leaves the fields above it set
     * and the fields below it untouched.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each line has the same shape: the id and the quoted description are passed once to find
        // the view and once to cast it. The cast type is inferred from the declared type of the
        // field on the left. Changing a field's type in the activity therefore changes what the
        // layout view must be, and a view of the wrong type fails during bind rather than at first
        // use.
        target.ivBanner = finder.castView(finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'"), R.id.iv_banner, "field 'ivBanner'");
        target.productDetailMessage1 = finder.castView(finder.findRequiredView(source, R.id.product_detail_message1, "field 'productDetailMessage1'"), R.id.product_detail_message1, "field 'productDetailMessage1'");
        target.titltRightImage = finder.castView(finder.findRequiredView(source, R.id.titlt_right_image, "field 'titltRightImage'"), R.id.titlt_right_image, "field 'titltRightImage'");
        target.iconIamge = finder.castView(finder.findRequiredView(source, R.id.icon_iamge, "field 'iconIamge'"), R.id.icon_iamge, "field 'iconIamge'");
        // The next twelve lines bind four groups of three views, image, name and linear, one group
        // each for Baby, Evaluate, Message and Recommend. All their ids follow the pattern
        // product_viewpage_title_<group>_<part>.
        target.productViewpageTitleBabyImage = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_baby_image, "field 'productViewpageTitleBabyImage'"), R.id.product_viewpage_title_baby_image, "field 'productViewpageTitleBabyImage'");
        target.productViewpageTitleBabyName = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_baby_name, "field 'productViewpageTitleBabyName'"), R.id.product_viewpage_title_baby_name, "field 'productViewpageTitleBabyName'");
        target.productViewpageTitleBabyLinear = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_baby_linear, "field 'productViewpageTitleBabyLinear'"), R.id.product_viewpage_title_baby_linear, "field 'productViewpageTitleBabyLinear'");
        target.productViewpageTitleEvaluateImage = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_evaluate_image, "field 'productViewpageTitleEvaluateImage'"), R.id.product_viewpage_title_evaluate_image, "field 'productViewpageTitleEvaluateImage'");
        target.productViewpageTitleEvaluateName = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_evaluate_name, "field 'productViewpageTitleEvaluateName'"), R.id.product_viewpage_title_evaluate_name, "field 'productViewpageTitleEvaluateName'");
        target.productViewpageTitleEvaluateLinear = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_evaluate_linear, "field 'productViewpageTitleEvaluateLinear'"), R.id.product_viewpage_title_evaluate_linear, "field 'productViewpageTitleEvaluateLinear'");
        target.productViewpageTitleMessageImage = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_message_image, "field 'productViewpageTitleMessageImage'"), R.id.product_viewpage_title_message_image, "field 'productViewpageTitleMessageImage'");
        target.productViewpageTitleMessageName = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_message_name, "field 'productViewpageTitleMessageName'"), R.id.product_viewpage_title_message_name, "field 'productViewpageTitleMessageName'");
        target.productViewpageTitleMessageLinear = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_message_linear, "field 'productViewpageTitleMessageLinear'"), R.id.product_viewpage_title_message_linear, "field 'productViewpageTitleMessageLinear'");
        target.productViewpageTitleRecommendImage = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_recommend_image, "field 'productViewpageTitleRecommendImage'"), R.id.product_viewpage_title_recommend_image, "field 'productViewpageTitleRecommendImage'");
        target.productViewpageTitleRecommendName = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_recommend_name, "field 'productViewpageTitleRecommendName'"), R.id.product_viewpage_title_recommend_name, "field 'productViewpageTitleRecommendName'");
        target.productViewpageTitleRecommendLinear = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_recommend_linear, "field 'productViewpageTitleRecommendLinear'"), R.id.product_viewpage_title_recommend_linear, "field 'productViewpageTitleRecommendLinear'");
        // product_viewpage_title_linear and title_linear are separate ids bound to separate
        // fields. Renaming one side of any field and id pair here, without the other, breaks the
        // lookup.
        target.productViewpageTitleLinear = finder.castView(finder.findRequiredView(source, R.id.product_viewpage_title_linear, "field 'productViewpageTitleLinear'"), R.id.product_viewpage_title_linear, "field 'productViewpageTitleLinear'");
        target.titleLinear = finder.castView(finder.findRequiredView(source, R.id.title_linear, "field 'titleLinear'"), R.id.title_linear, "field 'titleLinear'");
        target.productBuyLinear = finder.castView(finder.findRequiredView(source, R.id.product_buy_linear, "field 'productBuyLinear'"), R.id.product_buy_linear, "field 'productBuyLinear'");
        target.productDetailMessageLinear = finder.castView(finder.findRequiredView(source, R.id.product_detail_message_linear, "field 'productDetailMessageLinear'"), R.id.product_detail_message_linear, "field 'productDetailMessageLinear'");
        target.productEvaluateLinear = finder.castView(finder.findRequiredView(source, R.id.product_evaluate_linear, "field 'productEvaluateLinear'"), R.id.product_evaluate_linear, "field 'productEvaluateLinear'");
        target.productEvaluateAll = finder.castView(finder.findRequiredView(source, R.id.product_evaluate_all, "field 'productEvaluateAll'"), R.id.product_evaluate_all, "field 'productEvaluateAll'");
        target.productRecommendRecyclerview = finder.castView(finder.findRequiredView(source, R.id.product_recommend_recyclerview, "field 'productRecommendRecyclerview'"), R.id.product_recommend_recyclerview, "field 'productRecommendRecyclerview'");
        target.productRecommendLinear = finder.castView(finder.findRequiredView(source, R.id.product_recommend_linear, "field 'productRecommendLinear'"), R.id.product_recommend_linear, "field 'productRecommendLinear'");
        // The lines from here to productDetailShare bind views by id only. This binder sets no
        // click listeners or other behavior, so nothing happens on these views until the activity
        // wires it.
        target.productDetailHome = finder.castView(finder.findRequiredView(source, R.id.product_detail_home, "field 'productDetailHome'"), R.id.product_detail_home, "field 'productDetailHome'");
        target.productDetailKefu = finder.castView(finder.findRequiredView(source, R.id.product_detail_kefu, "field 'productDetailKefu'"), R.id.product_detail_kefu, "field 'productDetailKefu'");
        target.productDetailCollect = finder.castView(finder.findRequiredView(source, R.id.product_detail_collect, "field 'productDetailCollect'"), R.id.product_detail_collect, "field 'productDetailCollect'");
        target.productAddShopping = finder.castView(finder.findRequiredView(source, R.id.product_add_shopping, "field 'productAddShopping'"), R.id.product_add_shopping, "field 'productAddShopping'");
        target.productBuy = finder.castView(finder.findRequiredView(source, R.id.product_buy, "field 'productBuy'"), R.id.product_buy, "field 'productBuy'");
        target.productDetailShare = finder.castView(finder.findRequiredView(source, R.id.product_detail_share, "field 'productDetailShare'"), R.id.product_detail_share, "field 'productDetailShare'");
        // loading uses the bare id loading. If an included layout also declares that id, the
        // lookup returns whichever matching view the search reaches first.
        target.loading = finder.castView(finder.findRequiredView(source, R.id.loading, "field 'loading'"), R.id.loading, "field 'loading'");
        target.productDetailNameTv = finder.castView(finder.findRequiredView(source, R.id.product_detail_name_tv, "field 'productDetailNameTv'"), R.id.product_detail_name_tv, "field 'productDetailNameTv'");
        target.productDetailPrice = finder.castView(finder.findRequiredView(source, R.id.product_detail_price, "field 'productDetailPrice'"), R.id.product_detail_price, "field 'productDetailPrice'");
        target.productDetailOldPrice = finder.castView(finder.findRequiredView(source, R.id.product_detail_old_price, "field 'productDetailOldPrice'"), R.id.product_detail_old_price, "field 'productDetailOldPrice'");
        target.productDetailZhekou = finder.castView(finder.findRequiredView(source, R.id.product_detail_zhekou, "field 'productDetailZhekou'"), R.id.product_detail_zhekou, "field 'productDetailZhekou'");
        target.productDetailPingjia = finder.castView(finder.findRequiredView(source, R.id.product_detail_pingjia, "field 'productDetailPingjia'"), R.id.product_detail_pingjia, "field 'productDetailPingjia'");
        target.productDetailSale = finder.castView(finder.findRequiredView(source, R.id.product_detail_sale, "field 'productDetailSale'"), R.id.product_detail_sale, "field 'productDetailSale'");
        // From here on, several fields do not share their id's name:
        // shoppingEvaluationRecyclerview reads product_detail_evaluation_recyclerview, and
        // scrollview reads gradationScrollView. When renaming, change the field, both quoted
        // descriptions and the unbind line. Leave the id alone unless the layout changes too.
        target.shoppingEvaluationRecyclerview = finder.castView(finder.findRequiredView(source, R.id.product_detail_evaluation_recyclerview, "field 'shoppingEvaluationRecyclerview'"), R.id.product_detail_evaluation_recyclerview, "field 'shoppingEvaluationRecyclerview'");
        target.productDetailWebView = finder.castView(finder.findRequiredView(source, R.id.product_detail_webView, "field 'productDetailWebView'"), R.id.product_detail_webView, "field 'productDetailWebView'");
        target.scrollview = finder.castView(finder.findRequiredView(source, R.id.gradationScrollView, "field 'scrollview'"), R.id.gradationScrollView, "field 'scrollview'");
        target.productDetailEvaluationNoDate = finder.castView(finder.findRequiredView(source, R.id.product_detail_evaluation_no_date, "field 'productDetailEvaluationNoDate'"), R.id.product_detail_evaluation_no_date, "field 'productDetailEvaluationNoDate'");
        // The seven productShopping fields come from ids with the same words in snake_case,
        // product_shopping_icon through product_shopping_baby_wuliu, in the same order as the
        // fields.
        target.productShoppingIcon = finder.castView(finder.findRequiredView(source, R.id.product_shopping_icon, "field 'productShoppingIcon'"), R.id.product_shopping_icon, "field 'productShoppingIcon'");
        target.productShoppingName = finder.castView(finder.findRequiredView(source, R.id.product_shopping_name, "field 'productShoppingName'"), R.id.product_shopping_name, "field 'productShoppingName'");
        target.productShoppingBabyNumber = finder.castView(finder.findRequiredView(source, R.id.product_shopping_baby_number, "field 'productShoppingBabyNumber'"), R.id.product_shopping_baby_number, "field 'productShoppingBabyNumber'");
        target.productShoppingGuanzhuNumber = finder.castView(finder.findRequiredView(source, R.id.product_shopping_guanzhu_number, "field 'productShoppingGuanzhuNumber'"), R.id.product_shopping_guanzhu_number, "field 'productShoppingGuanzhuNumber'");
        target.productShoppingBabyMiaoshu = finder.castView(finder.findRequiredView(source, R.id.product_shopping_baby_miaoshu, "field 'productShoppingBabyMiaoshu'"), R.id.product_shopping_baby_miaoshu, "field 'productShoppingBabyMiaoshu'");
        target.productShoppingBabyBuyer = finder.castView(finder.findRequiredView(source, R.id.product_shopping_baby_buyer, "field 'productShoppingBabyBuyer'"), R.id.product_shopping_baby_buyer, "field 'productShoppingBabyBuyer'");
        target.productShoppingBabyWuliu = finder.castView(finder.findRequiredView(source, R.id.product_shopping_baby_wuliu, "field 'productShoppingBabyWuliu'"), R.id.product_shopping_baby_wuliu, "field 'productShoppingBabyWuliu'");
        target.productEvaluateAllBtn = finder.castView(finder.findRequiredView(source, R.id.product_evaluate_all_btn, "field 'productEvaluateAllBtn'"), R.id.product_evaluate_all_btn, "field 'productEvaluateAllBtn'");
        target.productDetailCanshu = finder.castView(finder.findRequiredView(source, R.id.product_detail_canshu, "field 'productDetailCanshu'"), R.id.product_detail_canshu, "field 'productDetailCanshu'");
        // haoPinLv, shoppingLinear, allLinear and rootlinear also differ from their ids, which are
        // product_haopinglv, product_detail_shopping_linear, product_evaluate_all_linear and
        // product_root_linear.
        target.haoPinLv = finder.castView(finder.findRequiredView(source, R.id.product_haopinglv, "field 'haoPinLv'"), R.id.product_haopinglv, "field 'haoPinLv'");
        target.shoppingLinear = finder.castView(finder.findRequiredView(source, R.id.product_detail_shopping_linear, "field 'shoppingLinear'"), R.id.product_detail_shopping_linear, "field 'shoppingLinear'");
        target.allLinear = finder.castView(finder.findRequiredView(source, R.id.product_evaluate_all_linear, "field 'allLinear'"), R.id.product_evaluate_all_linear, "field 'allLinear'");
        target.rootlinear = finder.castView(finder.findRequiredView(source, R.id.product_root_linear, "field 'rootlinear'"), R.id.product_root_linear, "field 'rootlinear'");
        // product_shop is the one field named in snake_case, and it matches its id exactly. This
        // line and the next omit the spaces around the equals sign but behave like the lines
        // above.
        target.product_shop=finder.castView(finder.findRequiredView(source, R.id.product_shop, "field 'product_shop'"), R.id.product_shop, "field 'product_shop'");
        // ivShare reads iv_share, a different id from product_detail_share bound earlier, so both
        // views must be present in the layout for bind to finish.
        target.ivShare=finder.castView(finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'"), R.id.iv_share, "field 'ivShare'");
    }

    /**
     * unbind() only drops references. It does not detach listeners or touch the views themselves.
     * Calling it twice is harmless, since each line is a plain assignment to null.
     */
    @Override
    public void unbind(T target) {
        // Clearing every field lets the view hierarchy be released once the activity lets go of
        // it. Any code that reads one of these fields afterwards, such as a callback arriving
        // later, gets a NullPointerException, so such callers must stop before unbind runs or bind
        // must run again.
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
        target.productDetailHome = null;
        target.productDetailKefu = null;
        target.productDetailCollect = null;
        target.productAddShopping = null;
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
        // productDetailWebView is nulled like the others. The view itself is not stopped or
        // destroyed here, so any cleanup of it has to happen elsewhere before this reference is
        // dropped.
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
        // This list mirrors bind() line for line. A field added to bind() but not here stays
        // referenced after unbind. A field added here but not in bind() is cleared without ever
        // being set by this binder.
        target.ivShare = null;
    }
}
