/*
 * Tracks whether a fragment is really visible to the user and turns that into onVisible,
 * onInvisible and a one-time setLazyLoad callback. Visibility changes arrive from
 * setUserVisibleHint, onHiddenChanged, onResume, onPause and onActivityCreated, and all of them
 * funnel into dispatchUserVisibleHint. That method keeps currentVisibleState as the single flag
 * and ignores repeats. A child can only become visible while its BaseFragmentNew parent is
 * visible, and each change is pushed down to visible children. onDestroyView resets the flags, so
 * a recreated view gets the lazy load again.
 */
package com.example.yunlian.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.yunlian.mvp.view.MvpView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentNew extends Fragment implements MvpView {

    /**
     * Subclasses return true to be registered with the default EventBus in onActivityCreated and
     * unregistered in onDestroyView.
     */
    protected boolean useEventBus() {
        return false;
    }

    @Override
    public void showToast(int resId) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void closeProgress() {

    }

    /**
     * Falls back to the activity kept from onAttach when getActivity returns null.
     */
    @Override
    public Context getContext() {
        return getAct();
    }

    /*是否初始化完成，保证setUserVisibleHint执行时view是初始化完成的*/
    public boolean isPrepared;
    /*当前Fragment是否第一次可见，因为setUserVisibleHint会优先Activity的的生命周期函数执行，所以第一次切换时下面三个函数执行顺序为 setUserVisibleHint -> onResume()，其他情况onResume()永远为第一执行即切换时回掉顺序是 onResume() -> setUserVisibleHint*/
    private boolean mIsFirstVisible = true;
    private boolean currentVisibleState = false; //fragment是否可见状态标志
    /**
     * Set in onAttach and cleared in onDestroyView.
     */
    public Activity mActivity;

    protected View mRootView;

    protected void getBundle(Bundle bundle) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // Marks the view as ready; until this point, setUserVisibleHint only records the hint and
        // dispatches nothing.
        isPrepared = true;
        if (!isHidden() && getUserVisibleHint()) {
            //处理 1
            dispatchUserVisibleHint(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (!mIsFirstVisible) {//第一次走到这里不执行，保证先后顺序
           //处理第一次用户可见时，调用了上面的setUserVisibleHint方法，又调用了onResume方法，不然这里会调用两次
            //Fragment隐藏时调用onResume则不调用
            if (!isHidden() && !currentVisibleState && getUserVisibleHint()) {
                //处理 2
                dispatchUserVisibleHint(true);
            }
        }
    }

    /**
     * 第一次可见时调用，用于懒加载
     */
    public void setLazyLoad() {

    }


    @Override
    public void onPause() {
        super.onPause();
        //Fragment隐藏时调用onPause则不调用
        if (currentVisibleState && getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
    }

    //*************************************生命周期结束(寻找时机与activity生命周期配合处理分发事务)****************************************************************************************************//

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the context given to onAttach is an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closeProgress();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        isPrepared = false;
        // Resetting mIsFirstVisible makes setLazyLoad fire again the next time the recreated view
        // becomes visible.
        mIsFirstVisible = true;
        currentVisibleState = false;
        mRootView = null;
        mActivity = null;
    }

    public Activity getAct() {
        return getActivity() == null ? mActivity : getActivity();
    }
    ////**********************************视图复用及性能优化-> 懒加载*****************************************************************************************************//

    /**
     * 是否可见，所有提供给外部的调用方法统一使用 dispatchUserVisibleHint()
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean visible = isResumed();
        if (!isPrepared) {//防止空指针
            return;
        }
        // Only real changes against currentVisibleState are forwarded; for example, a true hint
        // while already visible does nothing.
        if (isVisibleToUser && !currentVisibleState) {
            //处理 1
            dispatchUserVisibleHint(true);
        } else if (!isVisibleToUser && currentVisibleState) {
            dispatchUserVisibleHint(false);
        }
    }

    /**
     * 统一处理显示 生命周期和setUserVisibleHint会交替显示(1->2 2->1)
     *
     * @param isVisibleToUser 显示状态设置
     */
    public void dispatchUserVisibleHint(boolean isVisibleToUser) {
        // A child cannot become visible while its BaseFragmentNew parent reports invisible, but
        // hiding is never blocked.
        if (isVisibleToUser && isParentInvisible()) {
            return;
        }
        //避免多次从第一个页面到第二个页面可见可不见的重复加载
        if (currentVisibleState == isVisibleToUser) {
            return;
        }
        // The flag is set before the callbacks and children run, so a child checking
        // isParentInvisible during this dispatch sees the parent as already visible.
        currentVisibleState = isVisibleToUser;
        if (isVisibleToUser) {
            //只触发一次
            if (mIsFirstVisible) { //不可见初始化，可见时变为false
                mIsFirstVisible = false;
                setLazyLoad();
                //Logic 可见后才执行的方法在这里调用
            }
            //Why 因为如果是tab中嵌套tab的话 子fragment可见需要父fragment可见才行
            onVisible();
            dispatchChildVisibleState(true);
        } else {
            // On hide, children are told first and this fragment's onInvisible runs last, which is
            // the reverse of the show order.
            dispatchChildVisibleState(false);
            onInvisible();
        }
    }

    /**
     * 父fragment不可见
     *
     * @return true不可见
     */
    private boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        // A parent of any other type, or no parent at all, counts as visible.
        if (parentFragment instanceof BaseFragmentNew) {
            BaseFragmentNew f = (BaseFragmentNew) parentFragment;
            return !f.isSupportVisible();
        }
        return false;
    }

    /**
     * 是否可见
     *
     * @return true可见
     */
    public boolean isSupportVisible() {
        return currentVisibleState;
    }


    /*设置子fragment 可见事务，showHide的时候必须禁用动画 不然未到位 可见不可见焦点很难判断*/
    private void dispatchChildVisibleState(boolean state) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                // Hidden children and children whose user-visible hint is false are skipped, so
                // they keep their own state.
                if (fragment instanceof BaseFragmentNew && !fragment.isHidden() && fragment.getUserVisibleHint()) {
                    ((BaseFragmentNew) fragment).dispatchUserVisibleHint(state);
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 变为可见时回调
     */
    public void onVisible() {

    }

    /**
     * 变为不可见时回调
     */
    public void onInvisible() {

    }


}
