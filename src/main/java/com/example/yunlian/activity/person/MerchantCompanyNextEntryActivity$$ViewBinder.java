/*
 * Connects MerchantCompanyNextEntryActivity to its layout through ButterKnife. bind finds fifteen
 * views by resource id, casts each one and stores it in the activity field of the same name.
 * unbind sets those same fifteen fields back to null. The field names also appear in the
 * description strings, so an error points to the right field.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.MyProgressBar;

/**
 * T is bounded by the activity type, so each field is reached directly. Those fields must not be
 * private, or this class cannot assign them.
 */
public class MerchantCompanyNextEntryActivity$$ViewBinder<T extends MerchantCompanyNextEntryActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description when an id is absent from source.
     * castView fails with that description when the view has a different type. A layout change
     * that drops or retypes any of these ids stops binding at the first mismatch. The activity's
     * inViews and click handlers then never run against partly bound views.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup. It only holds each found view until
        // castView assigns it to its field.
        View view;
        view = finder.findRequiredView(source, R.id.merchants_company_kaihuhang, "field 'merchantsCompanyKaiHuHangName'");
        target.merchantsCompanyKaiHuHangName = (EditText) finder.castView(view, R.id.merchants_company_kaihuhang, "field 'merchantsCompanyKaiHuHangName'");
        view = finder.findRequiredView(source, R.id.merchants_company_bank, "field 'merchantsCompanyBank'");
        target.merchantsCompanyBank = (EditText) finder.castView(view, R.id.merchants_company_bank, "field 'merchantsCompanyBank'");
        view = finder.findRequiredView(source, R.id.merchants_company_kaihuhang_address, "field 'merchantsCompanyKaihuhangAddress'");
        target.merchantsCompanyKaihuhangAddress = (EditText) finder.castView(view, R.id.merchants_company_kaihuhang_address, "field 'merchantsCompanyKaihuhangAddress'");
        view = finder.findRequiredView(source, R.id.merchants_company_kaihuhang_name, "field 'merchantsCompanyKaihuhangName'");
        target.merchantsCompanyKaihuhangName = (EditText) finder.castView(view, R.id.merchants_company_kaihuhang_name, "field 'merchantsCompanyKaihuhangName'");
        view = finder.findRequiredView(source, R.id.merchants_company_yingyezhizhao, "field 'merchantsCompanyYingyezhizhao'");
        target.merchantsCompanyYingyezhizhao = (EditText) finder.castView(view, R.id.merchants_company_yingyezhizhao, "field 'merchantsCompanyYingyezhizhao'");
        view = finder.findRequiredView(source, R.id.merchants_company_yingyefanwei, "field 'merchantsCompanyYingyefanwei'");
        target.merchantsCompanyYingyefanwei = (EditText) finder.castView(view, R.id.merchants_company_yingyefanwei, "field 'merchantsCompanyYingyefanwei'");
        view = finder.findRequiredView(source, R.id.merchants_companys_nashuiren, "field 'merchantsCompanyNashuiren'");
        target.merchantsCompanyNashuiren = (EditText) finder.castView(view, R.id.merchants_companys_nashuiren, "field 'merchantsCompanyNashuiren'");
        // The agreement checkbox is a project view type, so the layout element must be that class
        // for the cast to pass.
        view = finder.findRequiredView(source, R.id.regidter_checked, "field 'checkTextView'");
        target.checkTextView = (CheckTextView) finder.castView(view, R.id.regidter_checked, "field 'checkTextView'");
        view = finder.findRequiredView(source, R.id.merchants_company_img, "field 'merchantsCompanyImg'");
        target.merchantsCompanyImg = (ImageView) finder.castView(view, R.id.merchants_company_img, "field 'merchantsCompanyImg'");
        view = finder.findRequiredView(source, R.id.merchants_company_nashuiren_img, "field 'merchantsConpanyNashuirenImg'");
        target.merchantsConpanyNashuirenImg = (ImageView) finder.castView(view, R.id.merchants_company_nashuiren_img, "field 'merchantsConpanyNashuirenImg'");
        view = finder.findRequiredView(source, R.id.order_refund_btn, "field 'orderRefundBtn'");
        target.orderRefundBtn = (TextView) finder.castView(view, R.id.order_refund_btn, "field 'orderRefundBtn'");
        // The loader is cast to MyProgressBar. The activity calls showLoading and hide on it
        // during uploads.
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = (MyProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
        view = finder.findRequiredView(source, R.id.business_license_iv, "field 'mBusinessLincenseIv'");
        target.mBusinessLincenseIv = (ImageView) finder.castView(view, R.id.business_license_iv, "field 'mBusinessLincenseIv'");
        view = finder.findRequiredView(source, R.id.taxes_iv, "field 'mTaxesIv'");
        target.mTaxesIv = (ImageView) finder.castView(view, R.id.taxes_iv, "field 'mTaxesIv'");
        view = finder.findRequiredView(source, R.id.merchant_perentry_zizhi_txt, "field 'mMerchantPerentryZizhiTxt'");
        target.mMerchantPerentryZizhiTxt = (TextView) finder.castView(view, R.id.merchant_perentry_zizhi_txt, "field 'mMerchantPerentryZizhiTxt'");
    }

    /**
     * Clears exactly the fields that bind set, in the same order. A new binding added to bind
     * needs a matching null here, or its view stays referenced.
     */
    @Override
    public void unbind(T target) {
        target.merchantsCompanyKaiHuHangName = null;
        target.merchantsCompanyBank = null;
        target.merchantsCompanyKaihuhangAddress = null;
        target.merchantsCompanyKaihuhangName = null;
        target.merchantsCompanyYingyezhizhao = null;
        target.merchantsCompanyYingyefanwei = null;
        target.merchantsCompanyNashuiren = null;
        target.checkTextView = null;
        target.merchantsCompanyImg = null;
        target.merchantsConpanyNashuirenImg = null;
        target.orderRefundBtn = null;
        target.loading = null;
        target.mBusinessLincenseIv = null;
        target.mTaxesIv = null;
        target.mMerchantPerentryZizhiTxt = null;
    }
}
