/*
 * Connects the views of LouPanDetailedActivity's layout to its fields and releases them again. In
 * bind, each view is looked up by its id in the source and cast to the field's declared type. If
 * any one of the fifteen ids is missing, binding stops, and the quoted field description names the
 * culprit in the error. unbind clears the same fields in the same order.
 */
package com.example.yunlian.ruyi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.jude.rollviewpager.RollPagerView;

public class LouPanDetailedActivity$$ViewBinder<T extends com.example.yunlian.ruyi.LouPanDetailedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view just long enough for castView to check its type before the
    // assignment.
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // absent from the layout. So every id below must exist in activity_loupan_detailed.
    view = finder.findRequiredView(source, R.id.loupan_detailed_bottom_lin, "field 'mLoupanDetailedBottomLin'");
    target.mLoupanDetailedBottomLin = finder.castView(view, R.id.loupan_detailed_bottom_lin, "field 'mLoupanDetailedBottomLin'");
    view = finder.findRequiredView(source, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
    target.mLoupanPublishInfoRel = finder.castView(view, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
    view = finder.findRequiredView(source, R.id.loupan_detailed_recy, "field 'mLoupanDetailedRecy'");
    target.mLoupanDetailedRecy = finder.castView(view, R.id.loupan_detailed_recy, "field 'mLoupanDetailedRecy'");
    view = finder.findRequiredView(source, R.id.loupan_more_txt, "field 'mLoupanMoreTxt'");
    target.mLoupanMoreTxt = finder.castView(view, R.id.loupan_more_txt, "field 'mLoupanMoreTxt'");
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'");
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    view = finder.findRequiredView(source, R.id.loupan_detailed_name, "field 'mLoupanDetailedName'");
    target.mLoupanDetailedName = finder.castView(view, R.id.loupan_detailed_name, "field 'mLoupanDetailedName'");
    view = finder.findRequiredView(source, R.id.loupan_detailed_add, "field 'mLoupanDetailedAdd'");
    target.mLoupanDetailedAdd = finder.castView(view, R.id.loupan_detailed_add, "field 'mLoupanDetailedAdd'");
    view = finder.findRequiredView(source, R.id.loupan_detailed_price, "field 'mLoupanDetailedPrice'");
    target.mLoupanDetailedPrice = finder.castView(view, R.id.loupan_detailed_price, "field 'mLoupanDetailedPrice'");
    // The field and id spellings here must match the activity's declaration exactly as written,
    // louapn included, or the binder will not compile.
    view = finder.findRequiredView(source, R.id.louapn_detailed_time, "field 'mLouapnDetailedTime'");
    target.mLouapnDetailedTime = finder.castView(view, R.id.louapn_detailed_time, "field 'mLouapnDetailedTime'");
    view = finder.findRequiredView(source, R.id.loupan_detailed_shell_stats, "field 'mLoupanDetailedShellStats'");
    target.mLoupanDetailedShellStats = finder.castView(view, R.id.loupan_detailed_shell_stats, "field 'mLoupanDetailedShellStats'");
    view = finder.findRequiredView(source, R.id.loupan_detailed_jianmian, "field 'mLoupanDetailedJianmian'");
    target.mLoupanDetailedJianmian = finder.castView(view, R.id.loupan_detailed_jianmian, "field 'mLoupanDetailedJianmian'");
    view = finder.findRequiredView(source, R.id.loupan_detailed_bottom_address, "field 'mLoupanDetailedBottomAddress'");
    target.mLoupanDetailedBottomAddress = finder.castView(view, R.id.loupan_detailed_bottom_address, "field 'mLoupanDetailedBottomAddress'");
    view = finder.findRequiredView(source, R.id.loupan_detailed_guanzhu, "field 'mLoupanDetailedGuanzhu'");
    target.mLoupanDetailedGuanzhu = finder.castView(view, R.id.loupan_detailed_guanzhu, "field 'mLoupanDetailedGuanzhu'");
    view = finder.findRequiredView(source, R.id.loupan_detailed_tel, "field 'mLoupanDetailedTel'");
    target.mLoupanDetailedTel = finder.castView(view, R.id.loupan_detailed_tel, "field 'mLoupanDetailedTel'");
    view = finder.findRequiredView(source, R.id.more_huxing, "field 'mMoreHuxing'");
    target.mMoreHuxing = finder.castView(view, R.id.more_huxing, "field 'mMoreHuxing'");
  }

  /**
   * Sets every bound field back to null, so the activity holds none of the old views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    // This covers the same fifteen fields that bind assigns. A field added to bind must also be
    // cleared here.
    target.mLoupanDetailedBottomLin = null;
    target.mLoupanPublishInfoRel = null;
    target.mLoupanDetailedRecy = null;
    target.mLoupanMoreTxt = null;
    target.ivBanner = null;
    target.mLoupanDetailedName = null;
    target.mLoupanDetailedAdd = null;
    target.mLoupanDetailedPrice = null;
    target.mLouapnDetailedTime = null;
    target.mLoupanDetailedShellStats = null;
    target.mLoupanDetailedJianmian = null;
    target.mLoupanDetailedBottomAddress = null;
    target.mLoupanDetailedGuanzhu = null;
    target.mLoupanDetailedTel = null;
    target.mMoreHuxing = null;
  }
}
