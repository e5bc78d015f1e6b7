package com.example.yunlian.mvp.view;

import android.content.Context;

/**
 * What a presenter may ask of its screen: messages, a progress indicator, and a Context.
 */
public interface MvpView {

    void showToast(int resId);

    void showToast(String message);

    void showProgress();

    void closeProgress();

    Context getContext();
}
