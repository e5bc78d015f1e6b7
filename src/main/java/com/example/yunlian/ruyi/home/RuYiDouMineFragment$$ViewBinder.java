/*
 * Connects the twelve view fields of RuYiDouMineFragment to views in its inflated layout, and
 * clears them again. bind looks up each id under source through the ButterKnife Finder, casts the
 * view it finds to the field's declared type and assigns it to the target. unbind sets the same
 * twelve fields back to null. The ids and field names here must stay in step with the @Bind
 * annotations in the fragment, or the fields and views will no longer line up.
 */
package com.example.yunlian.ruyi.home;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * The type parameter is bounded by RuYiDouMineFragment, so the same binder can fill the inherited
 * fields of any subclass of the fragment.
 */
public class RuYiDouMineFragment$$ViewBinder<T extends RuYiDouMineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view variable is reused for every lookup. findRequiredView fails with an error
        // naming the quoted field when the id is absent under source, so a layout missing any of
        // these ids stops binding at that field instead of leaving it null.
        View view;
        view = finder.findRequiredView(source, R.id.ruyidou_mine_fragment_icon_img, "field 'mRuyidouMineFragmentIconImg'");
        // castView casts to the type of the field being assigned, here CircleImageView. The same
        // description string is passed again, so a type-mismatch error also names the field.
        target.mRuyidouMineFragmentIconImg = finder.castView(view, R.id.ruyidou_mine_fragment_icon_img, "field 'mRuyidouMineFragmentIconImg'");
        view = finder.findRequiredView(source, R.id.ruyidou_mine_fragment_name, "field 'mRuyidouMineFragmentName'");
        target.mRuyidouMineFragmentName = finder.castView(view, R.id.ruyidou_mine_fragment_name, "field 'mRuyidouMineFragmentName'");
        view = finder.findRequiredView(source, R.id.ruyidou_mine_fragment_nums, "field 'mRuyidouMineFragmentNums'");
        target.mRuyidouMineFragmentNums = finder.castView(view, R.id.ruyidou_mine_fragment_nums, "field 'mRuyidouMineFragmentNums'");
        view = finder.findRequiredView(source, R.id.ruyidou_mine_fragment_zhuanhuan_lin, "field 'mRuyidouMineFragmentZhuanhuanLin'");
        target.mRuyidouMineFragmentZhuanhuanLin = finder.castView(view, R.id.ruyidou_mine_fragment_zhuanhuan_lin, "field 'mRuyidouMineFragmentZhuanhuanLin'");
        view = finder.findRequiredView(source, R.id.ruyidou_mine_fragment_zhuanzeng_lin, "field 'mRuyidouMineFragmentZhuanzengLin'");
        target.mRuyidouMineFragmentZhuanzengLin = finder.castView(view, R.id.ruyidou_mine_fragment_zhuanzeng_lin, "field 'mRuyidouMineFragmentZhuanzengLin'");
        view = finder.findRequiredView(source, R.id.ruyidou_mine_fragment_fenfa_lin, "field 'mRuyidouMineFragmentFenfaLin'");
        target.mRuyidouMineFragmentFenfaLin = finder.castView(view, R.id.ruyidou_mine_fragment_fenfa_lin, "field 'mRuyidouMineFragmentFenfaLin'");
        view = finder.findRequiredView(source, R.id.ruyidou_mine_fragment_jiaoyi_lin, "field 'mRuyidouMineFragmentJiaoyiLin'");
        target.mRuyidouMineFragmentJiaoyiLin = finder.castView(view, R.id.ruyidou_mine_fragment_jiaoyi_lin, "field 'mRuyidouMineFragmentJiaoyiLin'");
        view = finder.findRequiredView(source, R.id.ruyi_fragment_main_home_banner_img, "field 'mRuyiFragmentMainHomeBannerImg'");
        target.mRuyiFragmentMainHomeBannerImg = finder.castView(view, R.id.ruyi_fragment_main_home_banner_img, "field 'mRuyiFragmentMainHomeBannerImg'");
        view = finder.findRequiredView(source, R.id.home_nsvb_linear, "field 'mHomeNsvbLinear'");
        target.mHomeNsvbLinear = finder.castView(view, R.id.home_nsvb_linear, "field 'mHomeNsvbLinear'");
        view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
        target.mLoading = finder.castView(view, R.id.loading, "field 'mLoading'");
        view = finder.findRequiredView(source, R.id.ruyidou_mine_loupan_rel, "field 'mRuyidouMineLoupanRel'");
        target.mRuyidouMineLoupanRel = finder.castView(view, R.id.ruyidou_mine_loupan_rel, "field 'mRuyidouMineLoupanRel'");
        view = finder.findRequiredView(source, R.id.guanzhu, "field 'mGuanzhu'");
        target.mGuanzhu = finder.castView(view, R.id.guanzhu, "field 'mGuanzhu'");
    }

    /**
     * Nulls exactly the twelve fields that bind assigns, dropping the fragment's references to the
     * old view tree. Any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.mRuyidouMineFragmentIconImg = null;
        target.mRuyidouMineFragmentName = null;
        target.mRuyidouMineFragmentNums = null;
        target.mRuyidouMineFragmentZhuanhuanLin = null;
        target.mRuyidouMineFragmentZhuanzengLin = null;
        target.mRuyidouMineFragmentFenfaLin = null;
        target.mRuyidouMineFragmentJiaoyiLin = null;
        target.mRuyiFragmentMainHomeBannerImg = null;
        target.mHomeNsvbLinear = null;
        target.mLoading = null;
        target.mRuyidouMineLoupanRel = null;
        target.mGuanzhu = null;
    }
}
