/*
 * Fills the four view fields of OfflineShopAdapter.TurnValueHolder from one row view. bind looks
 * up the image, info, time and number views by id in the source and casts each one to its field
 * type. unbind sets them back to null. The holder's constructor runs this binding for every
 * inflated row.
 */
package com.example.yunlian.activity.offlineshop;

import android.view.View;

import butterknife.ButterKnife;

import com.example.yunlian.R;

public class OfflineShopAdapter$TurnValueHolder$$ViewBinder<T extends OfflineShopAdapter.TurnValueHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target,
                     Object source) {
        View view;
        // If the row layout lacks one of these ids, the lookup fails with the field name given
        // here.
        view = finder.findRequiredView(source, R.id.turn_img, "field 'mTurnImg'");
        target.mTurnImg = finder.castView(view, R.id.turn_img, "field 'mTurnImg'");
        view = finder.findRequiredView(source, R.id.turn_info, "field 'mTurnInfo'");
        target.mTurnInfo = finder.castView(view, R.id.turn_info, "field 'mTurnInfo'");
        view = finder.findRequiredView(source, R.id.turn_time, "field 'mTurnTime'");
        target.mTurnTime = finder.castView(view, R.id.turn_time, "field 'mTurnTime'");
        view = finder.findRequiredView(source, R.id.turn_number, "field 'mTurnNumber'");
        target.mTurnNumber = finder.castView(view, R.id.turn_number, "field 'mTurnNumber'");
    }

    @Override
    public void unbind(T target) {
        target.mTurnImg = null;
        target.mTurnInfo = null;
        target.mTurnTime = null;
        target.mTurnNumber = null;
    }
}
