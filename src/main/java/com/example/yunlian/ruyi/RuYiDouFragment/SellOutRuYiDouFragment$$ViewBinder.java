/*
 * Generated ButterKnife binder for the sell-out list fragment. It finds the RecyclerView, refresh
 * layout and progress view by id, casts each to its field type, and stores them. unbind resets the
 * three fields.
 */
package com.example.yunlian.ruyi.RuYiDouFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.MyProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SellOutRuYiDouFragment$$ViewBinder<T extends SellOutRuYiDouFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails when the id is absent from the layout, and castView fails when the
     * type differs. The quoted field name appears in either failure message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mBuyRuyidouReclview = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.buy_ruyidou_reclview, "field 'mBuyRuyidouReclview'"), R.id.buy_ruyidou_reclview, "field 'mBuyRuyidouReclview'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mLoading = (MyProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.loading, "field 'mLoading'"), R.id.loading, "field 'mLoading'");
    }

    /**
     * Nulls the three view fields, so the fragment keeps no references to the inflated views.
     */
    @Override
    public void unbind(T target) {
        target.mBuyRuyidouReclview = null;
        target.mRefreshLayout = null;
        target.mLoading = null;
        
    }
}
