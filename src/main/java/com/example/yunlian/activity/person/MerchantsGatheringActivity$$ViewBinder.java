/*
 * Wires the seven annotated view fields of the merchant gathering screen to the views in its
 * inflated layout, and clears them again. bind looks up each id through the Finder and casts the
 * view to the field's declared type, one field after another in declaration order. unbind nulls
 * the same seven fields so the activity no longer holds references to those views.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;

public class MerchantsGatheringActivity$$ViewBinder<T extends MerchantsGatheringActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One reusable holder: each lookup overwrites it just before the matching cast assigns the
		// field.
		View view;
		// findRequiredView fails with the quoted field description when the id is absent from the
		// layout, so binding stops at the first missing view instead of leaving a null field.
		view = finder.findRequiredView(source, R.id.merchant_gathering_account_et, "field 'merchantGatheringAccountEt'");
        // castView infers the target type from the field being assigned, e.g. EditText here and
        // MyProgressBar for loading, so a layout view of another class fails at this cast.
        target.merchantGatheringAccountEt = finder.castView(view, R.id.merchant_gathering_account_et, "field 'merchantGatheringAccountEt'");
		view = finder.findRequiredView(source, R.id.merchant_gathering_amount_et, "field 'merchantGatheringAmountEt'");
        target.merchantGatheringAmountEt = finder.castView(view, R.id.merchant_gathering_amount_et, "field 'merchantGatheringAmountEt'");
		view = finder.findRequiredView(source, R.id.merchant_gathering_makesure_btn, "field 'merchantGatheringMakesureBtn'");
        target.merchantGatheringMakesureBtn = finder.castView(view, R.id.merchant_gathering_makesure_btn, "field 'merchantGatheringMakesureBtn'");
		view = finder.findRequiredView(source, R.id.merchant_gathering_pingtai_price, "field 'merchantGatheringPingtaiPrice'");
        target.merchantGatheringPingtaiPrice = finder.castView(view, R.id.merchant_gathering_pingtai_price, "field 'merchantGatheringPingtaiPrice'");
		view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = finder.castView(view, R.id.loading, "field 'loading'");
		view = finder.findRequiredView(source, R.id.image_proof, "field 'imageProof'");
        target.imageProof = finder.castView(view, R.id.image_proof, "field 'imageProof'");
		view = finder.findRequiredView(source, R.id.take_pictures, "field 'take_Pictures'");
        target.take_Pictures = finder.castView(view, R.id.take_pictures, "field 'take_Pictures'");
	}

	@Override
	public void unbind(T target) {
        // Must mirror bind field for field; any field left out here would keep its view after
        // unbind.
        target.merchantGatheringAccountEt = null;
        target.merchantGatheringAmountEt = null;
        target.merchantGatheringMakesureBtn = null;
        target.merchantGatheringPingtaiPrice = null;
        target.loading = null;
        target.imageProof = null;
        target.take_Pictures = null;
    }
}
