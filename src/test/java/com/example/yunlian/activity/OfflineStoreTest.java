/*
 * Tests two forms that each need a photo: the store verification of user 3 and the Alipay
 * receiving info of user 1. Each form is first saved without a photo, to see the toast asking for
 * one. pickPhoto then delivers a gallery result, and the test checks the user record in the
 * server's shop. pickPhoto writes a small PNG to a temporary file, wraps it in a LocalMedia marked
 * as compressed, and hands it to the top Activity's onActivityResult through the Robolectric
 * shadow, with RESULT_OK and the given request code.
 */
package com.example.yunlian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StandInServer;

/** Verify an offline store with its licence photo; set the receiving Alipay account. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class OfflineStoreTest {

    @Test
    public void aStoreNameAndLicencePhotoVerifyTheStore() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000003", "123456");
        // Where Mine's "商家收款" sends a premium, real-named user whose store is not verified.
        IntentClassChangeUtils.startOfflineInformationActivity(app.top());
        app.settle();
        app.type("offline_edit", "王五小吃");
        app.tap("offline_btn");
        assertTrue(app.newToasts().contains("请上传店铺营业执照的照片"));
        app.tap("pictures_offline");
        // CHOOSE_REQUEST is BottomMenu's default gallery code, so the result arrives as a gallery
        // pick would.
        pickPhoto(app, PictureConfig.CHOOSE_REQUEST);
        app.tap("offline_btn");
        // Allows up to 10 seconds for the upload and the verification to answer.
        assertTrue(app.waitForToast("商家认证成功", 10000));
        assertEquals("1", user("3").get("store_validated").getAsString());
        assertEquals("王五小吃", user("3").get("store_name").getAsString());
    }

    @Test
    public void theAlipayAccountIsSavedWithItsQrCode() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        // Where Settings' "收款信息" goes.
        IntentClassChangeUtils.startPayInfoActivity(app.top());
        app.settle();
        app.type("receive_info_account", "zhangsan@example.com");
        app.type("receive_info_name", "张三");
        app.tap("receive_info_save");
        assertTrue(app.newToasts().contains("请上传支付宝收款码"));
        app.tap("receive_info_qrcode");
        pickPhoto(app, PictureConfig.CHOOSE_REQUEST);
        app.tap("receive_info_save");
        assertTrue(app.waitForToast("保存成功", 10000));
        assertEquals("zhangsan@example.com", user("1").get("alipay_account").getAsString());
        // The QR code is stored as a base64 PNG data URL.
        assertTrue(user("1").get("ruyi_pay_qrcode").getAsString().startsWith("data:image/png;base64,"));
    }

    /** The gallery's answer: one photo (a small PNG) picked and compressed. */
    public static void pickPhoto(AppDriver app, int requestCode) throws Exception {
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 x 30 bitmap; PNG is lossless, so the quality of 100 has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The compress path is set to the same file, so a reader of either the original or the
        // compressed path finds it.
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        app.settle();
        // putIntentResult packs the list into the Intent in the picker's result format.
        shadowOf(app.top()).callOnActivityResult(requestCode, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        app.settle();
    }

    /**
     * Reads a user record from the shared shop by its user_id.
     */
    private static JsonObject user(String id) throws Exception {
        return StandInServer.shared().shop.find("users", "user_id", id);
    }
}
