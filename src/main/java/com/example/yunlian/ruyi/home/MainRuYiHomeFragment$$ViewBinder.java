/*
 * Connects fourteen views of an inflated layout to the matching fields of a MainRuYiHomeFragment,
 * and later clears them. bind looks up each view by resource id in the source and casts it to the
 * field's declared type before assigning it. unbind sets the same fields back to null. The two
 * methods must stay in step: every field bound in bind has a matching null assignment in unbind,
 * so a view added to one must be added to the other. ButterKnife.bind and ButterKnife.unbind on
 * the fragment drive these calls.
 */
package com.example.yunlian.ruyi.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.handmark.pulltorefresh.library.GradationPullToScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The target must be MainRuYiHomeFragment or a subclass, and its fields are assigned directly, so
 * each bound field must be visible from this package and cannot be private.
 */
public class MainRuYiHomeFragment$$ViewBinder<T extends com.example.yunlian.ruyi.home.MainRuYiHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One temporary is reused for every lookup; it holds the untyped view until castView narrows
    // it.
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the source, and
    // the quoted text names the field in that failure. castView reports the field in the same way
    // if the view has another type, for example if scroll_view were not a
    // GradationPullToScrollView.
    view = finder.findRequiredView(source, R.id.home_nsvb_linear, "field 'mHomeNsvbLinear'");
    target.mHomeNsvbLinear = finder.castView(view, R.id.home_nsvb_linear, "field 'mHomeNsvbLinear'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.home_root_linear, "field 'mHomeRootLinear'");
    target.mHomeRootLinear = finder.castView(view, R.id.home_root_linear, "field 'mHomeRootLinear'");
    view = finder.findRequiredView(source, R.id.home_title_address, "field 'mHomeTitleAddress'");
    target.mHomeTitleAddress = finder.castView(view, R.id.home_title_address, "field 'mHomeTitleAddress'");
    view = finder.findRequiredView(source, R.id.home_title_seach, "field 'mHomeTitleSeach'");
    target.mHomeTitleSeach = finder.castView(view, R.id.home_title_seach, "field 'mHomeTitleSeach'");
    view = finder.findRequiredView(source, R.id.home_title_scan, "field 'mHomeTitleScan'");
    target.mHomeTitleScan = finder.castView(view, R.id.home_title_scan, "field 'mHomeTitleScan'");
    view = finder.findRequiredView(source, R.id.home_title_linear, "field 'mHomeTitleLinear'");
    target.mHomeTitleLinear = finder.castView(view, R.id.home_title_linear, "field 'mHomeTitleLinear'");
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
    view = finder.findRequiredView(source, R.id.ruyi_fragment_main_home_banner_img, "field 'mRuyiFragmentMainHomeBannerImg'");
    target.mRuyiFragmentMainHomeBannerImg = finder.castView(view, R.id.ruyi_fragment_main_home_banner_img, "field 'mRuyiFragmentMainHomeBannerImg'");
    view = finder.findRequiredView(source, R.id.ruyi_fragment_main_home_news_recycle, "field 'mRuyiFragmentMainHomeNewsRecycle'");
    target.mRuyiFragmentMainHomeNewsRecycle = finder.castView(view, R.id.ruyi_fragment_main_home_news_recycle, "field 'mRuyiFragmentMainHomeNewsRecycle'");
    view = finder.findRequiredView(source, R.id.ruyi_fragment_main_home_news_fangyuan_recycle, "field 'mRuyiFragmentMainHomeNewsFangyuanRecycle'");
    target.mRuyiFragmentMainHomeNewsFangyuanRecycle = finder.castView(view, R.id.ruyi_fragment_main_home_news_fangyuan_recycle, "field 'mRuyiFragmentMainHomeNewsFangyuanRecycle'");
    view = finder.findRequiredView(source, R.id.mroe_ruyidou_txt, "field 'mMroeRuyidouTxt'");
    target.mMroeRuyidouTxt = finder.castView(view, R.id.mroe_ruyidou_txt, "field 'mMroeRuyidouTxt'");
    view = finder.findRequiredView(source, R.id.mroe_fangyuan_txt, "field 'mMroeFangyuanTxt'");
    target.mMroeFangyuanTxt = finder.castView(view, R.id.mroe_fangyuan_txt, "field 'mMroeFangyuanTxt'");
  }

  /**
   * Drops the view references so the fragment does not hold views after its view is destroyed.
   * After this, every bound field reads as null, so code that runs later, such as network
   * callbacks, has to expect that.
   */
  @Override
  public void unbind(T target) {
    target.mHomeNsvbLinear = null;
    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mHomeRootLinear = null;
    target.mHomeTitleAddress = null;
    target.mHomeTitleSeach = null;
    target.mHomeTitleScan = null;
    target.mHomeTitleLinear = null;
    target.mLoading = null;
    target.mRuyiFragmentMainHomeBannerImg = null;
    target.mRuyiFragmentMainHomeNewsRecycle = null;
    target.mRuyiFragmentMainHomeNewsFangyuanRecycle = null;
    target.mMroeRuyidouTxt = null;
    target.mMroeFangyuanTxt = null;
  }
}
