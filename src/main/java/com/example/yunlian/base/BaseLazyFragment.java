/*
 * Base fragment that inflates its layout once, keeps that view for later onCreateView calls, and
 * reports visibility through onFragmentVisiableChange. setUserVisibleHint records visibility even
 * before the view exists, and onCreateView then delivers the pending visible callback; isFirst,
 * which this class never sets, blocks the visible callback while true.
 */
package com.example.yunlian.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

public abstract class BaseLazyFragment extends Fragment {
    protected View rootView;
    public boolean isFirst;
    private boolean isFragmentVisiable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing rootView keeps earlier widgets and their state, but binding and initViews still
        // run on every call.
        if(rootView == null){
            rootView = inflater.inflate(getLayoutResource(),container,false);
        }
        ButterKnife.bind(this,rootView);
        initViews();
        if(isFragmentVisiable && !isFirst){
            onFragmentVisiableChange(true);
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            isFragmentVisiable = true;
        }
        if(rootView == null){
            return;
        }
        if(!isFirst && isVisibleToUser){
            onFragmentVisiableChange(true);
            return;
        }
        // Reached when isFirst is true or the fragment is being hidden; it reports hidden and clears the flag.
        if(isFragmentVisiable){
            onFragmentVisiableChange(false);
            isFragmentVisiable = false;
        }
    }

    protected void onFragmentVisiableChange(boolean b) {
    }


    protected abstract int getLayoutResource();
    protected abstract void initViews();
}
