/*
 * Shows one paged list of offline shop records, outgoing or incoming depending on the turnType
 * argument. initViews reads turnType, builds the presenter and adapter, and turns on
 * pull-to-refresh and load-more; it reads the user from preferences only when the "login" flag is
 * set. onResume and refresh request page 1, load-more requests the next page, and the presenter
 * answers through updateData or showError. currentPage and isRefresh are shared between the
 * requests and these callbacks, so each answer is applied according to the most recent gesture.
 */
package com.example.yunlian.activity.offlineshop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.base.BaseLazyFragment;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  线下商家记录的fragment
 */
public class OfflineShopFragment extends BaseLazyFragment implements OfflineShopContract.View, OnRefreshListener, OnLoadListener {


    @Bind(R.id.turn_value_rv)
    PullToLoadRecyclerView mRedeemRv;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private List<OfflineShopBean.OfflineShopInfo> mInfos;
    /**
     * Set to 1 by onResume and by refresh. Load-more advances it from there.
     */
    private int currentPage;
    private OfflineShopPresenter mPresenter;
    private OfflineShopAdapter mAdapter;
    /**
     * Set by onResume and the last pull gesture. It decides whether updateData replaces the list or appends to
     * it.
     */
    private boolean isRefresh = true;
    private Context mContext;
    private UserInfo mUserInfo;
    private int turnType;

    @Override
    protected void initViews() {
        getIntentDatas();
        mInfos = new ArrayList<>();
        mPresenter = new OfflineShopPresenter(this, new OfflineShopRepo());
        // turnType 1 makes the adapter show outgoing rows (isAdd false), and turnType 2 incoming
        // rows (isAdd true).
        if (turnType == 1) {
            mAdapter = new OfflineShopAdapter(getActivity(), false);
        } else if (turnType == 2) {
            mAdapter = new OfflineShopAdapter(getActivity(), true);
        }
        mRedeemRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRedeemRv.setAdapter(mAdapter);
        mRedeemRv.setLoadEnable(true);
        mRedeemRv.setRefreshEnable(true);
        mRedeemRv.setPullLoadRatio(1.0f);
        mRedeemRv.setOnLoadListener(this);
        mRedeemRv.setOnRefreshListener(this);
        // Without the login flag, mUserInfo stays null and every request path below stops at the
        // expired-login toast.
        if (PreUtils.getBoolean(getActivity(), "login", false)) {
            mUserInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        }
    }

    private void getIntentDatas() {
        // This needs the "turnType" argument set by the creating activity; if the key is absent,
        // getInt returns 0.
        turnType = getArguments().getInt("turnType");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.turn_value_fragment;
    }

    @Override
    public void updateData(OfflineShopBean shopBean) {
        mRedeemRv.completeRefresh();
        if (!isFirst) {
            isFirst = true;
        }

        // On a refresh, an empty first page goes to showError and a non-empty one replaces all
        // rows.
        if (isRefresh) {
            if (shopBean.lists.isEmpty()) {
                showError();
            } else {
                mInfos.clear();
                mInfos.addAll(shopBean.lists);
                mAdapter.setDatas(mInfos);
                mRedeemRv.setVisibility(View.VISIBLE);
            }
        } else {
            if (shopBean.lists.isEmpty()) {
                // On a load-more, an empty page stops further loading and currentPage keeps its
                // advanced value. For example, if page 3 comes back empty, currentPage stays 3.
                mRedeemRv.setNoMore(true);
            } else {
                mInfos.addAll(shopBean.lists);
                mAdapter.setDatas(mInfos);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen requests the first page again.
        if (mUserInfo == null || mUserInfo.getData() == null || mUserInfo.getData().getToken().isEmpty()) {
            UiUtils.toast("您的登录信息已过期请重新登录");
            return;
        }
        isRefresh = true;
        currentPage = 1;
        mPresenter.getOfflineData(mUserInfo.getData().getToken(), currentPage, turnType);
    }

    @Override
    public void showError() {
        mRedeemRv.completeRefresh();
        // Only a failed load-more steps the page back. If page 3 fails, currentPage returns to 2,
        // so the next pull asks for page 3 again; on a refresh it stays 1.
        if (!isRefresh) {
            currentPage--;
        }
        loading.setLoadError("暂无明细", R.mipmap.loding_no_date);
        // Hides the list. A later refresh that returns rows makes it visible again.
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


    @Override
    protected void onFragmentVisiableChange(boolean isVisible) {
        super.onFragmentVisiableChange(isVisible);
    }


    @Override
    public void onStartLoading(int position) {
        // This is set before the login check, so a rejected gesture still changes how the next
        // response is applied.
        isRefresh = false;
        if (mUserInfo == null || mUserInfo.getData() == null || mUserInfo.getData().getToken().isEmpty()) {
            UiUtils.toast("您的登录信息已过期请重新登录");
            return;
        }
        // The page advances before the request, and showError undoes the step on failure.
        currentPage++;
        mPresenter.getOfflineData(mUserInfo.getData().getToken(), currentPage, turnType);
    }

    @Override
    public void onStartRefreshing() {
        isRefresh = true;
        if (mUserInfo == null || mUserInfo.getData() == null || mUserInfo.getData().getToken().isEmpty()) {
            UiUtils.toast("您的登录信息已过期请重新登录");
            return;
        }
        // Resetting to page 1 together with isRefresh true makes updateData replace rows instead
        // of appending.
        currentPage = 1;
        mPresenter.getOfflineData(mUserInfo.getData().getToken(), currentPage, turnType);

    }

    @Override
    public void onDestroyView() {
        // The presenter is released before the base class tears down the views.
        mPresenter.dispose();
        super.onDestroyView();
    }
}
