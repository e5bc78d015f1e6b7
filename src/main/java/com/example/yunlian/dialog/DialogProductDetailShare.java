/*
 * Shares product content to WeChat through the UMeng ShareAction API. The constructor stores the
 * title, url, file and description, binds three views and attaches click handlers. The WeChat
 * option shares file as an image to a chat, the Moments option shares url as an image to the
 * timeline, and cancel only dismisses. shareListener reports each outcome with a toast.
 */
package com.example.yunlian.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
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
import com.umeng.socialize.media.UMImage;

public class DialogProductDetailShare extends DialogBase {
    private Context context;
    @Bind(R.id.dialog_share_wechat)
    TextView dialogShareWechat;
    @Bind(R.id.dialog_share_friend)
    TextView dialogShareFriend;
    @Bind(R.id.dialog_share_cancel)
    Button dialogShareCancel;
    private String title;
    private String url;
    private String file;
    private String description;
    private ProgressDialog dialog;

    /**
     * context must be an Activity, because both share handlers cast it for UMImage and
     * ShareAction.
     */
    public DialogProductDetailShare(View view, String title, String url,String file, String description,Context context, int width, int height) {
        super(view, context, width, height);
        ButterKnife.bind(this, view);
        this.context = context;
        this.title = title;
        this.url = url;
        this.file = file;
        Log.e("File",file+"读取没有");
        this.description = description;
        dialogShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Util.isWeixinAvilible returns false, a toast reports that WeChat is not
                // installed and no share starts.
                if (Util.isWeixinAvilible(context)) {
                        // A new ProgressDialog is assigned on each share click. This means dialog
                        // is non-null by the time shareListener's callbacks call dismiss on it.
                        dialog = new ProgressDialog(context);
                    UMImage image = new UMImage((Activity) context, file );
                    // SCALE compression is set only for this chat share, not for the Moments share
                    // below.
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(shareListener).share();
                } else {
                    Toast.makeText(context, "没有安装微信", Toast.LENGTH_SHORT).show();
                }
                // The share dialog closes right after the share is launched or refused, without
                // waiting for the result.
                dismiss();
            }
        });
        dialogShareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isWeixinAvilible(context)) {
                    dialog = new ProgressDialog(context);
                    UMImage image = new UMImage((Activity) context, url );
                    new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(shareListener).share();
                } else {
                    Toast.makeText(context, "没有安装微信", Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
        dialogShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Initialized with the field, before the constructor body runs, so it exists when the click
     * handlers pass it to setCallback. Every callback dismisses the progress dialog. Result, error
     * and cancel also show a toast, and the error toast includes the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            dialog.dismiss();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dialog.dismiss();
            Toast.makeText(context, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dialog.dismiss();
            Toast.makeText(context, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dialog.dismiss();
            Toast.makeText(context, "取消了", Toast.LENGTH_LONG).show();
        }
    };
}
