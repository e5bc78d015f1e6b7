/*
 * Base dialog in the my_dialog style whose onCreate calls the setTitleContent and setContainer
 * hooks and then sets the window width to 80% of Config.SCREEN_WIDTH. Subclasses put their content
 * in with addView and route clicks through viewOnClickListen to OnClickListenEvent.
 */
package com.example.yunlian.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.yunlian.R;
import com.example.yunlian.utils.Config;

/**
 * 自定义弹出框
 **/
abstract public class BaseDialog extends Dialog implements DialogInterface {

    private Window window = null;

    public BaseDialog(Context context) {
        super(context, R.style.my_dialog);
        window = getWindow(); // 得到对话框
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleContent();
        setContainer();
        // Runs last, after the hooks have set the content view.
        setWindowParams();

    }

    public void setWindowParams() {
        WindowManager.LayoutParams wl = window.getAttributes();
        // 宽度为屏幕宽度的 80%
        wl.width = (int) (Config.SCREEN_WIDTH * 0.8);

        window.setAttributes(wl);

    }

    public void addView(View v) {
        if (window == null) {
            return;
        }
        window.setContentView(v);
    }

    @Override
    protected void onStop() {
    }

    /**
     * One shared listener that subclasses attach to their buttons, so every click lands in
     * OnClickListenEvent.
     */
    public View.OnClickListener viewOnClickListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OnClickListenEvent(v);
        }
    };
}
