package com.example.yunlian.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.example.yunlian.R;
import com.example.yunlian.bean.ShoppingErroeBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.UserInfoByIdBean;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CheckTextView;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.nio.ByteBuffer;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final String TAG = ScanActivity.class.getSimpleName();
    @Bind(R.id.zbarview)
    ZBarView mQRCodeView;
    @Bind(R.id.scan_open_off)
    CheckTextView scanOpenOff;
    /**
     * Only a returned result with this request code and RESULT_OK is decoded in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;
    /**
     * Read once in onCreate; userInfo stays null when the stored login flag is false, and loadDate
     * then stops before any request.
     */
    private boolean isLogin;
    private UserInfo userInfo;
    private String pay_sign;
    private String info;
    private String qrcode;
    /**
     * Read by the response callback when the reply arrives, so a second scan made before then
     * changes the amount that is passed on.
     */
    private String amount;
    private String mobilePhone;
    private String userName;
    private String photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ButterKnife.bind(this);
        isLogin = PreUtils.getBoolean(this, "login", false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }
        initView();
    }

    private void initView() {
        // Without the delegate, the view would never call onScanQRCodeSuccess or
        // onScanQRCodeOpenCameraError.
        mQRCodeView.setDelegate(this);
        scanOpenOff.setOnCheckedChangeListener(new CheckTextView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CheckTextView view, boolean isCheck) {
                // The toggle's checked state drives the torch directly: checked turns it on,
                // unchecked turns it off.
                if (isCheck) {
                    mQRCodeView.openFlashlight();
                } else {
                    mQRCodeView.closeFlashlight();
                }
            }
        });
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        TitleView titleViews = (TitleView) titleView;
        titleViews.setVisibility(View.VISIBLE);
        titleViews.setTitle("扫一扫");
        titleViews.setLeftImage(R.mipmap.arrow);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is opened here and released in onStop, so it is held only while the activity
        // is visible.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
    }

    @Override
    protected void onResume() {
        // Recognition is restarted on every resume, including a return from the next screen.
        mQRCodeView.startSpot();
        super.onResume();

    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        mQRCodeView.stopSpot();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 2000 ms after every result, whichever branch handled it.
        vibrator.vibrate(2000);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i("New", "result:" + result + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~!!!");
        if (result.contains("slyg://")) {
            String s = result.substring(result.indexOf("//") + 2);
            try {
                info = UiUtils.decodeBase64(s);
                Log.e("New", "扫描结果" + info);
                info = info.replace("&", ",").replace("=", ":");

                info = "{" + info + "}";

                JSONObject json = new JSONObject(info);
                // A payload missing qrcode or pay_sign throws JSONException, so no request is sent
                // and only the stack trace is printed.
                qrcode = json.getString("qrcode");
                pay_sign = json.getString("pay_sign");
                // A qrcode value with no '1' character is rejected and nothing is requested.
                if (!qrcode.contains("1")) {
                    UiUtils.toast("无效二维码");
                } else if (info.contains("amount")) {
                    // amount is assigned from the payload when it has it, and cleared otherwise.
                    amount = json.getString("amount");
                    loadDate(pay_sign);
                } else {
                    amount = null;
                    loadDate(pay_sign);
                }
                Log.e("New", "一步");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // The raw text is handed over unchanged.
            IntentClassChangeUtils.startScanResultActivity(this, result);
        }
        vibrate();
        // Restarts recognition so the next code can be read.
        mQRCodeView.startSpot();

    }

    public void loadDate(String pay_sign) {
        Log.e("New", "二步");
        // userInfo is set only in onCreate, so logging in elsewhere takes effect only after this
        // activity is created again.
        if (userInfo == null) {
            UiUtils.toast("请先登录");
            return;
        }
        OkHttpUtils
                .post().
                url(NetUtil.UsersInfoById()).
                addParams("pay_sign", pay_sign).
                addParams("token", userInfo.getData().getToken()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                UiUtils.toast("网络请求失败");
            }
            @Override
            public void onResponse(String response, int id) {
                Log.e("请求结果", response + "数据");
                try {
                    // An empty reply or one that is not valid JSON is dropped with no message to
                    // the user.
                    if (UiUtils.isStringEmpty(response)) {
                        return;
                    } else if (JsonParse.isGoodJson(response)) {
                        // The success case is recognised only by the escaped marker text appearing
                        // in the raw reply, not by a status field.
                        if (response.contains("\\u83b7\\u53d6\\u6210\\u529f")) {
                            UserInfoByIdBean getDate = JsonParse.getFromMessageJson(response, UserInfoByIdBean.class);
                            Log.e("错误？", getDate.getData().getMobile_phone() + getDate.getData().getUserName());
                            Log.e("pay_sign",pay_sign+"值");
                            IntentClassChangeUtils.startScanAddNextActivity(ScanActivity.this, getDate,pay_sign,amount);
                        } else {
                            ShoppingErroeBean erroeDate = JsonParse.getFromMessageJson(response, ShoppingErroeBean.class);
                            UiUtils.toast(erroeDate.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                    UiUtils.toast("数据格式错误");
                }

            }
        });
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY) {
            // Only the first selected photo is decoded.
            final String picturePath = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            new AsyncTask<Void, Void, String>() {
                @Override
                protected String doInBackground(Void... params) {
                    // A null bitmap makes the task return null, and onPostExecute then shows the
                    // no-code toast.
                    Bitmap bitmap = getDecodeAbleBitmap(picturePath);
                    if (bitmap == null) {
                        return null;
                    }
                    int width = bitmap.getWidth(), height = bitmap.getHeight();
                    int[] pixels = new int[width * height];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

                    // Four bytes per pixel (R, G, B, A), as rgba2Yuv420 reads them.
                    byte[] rgba = new byte[width * height * 4];
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            // Each pixel is a packed ARGB int; for example, 0xFF112233 is stored
                            // as the bytes 0x11, 0x22, 0x33, 0xFF.
                            int p = pixels[y * width + x];
                            rgba[(y * width + x) * 4] = (byte) (p >> 16);
                            rgba[(y * width + x) * 4 + 1] = (byte) (p >> 8);
                            rgba[(y * width + x) * 4 + 2] = (byte) p;
                            rgba[(y * width + x) * 4 + 3] = (byte) (p >> 24);
                        }
                    }

                    ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
                    // For example, a 400×300 bitmap has 120000 pixels and needs 180000 bytes.
                    byte[] yuv = new byte[(int) (bitmap.getHeight() * bitmap.getWidth() * 1.5)];//yuv420数据大小为像素数的1.5倍
                    rgba2Yuv420(rgba, yuv, bitmap.getWidth(), bitmap.getHeight());
                    // The string it returns goes to onPostExecute on the main thread.
                    return mQRCodeView.processData(yuv, bitmap.getWidth(), bitmap.getHeight(), true);//从yuv数据中识别二维码

                }

                @Override
                protected void onPostExecute(String result) {
                    Log.i(TAG, "result:" + result);
                    // A null or empty result shows a toast; otherwise the text takes the same path
                    // as a camera scan, including the vibration and the restart of recognition.
                    if (TextUtils.isEmpty(result)) {
                        Toast.makeText(ScanActivity.this, "未发现二维码", Toast.LENGTH_SHORT).show();
                    } else {
                        onScanQRCodeSuccess(result);
                    }
                }
            }.execute();
        }
    }

    private static Bitmap getDecodeAbleBitmap(String picturePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(picturePath, options);
            // The sample size keeps the decoded height near 400 px. For example, a 1600 px tall
            // image gives 4; a 300 px image gives 0, which is raised to 1.
            int sampleSize = options.outHeight / 400;
            if (sampleSize <= 0) {
                sampleSize = 1;
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(picturePath, options);
        } catch (Exception e) {
            // Any decode failure is reported as null rather than thrown.
            return null;
        }
    }

    public static void rgba2Yuv420(byte[] rgba, byte[] yuv, int width, int height)//根据yuv的排列规则得
    {
        int frameSize = width * height;
        int position1 = 0, position2 = 0;
        // The first width×height bytes take the first byte of each 4-byte pixel, row by row.
        for (int i = 0; i < height; i++)//循环每行的所有数据
        {
            position1 = i * width;
            position2 = i * width * 4;
            for (int j = 0; j < width && position1 < yuv.length && position2 < rgba.length; j++, position2 += 4)//填充y分量
                yuv[position1++] = rgba[position2];
        }

        // The interleaved pairs after frameSize come from every other pixel of every other row.
        // position2 starts at row 2i (i×width×8 = 2i×width×4), offset 1, and then copies bytes 1
        // and 2 of that pixel. The bounds checks stop a row early rather than overrun either
        // array.
        for (int i = 0; i < height / 2; i++) {
            position1 = i * width + frameSize;
            position2 = i * width * 8 + 1;
            for (int j = 0; j < width / 2 && position1 < yuv.length && position2 < rgba.length && position1 + 1 < yuv.length && position2 + 1 < rgba.length; j++, position1 += 2, position2 += 8) {
                yuv[position1] = rgba[position2];
                yuv[position1 + 1] = rgba[position2 + 1];
            }
        }
    }
}
