/*
 * Subclasses supply a layout id and an init step, and views bound by ButterKnife are already set
 * when init runs because binding happens first. The progress dialog is created on first need and
 * then reused. onDestroy dismisses it before unbinding, so no dialog outlives the window.
 */
package com.example.yunlian.mvp.view.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.yunlian.mvp.view.MvpView;

/**
 * Base of the MVP screens: sets the layout from setLayoutResID(), binds the @Bind fields, then
 * hands over to init(Bundle). It answers the MvpView calls with toasts and a progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    /**
     * Created by the first showProgress call and kept for the activity's life; null until then.
     */
    private ProgressDialog progressDialog;

    protected abstract int setLayoutResID();

    protected abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResID());
        // Must follow setContentView, since binding looks views up in the inflated layout; init
        // comes after so its bound fields are set.
        ButterKnife.bind(this);
        init(savedInstanceState);
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Not cancelable, so the back key does not hide it; only closeProgress does.
            progressDialog.setCancelable(false);
        }
        // The isShowing check makes repeated showProgress calls harmless.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void closeProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-showing dialog from leaking its window when the activity
        // goes away.
        closeProgress();
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
