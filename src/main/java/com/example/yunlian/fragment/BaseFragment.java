/*
 * Builds a fragment's view in a fixed order: it passes the host activity's title view to
 * initTitle, gets the content root from onCreateCachedView, then passes that root to initContent
 * before returning it. The host must be a BaseActivity, or the cast fails.
 */
package com.example.yunlian.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yunlian.activity.BaseActivity;

public abstract class BaseFragment extends BaseFragmentNew {
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        View rlContainer = baseActivity.getTitleView();
        initTitle(rlContainer);
        rootView = onCreateCachedView(inflater, container, savedInstanceState);

        initContent(rootView);

        // Detaches the root from any parent it still has, so the fragment manager can add it to
        // its container without Android's "child already has a parent" error.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    public void initTitle(View rlContainer){}


    //------------------------抽象方法----------------------------------------------//

    /**
     * 处理内容数据，一般是网络请求
     *
     * @param rootView 根布局视图
     */
    public abstract void initContent(View rootView);

    /**
     * 创建内容视图
     *
     * @return View 内容根布局
     */
    public abstract View onCreateCachedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
