/*
 * Binds the views of a fragment's inflated layout to that fragment's fields, and clears them
 * again. bind runs a fixed sequence of steps: each step looks up one resource id in the source and
 * casts the result to the type of the matching target field. unbind sets the same fields back to
 * null. A caller must call bind before the fields are read, and unbind once the view hierarchy is
 * gone. After unbind, the fields are null until the next bind. The class name and the
 * ButterKnife.ViewBinder interface are how ButterKnife finds this class for MainMineFragment and
 * its subclasses.
 */
package com.example.yunlian.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * The type parameter lets the same binder serve any subclass of MainMineFragment. Every assignment
 * writes straight to a field of the target, so those fields must be reachable from this package
 * and cannot be private.
 */
public class MainMineFragment$$ViewBinder<T extends MainMineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills every bound field of target from source. Source is whatever root the finder searches,
   * here the fragment's inflated layout view. The steps run in order, and none of them is
   * optional. If a lookup fails, any fields after it stay unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup. It only holds the raw view between the find call
    // and the cast, so nothing is kept after bind returns.
    View view;
    // findRequiredView throws if the id is not found under source. The quoted "field '...'" text
    // is only used to name the field in that error message. It never changes which view is found.
    view = finder.findRequiredView(source, R.id.mine_setting_tv, "field 'mineSettingTv'");
    // castView turns the found View into the declared type of the field, here TextView. If the
    // layout declares a different widget class under this id, the cast fails and bind stops at
    // this point.
    target.mineSettingTv = finder.castView(view, R.id.mine_setting_tv, "field 'mineSettingTv'");
    // The same pattern follows for each binding below. The CircleImageView found under
    // mine_my_heard goes into mineMyHeard, so the layout must use that custom view class for this
    // id.
    view = finder.findRequiredView(source, R.id.mine_my_heard, "field 'mineMyHeard'");
    target.mineMyHeard = finder.castView(view, R.id.mine_my_heard, "field 'mineMyHeard'");
    view = finder.findRequiredView(source, R.id.mine_my_user_name, "field 'mineMyUserName'");
    target.mineMyUserName = finder.castView(view, R.id.mine_my_user_name, "field 'mineMyUserName'");
    view = finder.findRequiredView(source, R.id.mine_my_leave_image, "field 'mineMyLeaveImage'");
    target.mineMyLeaveImage = finder.castView(view, R.id.mine_my_leave_image, "field 'mineMyLeaveImage'");
    view = finder.findRequiredView(source, R.id.mine_my_leave_title, "field 'mineMyLeaveTitle'");
    target.mineMyLeaveTitle = finder.castView(view, R.id.mine_my_leave_title, "field 'mineMyLeaveTitle'");
    view = finder.findRequiredView(source, R.id.mine_my_order_linear, "field 'mineMyOrderLinear'");
    target.mineMyOrderLinear = finder.castView(view, R.id.mine_my_order_linear, "field 'mineMyOrderLinear'");
    view = finder.findRequiredView(source, R.id.mine_pay_number_tv, "field 'minePayNumberTv'");
    target.minePayNumberTv = finder.castView(view, R.id.mine_pay_number_tv, "field 'minePayNumberTv'");
    view = finder.findRequiredView(source, R.id.mine_my_pay_linear, "field 'mineMyPayLinear'");
    target.mineMyPayLinear = finder.castView(view, R.id.mine_my_pay_linear, "field 'mineMyPayLinear'");
    view = finder.findRequiredView(source, R.id.mine_send_number_tv, "field 'mineSendNumberTv'");
    target.mineSendNumberTv = finder.castView(view, R.id.mine_send_number_tv, "field 'mineSendNumberTv'");
    view = finder.findRequiredView(source, R.id.mine_my_send_linear, "field 'mineMySendLinear'");
    target.mineMySendLinear = finder.castView(view, R.id.mine_my_send_linear, "field 'mineMySendLinear'");
    view = finder.findRequiredView(source, R.id.mine_daishouhuo_number_tv, "field 'mineDaishouhuoNumberTv'");
    target.mineDaishouhuoNumberTv = finder.castView(view, R.id.mine_daishouhuo_number_tv, "field 'mineDaishouhuoNumberTv'");
    view = finder.findRequiredView(source, R.id.mine_my_daishouhuo_linear, "field 'mineMyDaishouhuoLinear'");
    target.mineMyDaishouhuoLinear = finder.castView(view, R.id.mine_my_daishouhuo_linear, "field 'mineMyDaishouhuoLinear'");
    view = finder.findRequiredView(source, R.id.mine_receive_number_tv, "field 'mineReceiveNumberTv'");
    target.mineReceiveNumberTv = finder.castView(view, R.id.mine_receive_number_tv, "field 'mineReceiveNumberTv'");
    view = finder.findRequiredView(source, R.id.mine_my_receive_linear, "field 'mineMyReceiveLinear'");
    target.mineMyReceiveLinear = finder.castView(view, R.id.mine_my_receive_linear, "field 'mineMyReceiveLinear'");
    view = finder.findRequiredView(source, R.id.mine_my_red_tv, "field 'mineMyRedTv'");
    target.mineMyRedTv = finder.castView(view, R.id.mine_my_red_tv, "field 'mineMyRedTv'");
    // The field name and the id differ in spelling here. The error text follows the field name,
    // mineMyRetrunLinear, so any message about a missing view will name that field.
    view = finder.findRequiredView(source, R.id.mine_my_return_linear, "field 'mineMyRetrunLinear'");
    target.mineMyRetrunLinear = finder.castView(view, R.id.mine_my_return_linear, "field 'mineMyRetrunLinear'");
    view = finder.findRequiredView(source, R.id.mine_my_recharge_tv, "field 'mineMyRechargeTv'");
    target.mineMyRechargeTv = finder.castView(view, R.id.mine_my_recharge_tv, "field 'mineMyRechargeTv'");
    view = finder.findRequiredView(source, R.id.mine_my_purse_tv, "field 'mineMyPurseTv'");
    target.mineMyPurseTv = finder.castView(view, R.id.mine_my_purse_tv, "field 'mineMyPurseTv'");
    view = finder.findRequiredView(source, R.id.mine_my_oil_tv, "field 'mineMyOilTv'");
    target.mineMyOilTv = finder.castView(view, R.id.mine_my_oil_tv, "field 'mineMyOilTv'");
    view = finder.findRequiredView(source, R.id.mine_my_appraise_linear, "field 'mineMyAppraiseLinear'");
    target.mineMyAppraiseLinear = finder.castView(view, R.id.mine_my_appraise_linear, "field 'mineMyAppraiseLinear'");
    view = finder.findRequiredView(source, R.id.mine_my_collect_linear, "field 'mineMyCollectLinear'");
    target.mineMyCollectLinear = finder.castView(view, R.id.mine_my_collect_linear, "field 'mineMyCollectLinear'");
    view = finder.findRequiredView(source, R.id.mine_my_address_linear, "field 'mineMyAddressLinear'");
    target.mineMyAddressLinear = finder.castView(view, R.id.mine_my_address_linear, "field 'mineMyAddressLinear'");
    view = finder.findRequiredView(source, R.id.mine_my_recommend_linear, "field 'mineMyRecommendLinear'");
    target.mineMyRecommendLinear = finder.castView(view, R.id.mine_my_recommend_linear, "field 'mineMyRecommendLinear'");
    view = finder.findRequiredView(source, R.id.mine_my_message_linear, "field 'mineMyMessageLinear'");
    target.mineMyMessageLinear = finder.castView(view, R.id.mine_my_message_linear, "field 'mineMyMessageLinear'");
    view = finder.findRequiredView(source, R.id.mine_my_logout_linear, "field 'mineMyLogoutLinear'");
    target.mineMyLogoutLinear = finder.castView(view, R.id.mine_my_logout_linear, "field 'mineMyLogoutLinear'");
    // The id home_nsvb is bound to pullToRefreshScrollView, whose declared type is
    // GradationScrollView. The fragment later calls fullScroll on it to return to the top after
    // logging out.
    view = finder.findRequiredView(source, R.id.home_nsvb, "field 'pullToRefreshScrollView'");
    target.pullToRefreshScrollView = finder.castView(view, R.id.home_nsvb, "field 'pullToRefreshScrollView'");
    // The id mine_my_leave_message feeds the field messageLinear. The fragment uses this field,
    // not mineMyMessageLinear, as the click target that opens the member centre.
    view = finder.findRequiredView(source, R.id.mine_my_leave_message, "field 'messageLinear'");
    target.messageLinear = finder.castView(view, R.id.mine_my_leave_message, "field 'messageLinear'");
    view = finder.findRequiredView(source, R.id.mine_my_assets_linear, "field 'mineMyAssetsLinear'");
    target.mineMyAssetsLinear = finder.castView(view, R.id.mine_my_assets_linear, "field 'mineMyAssetsLinear'");
    view = finder.findRequiredView(source, R.id.main_login_no_icon, "field 'mainLoginNoIcon'");
    target.mainLoginNoIcon = finder.castView(view, R.id.main_login_no_icon, "field 'mainLoginNoIcon'");
    view = finder.findRequiredView(source, R.id.main_login_no_login_btn, "field 'mainLoginNoLoginBtn'");
    target.mainLoginNoLoginBtn = finder.castView(view, R.id.main_login_no_login_btn, "field 'mainLoginNoLoginBtn'");
    view = finder.findRequiredView(source, R.id.main_login_no_register_btn, "field 'mainLoginNoRegisterBtn'");
    target.mainLoginNoRegisterBtn = finder.castView(view, R.id.main_login_no_register_btn, "field 'mainLoginNoRegisterBtn'");
    view = finder.findRequiredView(source, R.id.main_money_packet, "field 'mainMoneyPacket'");
    target.mainMoneyPacket = finder.castView(view, R.id.main_money_packet, "field 'mainMoneyPacket'");
    view = finder.findRequiredView(source, R.id.main_white_integral, "field 'mainWhiteIntegral'");
    target.mainWhiteIntegral = finder.castView(view, R.id.main_white_integral, "field 'mainWhiteIntegral'");
    view = finder.findRequiredView(source, R.id.main_red_integral, "field 'mainRedIntegral'");
    target.mainRedIntegral = finder.castView(view, R.id.main_red_integral, "field 'mainRedIntegral'");
    // The two panels bound here and on the next step are the logged-in and logged-out containers.
    // The fragment toggles their visibility against each other depending on the stored login flag.
    view = finder.findRequiredView(source, R.id.main_login_linear, "field 'mainLoginLinear'");
    target.mainLoginLinear = finder.castView(view, R.id.main_login_linear, "field 'mainLoginLinear'");
    view = finder.findRequiredView(source, R.id.main_login_no_linear, "field 'mainLoginNoLinear'");
    target.mainLoginNoLinear = finder.castView(view, R.id.main_login_no_linear, "field 'mainLoginNoLinear'");
    // The loading progress view is shown before each network request in the fragment. Its
    // callbacks check it for null, because unbind may already have cleared it when a response
    // arrives.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.mine_my_user_tuijian_ma, "field 'mineMyUserTuijianMa'");
    target.mineMyUserTuijianMa = finder.castView(view, R.id.mine_my_user_tuijian_ma, "field 'mineMyUserTuijianMa'");
    view = finder.findRequiredView(source, R.id.mine_my_user_timer, "field 'mineMyUserTimer'");
    target.mineMyUserTimer = finder.castView(view, R.id.mine_my_user_timer, "field 'mineMyUserTimer'");
    view = finder.findRequiredView(source, R.id.mine_my_zaixianchognzhi_linear, "field 'mineMyZaixianchognzhiLinear'");
    target.mineMyZaixianchognzhiLinear = finder.castView(view, R.id.mine_my_zaixianchognzhi_linear, "field 'mineMyZaixianchognzhiLinear'");
    view = finder.findRequiredView(source, R.id.mine_my_back_card_linear, "field 'mineMyBackCardLinear'");
    target.mineMyBackCardLinear = finder.castView(view, R.id.mine_my_back_card_linear, "field 'mineMyBackCardLinear'");
    view = finder.findRequiredView(source, R.id.mine_my_shangjiashoukauan_linear, "field 'mineMyShangjiashoukauanLinear'");
    target.mineMyShangjiashoukauanLinear = finder.castView(view, R.id.mine_my_shangjiashoukauan_linear, "field 'mineMyShangjiashoukauanLinear'");
    view = finder.findRequiredView(source, R.id.mine_shngpinchognzhi_linear, "field 'mineShngpinchognzhiLinear'");
    target.mineShngpinchognzhiLinear = finder.castView(view, R.id.mine_shngpinchognzhi_linear, "field 'mineShngpinchognzhiLinear'");
    view = finder.findRequiredView(source, R.id.mine_baijifen_linear, "field 'mineBaijifenLinear'");
    target.mineBaijifenLinear = finder.castView(view, R.id.mine_baijifen_linear, "field 'mineBaijifenLinear'");
    view = finder.findRequiredView(source, R.id.mine_hongjifen_linear, "field 'mineHongjifenLinear'");
    target.mineHongjifenLinear = finder.castView(view, R.id.mine_hongjifen_linear, "field 'mineHongjifenLinear'");
    // This is the last binding. It is the privacy policy row, which the fragment wires to open a
    // bundled HTML asset.
    view = finder.findRequiredView(source, R.id.mine_personal, "field 'minePersonal'");
    target.minePersonal = finder.castView(view, R.id.mine_personal, "field 'minePersonal'");
  }

  /**
   * Releases the view references so the fragment does not keep a destroyed view hierarchy alive.
   * Each field assigned in bind is set to null here, in the same order. Code that runs after this
   * point, such as a late network callback, sees null fields.
   */
  @Override
  public void unbind(T target) {
    // Nulling only drops these references. It does not detach listeners from the views or change
    // them in any way.
    target.mineSettingTv = null;
    target.mineMyHeard = null;
    target.mineMyUserName = null;
    target.mineMyLeaveImage = null;
    target.mineMyLeaveTitle = null;
    target.mineMyOrderLinear = null;
    target.minePayNumberTv = null;
    target.mineMyPayLinear = null;
    target.mineSendNumberTv = null;
    target.mineMySendLinear = null;
    target.mineDaishouhuoNumberTv = null;
    target.mineMyDaishouhuoLinear = null;
    target.mineReceiveNumberTv = null;
    target.mineMyReceiveLinear = null;
    target.mineMyRedTv = null;
    target.mineMyRetrunLinear = null;
    target.mineMyRechargeTv = null;
    target.mineMyPurseTv = null;
    target.mineMyOilTv = null;
    target.mineMyAppraiseLinear = null;
    target.mineMyCollectLinear = null;
    target.mineMyAddressLinear = null;
    target.mineMyRecommendLinear = null;
    target.mineMyMessageLinear = null;
    target.mineMyLogoutLinear = null;
    target.pullToRefreshScrollView = null;
    target.messageLinear = null;
    target.mineMyAssetsLinear = null;
    target.mainLoginNoIcon = null;
    target.mainLoginNoLoginBtn = null;
    target.mainLoginNoRegisterBtn = null;
    target.mainMoneyPacket = null;
    target.mainWhiteIntegral = null;
    target.mainRedIntegral = null;
    target.mainLoginLinear = null;
    target.mainLoginNoLinear = null;
    target.loading = null;
    target.mineMyUserTuijianMa = null;
    target.mineMyUserTimer = null;
    target.mineMyZaixianchognzhiLinear = null;
    target.mineMyBackCardLinear = null;
    target.mineMyShangjiashoukauanLinear = null;
    target.mineShngpinchognzhiLinear = null;
    target.mineBaijifenLinear = null;
    target.mineHongjifenLinear = null;
    target.minePersonal = null;
  }
}
