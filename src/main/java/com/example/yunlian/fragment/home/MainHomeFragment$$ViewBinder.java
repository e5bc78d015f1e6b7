/*
 * Connects the @Bind fields of MainHomeFragment to the views of its layout and releases them
 * again. bind looks up each id under source, casts the view it finds to the field's type and
 * assigns it. unbind sets the same twenty fields back to null. The fragment calls ButterKnife.bind
 * after inflating and ButterKnife.unbind in onDestroyView, so the fields hold views between those
 * two calls and are null afterwards.
 */
package com.example.yunlian.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * The binder lives in the fragment's package and writes the fields directly, so those fields
 * cannot be private. The type parameter lets the same binder serve subclasses of MainHomeFragment.
 */
public class MainHomeFragment$$ViewBinder<T extends MainHomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, here the root view the fragment passes in. Every
   * lookup is required: findRequiredView throws an exception naming the quoted field when an id is
   * missing from the layout, so the layout must hold all twenty ids. castView then converts the
   * view to the field's declared type and fails the same way if the view has another class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only ever holds the view found most recently.
    View view;
    view = finder.findRequiredView(source, R.id.home_viewpager, "field 'rollPagerView'");
    target.rollPagerView = finder.castView(view, R.id.home_viewpager, "field 'rollPagerView'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.points, "field 'points'");
    target.points = finder.castView(view, R.id.points, "field 'points'");
    // The id and the field name differ here. The quoted text names the field, so an error message
    // points at tbView rather than at the id.
    view = finder.findRequiredView(source, R.id.jdadver, "field 'tbView'");
    target.tbView = finder.castView(view, R.id.jdadver, "field 'tbView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.home_title_linear, "field 'homeTitleLinear'");
    target.homeTitleLinear = finder.castView(view, R.id.home_title_linear, "field 'homeTitleLinear'");
    view = finder.findRequiredView(source, R.id.home_title_address, "field 'homeTitleAddress'");
    target.homeTitleAddress = finder.castView(view, R.id.home_title_address, "field 'homeTitleAddress'");
    view = finder.findRequiredView(source, R.id.home_title_seach, "field 'homeTitleSeach'");
    target.homeTitleSeach = finder.castView(view, R.id.home_title_seach, "field 'homeTitleSeach'");
    // Same pattern: the scan id fills the field named homeTitleSao.
    view = finder.findRequiredView(source, R.id.home_title_scan, "field 'homeTitleSao'");
    target.homeTitleSao = finder.castView(view, R.id.home_title_scan, "field 'homeTitleSao'");
    view = finder.findRequiredView(source, R.id.home_more_brand, "field 'homeMoreBrand'");
    target.homeMoreBrand = finder.castView(view, R.id.home_more_brand, "field 'homeMoreBrand'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.shipping_new1_recyclerview, "field 'new1RecyclerView'");
    target.new1RecyclerView = finder.castView(view, R.id.shipping_new1_recyclerview, "field 'new1RecyclerView'");
    view = finder.findRequiredView(source, R.id.shipping_new2_recyclerview, "field 'new2RecyclerView'");
    target.new2RecyclerView = finder.castView(view, R.id.shipping_new2_recyclerview, "field 'new2RecyclerView'");
    view = finder.findRequiredView(source, R.id.shipping_chaojipinpai_recyclerview, "field 'chaojipinpaiRecyclerView'");
    target.chaojipinpaiRecyclerView = finder.castView(view, R.id.shipping_chaojipinpai_recyclerview, "field 'chaojipinpaiRecyclerView'");
    view = finder.findRequiredView(source, R.id.home_root_linear, "field 'homeRootLinear'");
    target.homeRootLinear = finder.castView(view, R.id.home_root_linear, "field 'homeRootLinear'");
    view = finder.findRequiredView(source, R.id.home_more_agreess, "field 'homeMoreAgreess'");
    target.homeMoreAgreess = finder.castView(view, R.id.home_more_agreess, "field 'homeMoreAgreess'");
    view = finder.findRequiredView(source, R.id.home_live, "field 'homeLive'");
    target.homeLive = finder.castView(view, R.id.home_live, "field 'homeLive'");
    view = finder.findRequiredView(source, R.id.home_game, "field 'homeGame'");
    target.homeGame = finder.castView(view, R.id.home_game, "field 'homeGame'");
    view = finder.findRequiredView(source, R.id.home_shequ, "field 'homeSheQu'");
    target.homeSheQu = finder.castView(view, R.id.home_shequ, "field 'homeSheQu'");
  }

  /**
   * Clears exactly the fields set in bind. After onDestroyView, a late callback in the fragment
   * sees null views, which is why getHomeDataSuccess, hideLoading and showError test for null
   * first.
   */
  @Override public void unbind(T target) {
    target.rollPagerView = null;
    target.viewPager = null;
    target.points = null;
    target.tbView = null;
    target.mRefreshLayout = null;
    target.mScrollView = null;
    target.homeTitleLinear = null;
    target.homeTitleAddress = null;
    target.homeTitleSeach = null;
    target.homeTitleSao = null;
    target.homeMoreBrand = null;
    target.loading = null;
    target.new1RecyclerView = null;
    target.new2RecyclerView = null;
    target.chaojipinpaiRecyclerView = null;
    target.homeRootLinear = null;
    target.homeMoreAgreess = null;
    target.homeLive = null;
    target.homeGame = null;
    target.homeSheQu = null;
  }
}
