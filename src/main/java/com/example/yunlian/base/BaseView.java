/*
 * Contract for views that a caller can tell to show or hide a loading indicator.
 */
package com.example.yunlian.base;

public interface BaseView {
    void showLoading();
    void hideLoading();
}
