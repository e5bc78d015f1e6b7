/*
 * Shows a paged list of value-card records in a pull-to-refresh, pull-to-load list, fetched
 * through TurnToValuePresenter. initViews reads the card type from the arguments, builds the
 * presenter and adapter, and registers this fragment as the list's refresh and load listener.
 * onResume, pull-to-refresh and pull-to-load each check the saved login token and then ask the
 * presenter for one page. The presenter answers through updateData or showError. The shared
 * isRefresh flag, set by whichever trigger ran last, decides whether a result replaces the list or
 * is appended, and currentPage holds the page last requested.
 */
package com.example.yunlian.activity.turnvaluecard;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.base.BaseLazyFragment;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.turnvalue.TurnValueBean;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.jimi_wu.ptlrecyclerview.PullToLoad.OnLoadListener;
import com.jimi_wu.ptlrecyclerview.PullToLoad.PullToLoadRecyclerView;
import com.jimi_wu.ptlrecyclerview.PullToRefresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TurnValueCardFragment extends BaseLazyFragment implements TurnValueCardContract.View, OnRefreshListener, OnLoadListener {
    @Bind(R.id.turn_value_rv)
    PullToLoadRecyclerView mRedeemRv;
    @Bind(R.id.loading)
    MyProgressBar loading;
    private TurnToValuePresenter mPresenter;
    private UserInfo mUserInfo;
    private Context mContext;
    private List<TurnValueBean.TurnValueInfo> mInfos;
    private TurnValueAdapter mAdapter;
    /**
     * Page last requested. It is reset to 1 on resume and refresh, increased by load-more, and
     * stepped back by showError when a load-more fails.
     */
    private int currentPage;
    private int turnType;
    /**
     * True means the next result replaces the list; false means it is appended. It starts true so
     * the first load replaces the list.
     */
    private boolean isRefresh = true;


    @Override
    protected void initViews() {
        getIntentDatas();
        mInfos = new ArrayList<>();
        mPresenter = new TurnToValuePresenter(this, new TurnValuelRepo());
        // turnType 5 builds the adapter with false and 6 builds it with true; the flag goes
        // straight to TurnValueAdapter.
        if (turnType == 5) {
            mAdapter = new TurnValueAdapter(getActivity(), false);
        } else if (turnType == 6) {
            mAdapter = new TurnValueAdapter(getActivity(), true);
        }
        mRedeemRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRedeemRv.setAdapter(mAdapter);
        mRedeemRv.setLoadEnable(true);
        mRedeemRv.setRefreshEnable(true);
        mRedeemRv.setPullLoadRatio(1);
        mRedeemRv.setOnLoadListener(this);
        mRedeemRv.setOnRefreshListener(this);
        // User info is read only when the "login" preference is true; otherwise mUserInfo stays
        // null and every fetch trigger stops at the expired-login toast.
        if (PreUtils.getBoolean(getActivity(), "login", false)) {
            mUserInfo = (UserInfo) PreUtils.getUserFromShare(getActivity());
        }
    }

    private void getIntentDatas() {
        Bundle bundle = getArguments();
        // The arguments must hold "turnType". Bundle.getInt gives 0 when the key is absent.
        turnType = bundle.getInt("turnType");
    }

    @Override
    public void updateData(TurnValueBean turnValueBean) {
        // Stops the refresh indicator on every result, whether it is empty or not.
        mRedeemRv.completeRefresh();
        if (!isFirst) {
            isFirst = true;
        }
        if (isRefresh) {
            // An empty first page goes to showError, which hides the list and shows the no-data
            // view.
            if (turnValueBean.lists.isEmpty()) {
                showError();
            } else {
                mRedeemRv.setVisibility(View.VISIBLE);
                mInfos.clear();
                mInfos.addAll(turnValueBean.lists);
                mAdapter.setDatas(mInfos);
            }
        } else {
            // An empty load-more page marks the end of the list. currentPage is not rolled back,
            // so after page 3 comes back empty it stays 3.
            if (turnValueBean.lists.isEmpty()) {
                mRedeemRv.setNoMore(true);
            } else {
                mInfos.addAll(turnValueBean.lists);
                mAdapter.setDatas(mInfos);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1 and replaces the list.
        isRefresh = true;
        currentPage = 1;
        // Same token check as in the two pull handlers; without a usable token nothing is
        // requested.
        if (mUserInfo == null
                || mUserInfo.getData() == null
                || mUserInfo.getData().getToken().isEmpty()) {
            UiUtils.toast("您的登录信息已过期请重新登录");
            return;
        }
        mPresenter.getRedeemDetailData(mUserInfo.getData().getToken(), currentPage, turnType);
    }

    @Override
    public void showError() {
        mRedeemRv.completeRefresh();
        // Only a failed load-more rolls the page back: at 3 it returns to 2, so the next pull asks
        // for 3 again. A refresh failure leaves it at 1.
        if (!isRefresh) {
            currentPage--;
        }
        loading.setLoadError("没有储值卡明细", R.mipmap.loding_no_date);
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
    protected int getLayoutResource() {
        return R.layout.turn_value_fragment;
    }

    @Override
    protected void onFragmentVisiableChange(boolean isVisible) {
        super.onFragmentVisiableChange(isVisible);
    }

    @Override
    public void onStartLoading(int currentPosition) {
        isRefresh = false;
        if (mUserInfo == null
                || mUserInfo.getData() == null
                || mUserInfo.getData().getToken().isEmpty()) {
            UiUtils.toast("您的登录信息已过期请重新登录");
            return;
        }
        // Increased only after the token check passes, so a rejected pull does not skip a page.
        currentPage++;
        mPresenter.getRedeemDetailData(mUserInfo.getData().getToken(), currentPage, turnType);
    }

    @Override
    public void onStartRefreshing() {
        isRefresh = true;
        if (mUserInfo == null
                || mUserInfo.getData() == null
                || mUserInfo.getData().getToken().isEmpty()) {
            UiUtils.toast("您的登录信息已过期请重新登录");
            return;
        }
        currentPage = 1;
        mPresenter.getRedeemDetailData(mUserInfo.getData().getToken(), currentPage, turnType);
    }

    @Override
    public void onDestroyView() {
        // Disposes the presenter before the base class destroys the views.
        mPresenter.dispose();
        super.onDestroyView();
    }
}
