/*
 * Shows a product-sharing dialog with two share targets and a cancel button, and sends the product
 * text through Umeng's ShareAction. The constructor binds the views with ButterKnife, stores the
 * product values and attaches a click handler to each button. Each share handler checks that the
 * app is installed, stores a new ProgressDialog in the shared dialog field, then starts a share
 * whose outcome comes back through shareListener. All three buttons dismiss this dialog after
 * their work, whether or not a share started. The context must be an Activity, since it is cast
 * for ShareAction.
 */
package com.example.yunlian.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.Util;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

//商品的分享
public class DialogProductDetailShare2 extends DialogBase {
    @Bind(R.id.dialog_share_wechat)
    TextView dialogShareWechat;
    @Bind(R.id.dialog_share_friend)
    TextView dialogShareFriend;
    @Bind(R.id.dialog_share_cancel)
    Button dialogShareCancel;

    private String content;
    private String url;//商品链接地址
    private String description;
    private String img;
    private ProgressDialog dialog;
    private Context context;

    /**
     * layout must contain the three bound ids, or ButterKnife.bind throws. width and height go to
     * DialogBase unchanged.
     */
    public DialogProductDetailShare2(View layout, final String content, String url, String img, String description,
                                     final Context context, int width, int height) {
        super(layout, context, width, height);
        // Binding has to come before the setOnClickListener calls below, because the view fields
        // stay null until bind fills them.
        ButterKnife.bind(this, layout);
        this.url = url;
        this.content = content;
        this.img = img;
        this.description = description;
        this.context = context;
        dialogShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The installation check comes first; when it fails, only a toast appears, and the
                // dialog still closes below.
                if (Util.isWeixinAvilible(context)) {
                    // The ProgressDialog is assigned before share(), so shareListener's callbacks,
                    // which all call dialog.dismiss(), have an instance to act on.
                    dialog = new ProgressDialog(context);
                    // Casting context to Activity throws ClassCastException if the dialog was
                    // built with a non-Activity context. Only content is passed to the share, as
                    // text.
                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText(content)
                            .setCallback(shareListener).share();
                } else {
                    Toast.makeText(context,"没有安装微信",Toast.LENGTH_SHORT).show();
                }
                // Runs in both branches, so the dialog closes even when the app is missing.
                DialogProductDetailShare2.this.dismiss();
            }
        });

        dialogShareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (com.example.yunlian.utils.Util.isWeixinAvilible(context)) {
                    dialog = new ProgressDialog(context);
                    // Same flow as the handler above; only the platform changes, to WEIXIN_CIRCLE.
                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withText(content)
                            .setCallback(shareListener).share();
                } else {
                    Toast.makeText(context,"没有安装微信",Toast.LENGTH_SHORT).show();
                }
                DialogProductDetailShare2.this.dismiss();
            }
        });

        dialogShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogProductDetailShare2.this.dismiss();
            }
        });
    }

    /**
     * It is initialized as a field, so it already exists when the constructor body runs and the
     * click handlers pass it to setCallback. Each callback dismisses the ProgressDialog stored by
     * the last share click. All callbacks except onStart also toast the outcome, and onError
     * appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
                dialog.dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
                dialog.dismiss();
                Toast.makeText(context,"成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
                dialog.dismiss();
                Toast.makeText(context,"失败" + t.getMessage(),Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
                dialog.dismiss();
                Toast.makeText(context,"取消了", Toast.LENGTH_LONG).show();
        }
    };
}
