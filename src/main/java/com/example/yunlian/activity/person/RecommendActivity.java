/*
 * Shows the logged-in user's referral QR code and shares it. onCreate fetches the code only when
 * logged in. loadDate posts the token, stores the parsed RecommendBean and loads its qrcode_url
 * image. The title's right button needs both recommendBean and userInfo. It renders the
 * share_background layout to a PNG on external storage, keeps the file path in imagePath and opens
 * DialogShare with the URL, that path and the username.
 */
package com.example.yunlian.activity.person;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.RecommendBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.dialog.DialogShare;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import okhttp3.Call;

public class RecommendActivity extends BaseActivity {


    @Bind(R.id.recommend_qr_code)
    ImageView recommendQrCode;
    @Bind(R.id.loading)
    MyProgressBar loading;
    @Bind(R.id.share_background)
    LinearLayout sharebackground;

    /**
     * Holds the path of the last saved share image. An empty value means no file was written, and
     * viewSaveToImage sets or clears it.
     */
    String imagePath = "";

    private boolean isLogin;
    private UserInfo userInfo;
    /**
     * Non-null only after a response passes the checks in loadDate. It is set back to null when
     * parsing fails.
     */
    private RecommendBean recommendBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        ButterKnife.bind(this);


        isLogin = PreUtils.getBoolean(this,"login",false);

        // loadDate needs the token from userInfo, so the request is sent only when logged in.
        // Otherwise both fields stay null and the share button shows the failure toast.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);

            loadDate();
        }
    }


    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView title = (TitleView) titleView;
        title.setVisibility(View.VISIBLE);
        title.setTitle("我的推荐");
        title.setLeftImage(R.mipmap.arrow);

        title.setRightImage(R.drawable.recommend_share);
        title.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                    // The guard covers both a missing login and a request that failed or has not
                    // finished.
                    if (recommendBean == null || userInfo == null) {
                        UiUtils.toast("网络请求失败");
                        return;
                    }
                    // viewSaveToImage sets imagePath synchronously, so the path passed to
                    // DialogShare below comes from this tap.
                    viewSaveToImage(sharebackground);
                    if (UiUtils.isStringEmpty(imagePath)) {
                        UiUtils.toast("创建文件失败!");
                    }
                    View inflate = ContextUtil.inflate(RecommendActivity.this, R.layout.dialog_share, null);
                    String qrcode_url = recommendBean.getData().getQrcode_url();
                    DialogShare popuWindow_share = new DialogShare(inflate, "商旅易购", qrcode_url, imagePath,
                            userInfo.getData().getUsers_info().getUsername(),
                            RecommendActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    popuWindow_share.setPopAnim(R.style.MyPopupWindow_anim_style);
                    popuWindow_share.showPopAtLocation(v, Gravity.BOTTOM);
            }
        });

    }

    /**
     * 将一个view对象保存为图片
     *
     * @param mView 要保存的view
     */
    private void viewSaveToImage(View mView) {
        //开启cache
        mView.setDrawingCacheEnabled(true);
        //设置视图的显示方式（影响内存中的一个bitmap大小）
        mView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        //设置cache的背景
        mView.setDrawingCacheBackgroundColor(0xffffffff);


        //将view绘制为bitmap
        Bitmap bitmap = loadBitmapFromView(mView);
        // Writes a new PNG named after the current time in milliseconds to the external storage
        // root on every share. If storage is not mounted, the thrown exception is caught and
        // imagePath is cleared. The quality value 90 has no effect for PNG.
        try {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File sdRoot = Environment.getExternalStorageDirectory();
                File file = new File(sdRoot, Calendar.getInstance()
                        .getTimeInMillis() + ".png");
                // imagePath is set before compress, so if writing throws, the catch below clears
                // it again.
                FileOutputStream fos = new FileOutputStream(file);
                //设置图片路径
                imagePath = file.getAbsolutePath();
                //将bitmap压缩成png图片，并对外输出到fos中
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
            }
            else {

                throw new Exception("创建文件失败!");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            imagePath = "";
        }
        LogUtil.e("imagePath=", "" + imagePath);
        //释放cache
        mView.destroyDrawingCache();
    }


    private Bitmap loadBitmapFromView(View mView) {
        int w = mView.getWidth();
        int h = mView.getHeight();

        // The bitmap takes the view's current width and height, so the view must already be laid
        // out. ARGB_8888 uses 4 bytes per pixel, so 1080x1500 takes about 6.5 MB.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        //白色背景
        c.drawColor(Color.WHITE);

        // Laying the view out at the origin makes it draw at (0,0) of the canvas at its current
        // size. The white fill shows through any transparent parts.
        mView.layout(0, 0, w, h);
        mView.draw(c);

        return bmp;
    }



    public void loadDate() {

        // Shows the progress bar and posts the token to NetUtil.mySpreedQrcode(). Both callbacks
        // hide the bar before handling the result.
        loading.showLoading();

        OkHttpUtils
                .post()
                .url(NetUtil.mySpreedQrcode())
                .addParams("token", userInfo.getData().getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loading.hide();
                        UiUtils.toast("网络请求失败");

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("New", response+"我的二维码");

                        loading.hide();

                        try {

                            // A response counts only if it is non-empty, is valid JSON per
                            // JsonParse and contains a fixed escaped marker text. Other responses
                            // leave recommendBean unchanged and show no message.
                            if(!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response) && response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                                recommendBean = JsonParse.getFromMessageJson(response, RecommendBean.class);

                                // An empty qrcode_url leaves the image unloaded, but recommendBean
                                // is kept, so sharing still proceeds with that URL.
                                if (!UiUtils.isStringEmpty(recommendBean.getData().getQrcode_url())) {
                                    ImageLoader.load(recommendBean.getData().getQrcode_url(),recommendQrCode,R.drawable.icon_default);
                                }
                            }

                        }catch (Exception e){
                            // Logs the error, clears the data and tells the user.
                            e.printStackTrace();
                            recommendBean = null;
                            UiUtils.toast("网络请求失败");

                        }


                    }
                });
    }


}
