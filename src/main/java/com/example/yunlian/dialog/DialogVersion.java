/*
 * Shows an update prompt inside the base dialog. The constructor binds the layout's views, then
 * fills a vertical list with one text row per fixed message and wires the buttons. Both cancel
 * controls only dismiss. The confirm button forwards to the listener set through
 * setBtnClickListener and leaves the dialog open, so closing after confirm is left to that
 * listener.
 */
package com.example.yunlian.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.view.DialogVersionTextView;

/**
 * 版本更新
 */
public class DialogVersion extends DialogBase {
    @Bind(R.id.version_dialog_message_Linear)
    LinearLayout versionDialogMessageLinear;
    @Bind(R.id.version_dialog_cancel)
    TextView versionDialogCancel;
    @Bind(R.id.version_dialog_make_sure)
    TextView versionDialogMakeSure;
    @Bind(R.id.version_dialog_cancel_image)
    ImageView versionDialogCancelImage;
    @Bind(R.id.version_dialog_icon_image)
    ImageView versionDialogIconImage;
    private Context context;

    String title[] = {
            "全新改版，增加新功能", "优化并修复项目中存在的问题", "立即升级体验全新界面"
    };

    public DialogVersion(View layout, Context context, int width, int height) {
        super(layout, context, width, height);
        // Binding and storing context both come before initView, which reads the bound views and
        // builds each row with context.
        ButterKnife.bind(this, layout);
        this.context = context;
        initView();
    }

    private void initView() {
        // Clearing first keeps any rows already in the layout from sitting beside the three
        // messages.
        versionDialogMessageLinear.removeAllViews();
        for (int i = 0; i < title.length; i++) {
            DialogVersionTextView view = new DialogVersionTextView(context, title[i]);
            versionDialogMessageLinear.addView(view);
        }
        // The cancel image closes the dialog just like the cancel text.
        versionDialogCancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        versionDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        versionDialogMakeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on confirm does nothing.
                if (listener != null) {
                    listener.btnMkaeSure();
                }
            }
        });
    }

    // ---------------- 自定义按钮事件监听接口
    public interface OnBtnClickListener {
        void btnMkaeSure();
    }

    private OnBtnClickListener listener;

    /**
     * 设置按钮点击事件
     */
    public void setBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }
}
