/*
 * Connects each view field of the building-details activity to the view with the matching resource
 * id, and later clears those fields again. bind walks 30 id/field pairs in a fixed order. For each
 * pair it asks the finder for the view under source, has the finder cast it to the field's
 * declared type, and stores it straight into the target's field. That direct assignment works
 * because the fields are package-private and this class shares their package. unbind nulls the
 * same 30 fields so the target no longer holds the views. bind must run after the layout holding
 * these ids is in place, and the fields are valid only between bind and unbind.
 */
package com.example.yunlian.ruyi;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * The type bound lets the same binder fill a subclass of the activity, since every field it
 * touches is declared on LouPanDetailedMoreActivity itself.
 */
public class LouPanDetailedMoreActivity$$ViewBinder<T extends LouPanDetailedMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair overwrites it before its cast, so no field
    // receives the view found for another id.
    View view;
    view = finder.findRequiredView(source, R.id.loupan_more_info_guanzhu, "field 'mLoupanMoreInfoGuanzhu'");
    target.mLoupanMoreInfoGuanzhu = finder.castView(view, R.id.loupan_more_info_guanzhu, "field 'mLoupanMoreInfoGuanzhu'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_tel, "field 'mLoupanMoreInfoTel'");
    target.mLoupanMoreInfoTel = finder.castView(view, R.id.loupan_more_info_tel, "field 'mLoupanMoreInfoTel'");
    // This id must resolve to a LinearLayout, because castView converts to the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.loupan_detailed_bottom_lin, "field 'mLoupanDetailedBottomLin'");
    target.mLoupanDetailedBottomLin = finder.castView(view, R.id.loupan_detailed_bottom_lin, "field 'mLoupanDetailedBottomLin'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_name, "field 'mLoupanMoreInfoName'");
    target.mLoupanMoreInfoName = finder.castView(view, R.id.loupan_more_info_name, "field 'mLoupanMoreInfoName'");
    // Despite the id suffix, the field is declared LinearLayout, so the view behind this id has to
    // be one; a RelativeLayout here would fail the cast.
    view = finder.findRequiredView(source, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
    target.mLoupanPublishInfoRel = finder.castView(view, R.id.loupan_publish_info_rel, "field 'mLoupanPublishInfoRel'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_zizhi, "field 'mLoupanMoreInfoZizhi'");
    target.mLoupanMoreInfoZizhi = finder.castView(view, R.id.loupan_more_info_zizhi, "field 'mLoupanMoreInfoZizhi'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_sellStatus, "field 'mLoupanMoreInfoSellStatus'");
    target.mLoupanMoreInfoSellStatus = finder.castView(view, R.id.loupan_more_info_sellStatus, "field 'mLoupanMoreInfoSellStatus'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_opentime, "field 'mLoupanMoreInfoOpentime'");
    target.mLoupanMoreInfoOpentime = finder.castView(view, R.id.loupan_more_info_opentime, "field 'mLoupanMoreInfoOpentime'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_handtime, "field 'mLoupanMoreInfoHandtime'");
    target.mLoupanMoreInfoHandtime = finder.castView(view, R.id.loupan_more_info_handtime, "field 'mLoupanMoreInfoHandtime'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_loopLine, "field 'mLoupanMoreInfoLoopLine'");
    target.mLoupanMoreInfoLoopLine = finder.castView(view, R.id.loupan_more_info_loopLine, "field 'mLoupanMoreInfoLoopLine'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_address, "field 'mLoupanMoreInfoAddress'");
    target.mLoupanMoreInfoAddress = finder.castView(view, R.id.loupan_more_info_address, "field 'mLoupanMoreInfoAddress'");
    // This field and the one for loupan_publish_property_rel below are declared RelativeLayout,
    // unlike loupan_publish_info_rel, so each layout id carries its own required view type.
    view = finder.findRequiredView(source, R.id.loupan_publish_shellinfo_rel, "field 'mLoupanPublishShellinfoRel'");
    target.mLoupanPublishShellinfoRel = finder.castView(view, R.id.loupan_publish_shellinfo_rel, "field 'mLoupanPublishShellinfoRel'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_areaprice, "field 'mLoupanMoreInfoAreaprice'");
    target.mLoupanMoreInfoAreaprice = finder.castView(view, R.id.loupan_more_info_areaprice, "field 'mLoupanMoreInfoAreaprice'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_totalprice, "field 'mLoupanMoreInfoTotalprice'");
    target.mLoupanMoreInfoTotalprice = finder.castView(view, R.id.loupan_more_info_totalprice, "field 'mLoupanMoreInfoTotalprice'");
    view = finder.findRequiredView(source, R.id.loupan_publish_property_rel, "field 'mLoupanPublishPropertyRel'");
    target.mLoupanPublishPropertyRel = finder.castView(view, R.id.loupan_publish_property_rel, "field 'mLoupanPublishPropertyRel'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_developName, "field 'mLoupanMoreInfoDevelopName'");
    target.mLoupanMoreInfoDevelopName = finder.castView(view, R.id.loupan_more_info_developName, "field 'mLoupanMoreInfoDevelopName'");
    // The pairs follow the order of the field declarations in the activity; the order matters only
    // for which fields a midway failure leaves unset.
    view = finder.findRequiredView(source, R.id.loupan_more_info_authTime, "field 'mLoupanMoreInfoAuthTime'");
    target.mLoupanMoreInfoAuthTime = finder.castView(view, R.id.loupan_more_info_authTime, "field 'mLoupanMoreInfoAuthTime'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_groundArea, "field 'mLoupanMoreInfoGroundArea'");
    target.mLoupanMoreInfoGroundArea = finder.castView(view, R.id.loupan_more_info_groundArea, "field 'mLoupanMoreInfoGroundArea'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_buildArea, "field 'mLoupanMoreInfoBuildArea'");
    target.mLoupanMoreInfoBuildArea = finder.castView(view, R.id.loupan_more_info_buildArea, "field 'mLoupanMoreInfoBuildArea'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_greenRate, "field 'mLoupanMoreInfoGreenRate'");
    target.mLoupanMoreInfoGreenRate = finder.castView(view, R.id.loupan_more_info_greenRate, "field 'mLoupanMoreInfoGreenRate'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_storeyState, "field 'mLoupanMoreInfoStoreyState'");
    target.mLoupanMoreInfoStoreyState = finder.castView(view, R.id.loupan_more_info_storeyState, "field 'mLoupanMoreInfoStoreyState'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_buildType, "field 'mLoupanMoreInfoBuildType'");
    target.mLoupanMoreInfoBuildType = finder.castView(view, R.id.loupan_more_info_buildType, "field 'mLoupanMoreInfoBuildType'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_trimType, "field 'mLoupanMoreInfoTrimType'");
    target.mLoupanMoreInfoTrimType = finder.castView(view, R.id.loupan_more_info_trimType, "field 'mLoupanMoreInfoTrimType'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_finishState, "field 'mLoupanMoreInfoFinishState'");
    target.mLoupanMoreInfoFinishState = finder.castView(view, R.id.loupan_more_info_finishState, "field 'mLoupanMoreInfoFinishState'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_wuyeCompany, "field 'mLoupanMoreInfoWuyeCompany'");
    target.mLoupanMoreInfoWuyeCompany = finder.castView(view, R.id.loupan_more_info_wuyeCompany, "field 'mLoupanMoreInfoWuyeCompany'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_wuyePrice, "field 'mLoupanMoreInfoWuyePrice'");
    target.mLoupanMoreInfoWuyePrice = finder.castView(view, R.id.loupan_more_info_wuyePrice, "field 'mLoupanMoreInfoWuyePrice'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_parkNum, "field 'mLoupanMoreInfoParkNum'");
    target.mLoupanMoreInfoParkNum = finder.castView(view, R.id.loupan_more_info_parkNum, "field 'mLoupanMoreInfoParkNum'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_partRate, "field 'mLoupanMoreInfoPartRate'");
    target.mLoupanMoreInfoPartRate = finder.castView(view, R.id.loupan_more_info_partRate, "field 'mLoupanMoreInfoPartRate'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_upParkNum, "field 'mLoupanMoreInfoUpParkNum'");
    target.mLoupanMoreInfoUpParkNum = finder.castView(view, R.id.loupan_more_info_upParkNum, "field 'mLoupanMoreInfoUpParkNum'");
    view = finder.findRequiredView(source, R.id.loupan_more_info_downParkNum, "field 'mLoupanMoreInfoDownParkNum'");
    // Last of the 30 pairs; once bind returns, every field that the activity's onCreate reads is
    // non-null.
    target.mLoupanMoreInfoDownParkNum = finder.castView(view, R.id.loupan_more_info_downParkNum, "field 'mLoupanMoreInfoDownParkNum'");
  }

  @Override
  public void unbind(T target) {
    target.mLoupanMoreInfoGuanzhu = null;
    target.mLoupanMoreInfoTel = null;
    target.mLoupanDetailedBottomLin = null;
    target.mLoupanMoreInfoName = null;
    target.mLoupanPublishInfoRel = null;
    target.mLoupanMoreInfoZizhi = null;
    target.mLoupanMoreInfoSellStatus = null;
    target.mLoupanMoreInfoOpentime = null;
    target.mLoupanMoreInfoHandtime = null;
    target.mLoupanMoreInfoLoopLine = null;
    target.mLoupanMoreInfoAddress = null;
    target.mLoupanPublishShellinfoRel = null;
    target.mLoupanMoreInfoAreaprice = null;
    target.mLoupanMoreInfoTotalprice = null;
    target.mLoupanPublishPropertyRel = null;
    target.mLoupanMoreInfoDevelopName = null;
    target.mLoupanMoreInfoAuthTime = null;
    target.mLoupanMoreInfoGroundArea = null;
    target.mLoupanMoreInfoBuildArea = null;
    target.mLoupanMoreInfoGreenRate = null;
    target.mLoupanMoreInfoStoreyState = null;
    target.mLoupanMoreInfoBuildType = null;
    target.mLoupanMoreInfoTrimType = null;
    target.mLoupanMoreInfoFinishState = null;
    target.mLoupanMoreInfoWuyeCompany = null;
    target.mLoupanMoreInfoWuyePrice = null;
    target.mLoupanMoreInfoParkNum = null;
    target.mLoupanMoreInfoPartRate = null;
    target.mLoupanMoreInfoUpParkNum = null;
    target.mLoupanMoreInfoDownParkNum = null;
  }
}
