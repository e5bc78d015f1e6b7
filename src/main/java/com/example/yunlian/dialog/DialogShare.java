/*
 * Presents a share sheet that hands a local image file to specific apps through explicit intents,
 * copies the title to the clipboard, or confirms a save. The constructor binds the views, stores
 * the values passed in and attaches one handler per button. Each app handler asks Util whether the
 * target app is present. If it is, the handler starts an ACTION_SEND intent aimed at a fixed
 * component with the file as EXTRA_STREAM; if not, it shows a toast. Every handler dismisses the
 * dialog at the end.
 */
package com.example.yunlian.dialog;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.Util;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

//分享到第三方
public class DialogShare extends DialogBase {
    @Bind(R.id.dialog_share_qq)
    TextView dialogShareQq;
    @Bind(R.id.dialog_share_wechat)
    TextView dialogShareWechat;
    @Bind(R.id.dialog_share_friend)
    TextView dialogShareFriend;
    @Bind(R.id.dialog_share_sine)
    TextView dialogShareSine;
    @Bind(R.id.dialog_share_photo)
    TextView dialogSharePhoto;
    @Bind(R.id.dialog_share_copy)
    TextView dialogShareCopy;
    @Bind(R.id.dialog_share_cancel)
    Button dialogShareCancel;

    private String title;
    private String url;
    private String description;
    private String file;
    private Context context;
    private ProgressDialog dialog;

    /**
     * The img parameter is stored in description. file must be a filesystem path, because each app
     * share wraps it in a File and turns it into a file-scheme Uri.
     */
    public DialogShare(View layout,String title,String url,String file,String img,final Context context, int width, int height) {
        super(layout, context, width, height);
        ButterKnife.bind(this, layout);
        this.title = title;
        this.url = url;
        this.file = file;
        // Logs the raw path under the tag File, so the value passed in can be seen in logcat.
        Log.e("File",file + "读取没有");
        this.description = img;
        dialogShareQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isQQClientAvailable(context)) {
                    // Created and stored in the dialog field, which shareListener's callbacks
                    // dismiss.
                    dialog = new ProgressDialog(context);
                    Intent intent = new Intent();
                    // The explicit ComponentName skips the system chooser and opens that activity
                    // directly. If no such activity exists in the package, startActivity throws
                    // ActivityNotFoundException.
                    ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                    intent.setComponent(comp);
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("Kdescription", "商旅易购");
                    // uri为要分享的图片的路径，需要使用Uri类。
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)));
                    // Starting an activity from a non-Activity context needs
                    // FLAG_ACTIVITY_NEW_TASK, and no flag is added, so the context is expected to
                    // be an Activity.
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context,"没有安装qq",Toast.LENGTH_SHORT).show();
                }
                // Dismisses in both branches, so a missing app still closes the sheet after the
                // toast.
                DialogShare.this.dismiss();
            }
        });

        dialogShareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isWeixinAvilible(context)) {
                    dialog = new ProgressDialog(context);
                    Intent intent = new Intent();
                    // Same intent as the handler above; only the target package and activity
                    // differ.
                    ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    intent.setComponent(comp);
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("Kdescription", "商旅易购");
                    // uri为要分享的图片的路径，需要使用Uri类。
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)));
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context,"没有安装微信",Toast.LENGTH_SHORT).show();
                }
                DialogShare.this.dismiss();
            }
        });

        dialogShareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isWeixinAvilible(context)) {
                    dialog = new ProgressDialog(context);
                    Intent intent = new Intent();
                    // Differs from the handler above only in its target activity.
                    ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    intent.setComponent(comp);
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("Kdescription", "商旅易购");
                    // uri为要分享的图片的路径，需要使用Uri类。
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)));
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context,"没有安装微信",Toast.LENGTH_SHORT).show();
                }
                DialogShare.this.dismiss();
            }
        });

        dialogShareSine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks with Util.isWeiboInstalled instead of the checks above; the rest follows
                // the other app handlers.
                if (Util.isWeiboInstalled(context)) {
                    dialog = new ProgressDialog(context);
                    Intent intent = new Intent();
                    ComponentName comp = new ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
                    intent.setComponent(comp);
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("Kdescription", "商旅易购");
                    // uri为要分享的图片的路径，需要使用Uri类。
                    intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(file)));
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context,"没有安装新浪微博",Toast.LENGTH_SHORT).show();
                }
                DialogShare.this.dismiss();
            }
        });

        dialogShareCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies title as plain text; url and the file path are not copied. The cast
                // relies on the android.content ClipboardManager imported above.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(title);
                Toast.makeText(context,"复制成功，可以发给朋友们了。",Toast.LENGTH_LONG).show();
                DialogShare.this.dismiss();
            }
        });

        dialogSharePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context,"保存成功。",Toast.LENGTH_LONG).show();
                DialogShare.this.dismiss();
            }
        });

        // Only closes the sheet; nothing is shared or copied.
        dialogShareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogShare.this.dismiss();
            }
        });
    }

    /**
     * Each callback dismisses the ProgressDialog in the dialog field. All callbacks except onStart
     * also toast the outcome, and onError appends the throwable's message.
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
