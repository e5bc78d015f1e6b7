/*
 * Shows one category's redeemable goods in a two-column list with pull-to-refresh and
 * pull-to-load, paged 20 items at a time. Becoming visible or pulling down requests page 1 and
 * marks the request as a refresh; pulling up bumps the page and marks the request as a load. The
 * presenter's callbacks then read that mark: updateData replaces or appends the list, and
 * showError rolls back a failed page bump. An empty catId from the arguments selects the
 * all-categories request instead of the per-category one.
 */
package com.example.yunlian.activity.redeem;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.base.BaseLazyFragment;
import com.example.yunlian.bean.redeem.RedeemBean;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RedeemCatFragment extends BaseLazyFragment implements RedeemContract.View, OnRefreshListener, OnLoadListener {


    @Bind(R.id.redeem_cat_rv)
    PullToLoadRecyclerView mRedeemRv;

    @Bind(R.id.loading)
    MyProgressBar loading;

    private RedeemCatAdapter mAdapter;
    private RedeemPresenter mPresenter;
    private final int PAGE_SIZE = 20;
    private int currentPage = 1;
    private final int SalesType = 4;
    private Context mContext;
    private List<RedeemBean.RedeemActiveBean> mBeans;
    private String catId = "";
    private boolean isRefresh = true;

    @Override
    protected void initViews() {
        mContext = getActivity();
        mBeans = new ArrayList<>();
        mPresenter = new RedeemPresenter(this, new RedeemRepo());
        // The adapter copies mBeans, which is still empty here; later data arrives through
        // setDatas.
        mAdapter = new RedeemCatAdapter(getActivity(), mBeans);
        mRedeemRv.setLayoutManager( new GridLayoutManager(getActivity(), 2));
        mRedeemRv.setAdapter(mAdapter);

        getIntentDatas();
        setRvData();

    }

    private void getIntentDatas() {
        Bundle arguments = getArguments();
        // Reads the catId that the activity put in the tab's Bundle; an empty value means all
        // categories.
        catId = arguments.getString("catId");
    }

    @Override
    public void updateData(RedeemBean redeemBean) {
        mRedeemRv.completeRefresh();
        if (!isFirst) {

            isFirst = true;
        }

        // An empty page on a refresh means the category has nothing, so the error view is shown.
        // On a load it means the end of the data, so further loading is switched off.
        if (!redeemBean.lists.isEmpty()) {
            if (isRefresh) {
                mBeans.clear();

            }

            // On a refresh the old items were just cleared, so page 1 replaces the list; on a load
            // the page is appended.
            mBeans.addAll(redeemBean.lists);
            mRedeemRv.setVisibility(View.VISIBLE);

            mAdapter.setDatas(mBeans);
            mRedeemRv.setNoMore(false);
        } else {
            if (isRefresh) {
                showError();
            } else {
                mRedeemRv.setNoMore(true);
            }

        }

    }

    @Override
    public void showError() {
        mRedeemRv.completeRefresh();
        // Undoes the increment of a failed load so the next pull asks for the same page again. For
        // example, if page 2 fails, currentPage goes back to 1 and the next pull requests page 2.
        if (!isRefresh) {
            currentPage--;
        }
        loading.setLoadError("没有商家产品", R.mipmap.loding_no_date);
        // The list is hidden here and made visible again in updateData when items arrive.
        mRedeemRv.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        loading.showLoading();
    }

    @Override
    public void hideLoading() {
        loading.hide();
    }

    private void setRvData() {
        mRedeemRv.setLoadEnable(true);
        mRedeemRv.setRefreshEnable(true);
        //刷新更多的比例
        mRedeemRv.setPullLoadRatio(1.0f);
        mRedeemRv.setOnLoadListener(this);
        mRedeemRv.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.redeem_cat_fragment;
    }

    @Override
    protected void onFragmentVisiableChange(boolean isVisible) {
        super.onFragmentVisiableChange(isVisible);
        if (!isVisible) {
            return;
        }
        isRefresh = true;
        currentPage = 1;

        if (catId != null && !catId.equals("")) {
            mPresenter.getRedeemData(currentPage, PAGE_SIZE, SalesType, catId);
        } else {
            mPresenter.getAllRedeemData(currentPage, PAGE_SIZE, SalesType);
        }
    }

    @Override
    public void onStartLoading(int position) {
        isRefresh = false;
        currentPage++;
        if (catId != null && !catId.equals("")) {
            mPresenter.getRedeemData(currentPage, PAGE_SIZE, SalesType, catId);
        } else {
            mPresenter.getAllRedeemData(currentPage, PAGE_SIZE, SalesType);
        }
    }

    @Override
    public void onStartRefreshing() {
        isRefresh = true;
        currentPage = 1;
        if (catId != null && !catId.equals("")) {
            mPresenter.getRedeemData(currentPage, PAGE_SIZE, SalesType, catId);
        } else {
            mPresenter.getAllRedeemData(currentPage, PAGE_SIZE, SalesType);
        }
    }

    @Override
    public void onDestroyView() {
        mPresenter.dispose();
        super.onDestroyView();
    }
}
