/*
 * Shows an agreement page in a dialog. The constructor binds the two buttons and the web view,
 * wires the buttons to a listener and loads the page from the app's assets. Both buttons call the
 * listener directly and neither one dismisses the dialog. setBtnClickListener therefore has to be
 * called before either button can be tapped.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;

/**
 * 协议
 */
public class PersonalDialog extends DialogBase {

    @Bind(R.id.disagree)
    Button disagree;    //取消
    @Bind(R.id.agree)
    Button agree;   //同意
    @Bind(R.id.web_view)
    WebView webView;    //协议web

    public PersonalDialog(View layout, Context context, int width, int height) {
        super(layout, context, width, height);
        ButterKnife.bind(this, layout);
        PersonalDialog.context = context;
        initContextView();
    }

    private void initContextView() {
        //取消
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnCancel();
            }
        });
        //同意
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.btnMakeSUre();
            }
        });
        // The android_asset path makes the web view read personal.html packaged with the app
        // rather than fetch it from the network.
        webView.loadUrl("file:///android_asset/personal.html");//绑定链接

    }

    //初始化webSetting
    private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);     //开启js
    }

    // ---------------- 自定义按钮事件监听接口
    public interface OnPersonalBtnClickListener {
        void btnCancel();

        void btnMakeSUre();
    }

    private OnPersonalBtnClickListener listener;

    /**
     * 设置按钮点击事件
     */
    public void setBtnClickListener(OnPersonalBtnClickListener listener) {
        this.listener = listener;
    }
}
