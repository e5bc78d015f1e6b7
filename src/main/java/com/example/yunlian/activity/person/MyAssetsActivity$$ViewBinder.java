/*
 * Wires the six annotated view fields of the assets screen to views in its layout, and clears them
 * again. bind finds each id and casts it to the field's type; unbind nulls the same six fields so
 * the activity releases the views.
 */
package com.example.yunlian.activity.person;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;

public class MyAssetsActivity$$ViewBinder<T extends MyAssetsActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// A missing id stops the whole bind, and the error names the quoted field.
		view = finder.findRequiredView(source, R.id.my_assets_all_detail, "field 'myAssetsAllDetail'");
        target.myAssetsAllDetail = finder.castView(view, R.id.my_assets_all_detail, "field 'myAssetsAllDetail'");
		view = finder.findRequiredView(source, R.id.my_assete_money, "field 'myAsseteMoney'");
        target.myAsseteMoney = finder.castView(view, R.id.my_assete_money, "field 'myAsseteMoney'");
		view = finder.findRequiredView(source, R.id.my_tassete_tixian, "field 'myTasseteTixian'");
        target.myTasseteTixian = finder.castView(view, R.id.my_tassete_tixian, "field 'myTasseteTixian'");
		view = finder.findRequiredView(source, R.id.my_tassete_chongzhi, "field 'myTasseteChongzhi'");
        target.myTasseteChongzhi = finder.castView(view, R.id.my_tassete_chongzhi, "field 'myTasseteChongzhi'");
		view = finder.findRequiredView(source, R.id.my_assets_recyclerview, "field 'myAssetsRecyclerview'");
        // The layout view has to be the library's PullToLoadRecyclerView, or the cast fails.
        target.myAssetsRecyclerview = finder.castView(view, R.id.my_assets_recyclerview, "field 'myAssetsRecyclerview'");
		view = finder.findRequiredView(source, R.id.my_assete_rg, "field 'myAsseteRg'");
        target.myAsseteRg = finder.castView(view, R.id.my_assete_rg, "field 'myAsseteRg'");
	}

	@Override
	public void unbind(T target) {
        // Clears exactly the six fields that bind assigns.
        target.myAssetsAllDetail = null;
        target.myAsseteMoney = null;
        target.myTasseteTixian = null;
        target.myTasseteChongzhi = null;
        target.myAssetsRecyclerview = null;
        target.myAsseteRg = null;
    }
}
