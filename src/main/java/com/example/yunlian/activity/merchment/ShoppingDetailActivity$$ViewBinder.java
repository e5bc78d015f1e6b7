/*
 * Binds the shop-detail screen's widgets to the fields of ShoppingDetailActivity through
 * ButterKnife's Finder. In bind, each field is filled in two steps: findRequiredView looks the
 * view up by id in the source, then castView casts it to the field's declared type. The quoted
 * "field '...'" text names the field and is passed with each lookup and cast. In unbind, every
 * field that bind filled is set back to null, so the activity stops holding those views once it is
 * unbound.
 */
package com.example.yunlian.activity.merchment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * Bound to T extends ShoppingDetailActivity, so subclasses of the activity can reuse this binder
 * and it can write the activity's package-private fields directly.
 */
public class ShoppingDetailActivity$$ViewBinder<T extends ShoppingDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binds 23 fields in a fixed sequence; if a required view is missing or has the wrong type,
   * ButterKnife throws and the fields that follow stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same pattern repeats for every field: first find the view by id in source, then cast it
    // into the target field, passing the field name so a failure names the field involved.
    view = finder.findRequiredView(source, R.id.title_shopping_left_iv, "field 'titleLeftIv'");
    target.titleLeftIv = finder.castView(view, R.id.title_shopping_left_iv, "field 'titleLeftIv'");
    view = finder.findRequiredView(source, R.id.title_search_edt, "field 'titleSearchEdt'");
    target.titleSearchEdt = finder.castView(view, R.id.title_search_edt, "field 'titleSearchEdt'");
    view = finder.findRequiredView(source, R.id.shopping_detial_home_linear, "field 'shoppingDetialHomeLinear'");
    target.shoppingDetialHomeLinear = finder.castView(view, R.id.shopping_detial_home_linear, "field 'shoppingDetialHomeLinear'");
    view = finder.findRequiredView(source, R.id.shopping_all_product_linear, "field 'shoppingAllProductLinear'");
    target.shoppingAllProductLinear = finder.castView(view, R.id.shopping_all_product_linear, "field 'shoppingAllProductLinear'");
    view = finder.findRequiredView(source, R.id.shopping_new_product_linear, "field 'shoppingNewProductLinear'");
    target.shoppingNewProductLinear = finder.castView(view, R.id.shopping_new_product_linear, "field 'shoppingNewProductLinear'");
    // Three lookups (tabcontent, tabhost, tabs) use android.R ids rather than app ids, because the
    // layout must give the tab host, tab widget and content frame those fixed ids.
    view = finder.findRequiredView(source, android.R.id.tabcontent, "field 'tabcontent'");
    target.tabcontent = finder.castView(view, android.R.id.tabcontent, "field 'tabcontent'");
    view = finder.findRequiredView(source, R.id.shopping_deatil_realtabcontent, "field 'shoppingDeatilRealtabcontent'");
    target.shoppingDeatilRealtabcontent = finder.castView(view, R.id.shopping_deatil_realtabcontent, "field 'shoppingDeatilRealtabcontent'");
    // mTabHost is public in the activity, but it is bound here in the same way as the
    // package-private fields.
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'mTabHost'");
    target.mTabHost = finder.castView(view, android.R.id.tabhost, "field 'mTabHost'");
    view = finder.findRequiredView(source, R.id.shopping_detial_home_image, "field 'shoppingDetialHomeImage'");
    target.shoppingDetialHomeImage = finder.castView(view, R.id.shopping_detial_home_image, "field 'shoppingDetialHomeImage'");
    view = finder.findRequiredView(source, R.id.shopping_all_product_image, "field 'shoppingAllProductImage'");
    target.shoppingAllProductImage = finder.castView(view, R.id.shopping_all_product_image, "field 'shoppingAllProductImage'");
    view = finder.findRequiredView(source, R.id.shopping_new_product_image, "field 'shoppingNewProductImage'");
    target.shoppingNewProductImage = finder.castView(view, R.id.shopping_new_product_image, "field 'shoppingNewProductImage'");
    view = finder.findRequiredView(source, R.id.shopping_detail_classly, "field 'shoppingDetailClassly'");
    target.shoppingDetailClassly = finder.castView(view, R.id.shopping_detail_classly, "field 'shoppingDetailClassly'");
    view = finder.findRequiredView(source, android.R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, android.R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.shopping_detail_all_classly, "field 'shoppingDetailAllClassly'");
    target.shoppingDetailAllClassly = finder.castView(view, R.id.shopping_detail_all_classly, "field 'shoppingDetailAllClassly'");
    view = finder.findRequiredView(source, R.id.shopping_detail_baokuan_classly, "field 'shoppingDetailBaokuanClassly'");
    target.shoppingDetailBaokuanClassly = finder.castView(view, R.id.shopping_detail_baokuan_classly, "field 'shoppingDetailBaokuanClassly'");
    view = finder.findRequiredView(source, R.id.shopping_detail_viewpager, "field 'shoppingDetailViewpager'");
    target.shoppingDetailViewpager = finder.castView(view, R.id.shopping_detail_viewpager, "field 'shoppingDetailViewpager'");
    view = finder.findRequiredView(source, R.id.shopping_detail_icon, "field 'shoppingDetailIcon'");
    target.shoppingDetailIcon = finder.castView(view, R.id.shopping_detail_icon, "field 'shoppingDetailIcon'");
    view = finder.findRequiredView(source, R.id.shopping_detail_name, "field 'shoppingDetailName'");
    target.shoppingDetailName = finder.castView(view, R.id.shopping_detail_name, "field 'shoppingDetailName'");
    view = finder.findRequiredView(source, R.id.shopping_detail_fans, "field 'shoppingDetailFans'");
    target.shoppingDetailFans = finder.castView(view, R.id.shopping_detail_fans, "field 'shoppingDetailFans'");
    view = finder.findRequiredView(source, R.id.shopping_root_linear, "field 'shoppingRootLinear'");
    target.shoppingRootLinear = finder.castView(view, R.id.shopping_root_linear, "field 'shoppingRootLinear'");
    view = finder.findRequiredView(source, R.id.shopping_is_guanzhu, "field 'shoppingIsGuanzhu'");
    target.shoppingIsGuanzhu = finder.castView(view, R.id.shopping_is_guanzhu, "field 'shoppingIsGuanzhu'");
    view = finder.findRequiredView(source, R.id.shopping_root_title_linear, "field 'shoppingRootTitleLinear'");
    target.shoppingRootTitleLinear = finder.castView(view, R.id.shopping_root_title_linear, "field 'shoppingRootTitleLinear'");
    view = finder.findRequiredView(source, R.id.shopping_deatil_ratingBar, "field 'shoppingDeatilRatingBar'");
    target.shoppingDeatilRatingBar = finder.castView(view, R.id.shopping_deatil_ratingBar, "field 'shoppingDeatilRatingBar'");
  }

  /**
   * Clears exactly the 23 fields assigned in bind, one for one, so after unbinding no field in the
   * activity still references a view. If a field is added to bind, it must be added here too.
   */
  @Override public void unbind(T target) {
    target.titleLeftIv = null;
    target.titleSearchEdt = null;
    target.shoppingDetialHomeLinear = null;
    target.shoppingAllProductLinear = null;
    target.shoppingNewProductLinear = null;
    target.tabcontent = null;
    target.shoppingDeatilRealtabcontent = null;
    target.mTabHost = null;
    target.shoppingDetialHomeImage = null;
    target.shoppingAllProductImage = null;
    target.shoppingNewProductImage = null;
    target.shoppingDetailClassly = null;
    target.tabs = null;
    target.shoppingDetailAllClassly = null;
    target.shoppingDetailBaokuanClassly = null;
    target.shoppingDetailViewpager = null;
    target.shoppingDetailIcon = null;
    target.shoppingDetailName = null;
    target.shoppingDetailFans = null;
    target.shoppingRootLinear = null;
    target.shoppingIsGuanzhu = null;
    target.shoppingRootTitleLinear = null;
    target.shoppingDeatilRatingBar = null;
  }
}
