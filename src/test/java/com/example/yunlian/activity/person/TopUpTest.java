/*
 * Covers top-ups for user 1 from the mine screen: two online orders and one bank-transfer voucher,
 * each checked against the Shop's top_ups, users and vouchers rows. openOnlineTopUpWithAlipay
 * first registers a package with Robolectric's shadow package manager so the app finds it
 * installed, then opens the online top-up page. The class runs in native graphics mode, so the
 * Bitmap creation and PNG compression in the voucher test go through the real graphics code.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StandInServer;

/** An online top-up order (left unpaid) and a top-up by transfer voucher. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TopUpTest {
    /** The online top-up page of a logged-in user whose device has Alipay. */
    private static AppDriver openOnlineTopUpWithAlipay() throws Exception {
        // Only packageName is set; that name is what installPackage registers for the app to
        // query.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_my_zaixianchognzhi_linear");
        return app;
    }

    @Test
    public void anAlipayTopUpIsOrderedAndStaysUnpaid() throws Exception {
        AppDriver app = openOnlineTopUpWithAlipay();
        app.tap("online_jine_500");
        app.tap("dialog_choose_pay_alipay");
        app.tap("online_makesure_btn");
        // Ordering creates top_up 1 marked unpaid, and the balance stays at 5000.00 because
        // nothing has been paid.
        JsonObject order = StandInServer.shared().shop.find("top_ups", "top_up_id", "1");
        assertEquals("500.00", order.get("amount").getAsString());
        assertEquals("alipay", order.get("pay_type").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals("5000.00", StandInServer.shared().shop.find("users", "user_id", "1").get("balance").getAsString());
    }

    @Test
    public void aPayWayTheServerCannotTakeOrdersNothing() throws Exception {
        AppDriver app = openOnlineTopUpWithAlipay();
        app.tap("online_jine_500");
        app.tap("dialog_choose_pay_alipay");
        // Choosing the second option after the first is the case under test: a toast appears and
        // the Shop gets no top_ups row 1.
        app.tap("dialog_choose_pay_yuebao");
        app.tap("online_makesure_btn");
        assertTrue(app.newToasts().contains("请选择购买方式"));
        assertNull(StandInServer.shared().shop.find("top_ups", "top_up_id", "1"));
    }

    @Test
    public void aTransferVoucherIsSubmittedWithTheChosenCard() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_my_zaixianchognzhi_linear");
        app.tap("online_dae_linear");
        app.tap("online_top_up_submit");
        // The voucher form shows the logged-in user's phone number.
        assertTrue(app.screen(), app.screen().contains("13800000001"));
        app.type("submit_transfer_amount", "1000");
        app.type("submit_transfer_card_user_name_tv", "张三");
        app.tap("submit_transfer_submit_btn");
        // Submitting without a bank is refused; picking one from the card list then fills in that
        // card's number.
        assertTrue(app.newToasts().contains("请输入银行名称"));
        app.tap("submit_transfer_card_list_image");
        app.tap("中国工商银行");
        assertTrue(app.screen(), app.screen().contains("6222020200112233445"));

        // The picker (another app's screen) returns the photo of the transfer slip.
        File slip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slip.png");
        // A 40 by 40 solid blue bitmap is written as a PNG to the cache directory, giving the
        // picker result a readable image file.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(slip)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo is handed back by calling onActivityResult on the top activity with request
        // code 188 and the intent PictureSelector builds from a one-item list.
        LocalMedia photo = new LocalMedia();
        photo.setPath(slip.getPath());
        ((SubmitTransferVoucherActivity) app.top()).onActivityResult(188, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(photo))));
        app.tap("submit_transfer_submit_btn");
        assertTrue(app.newToasts().contains("提交成功，等待审核"));
        JsonObject voucher = StandInServer.shared().shop.find("vouchers", "voucher_id", "1");
        assertEquals("1000.00", voucher.get("amount").getAsString());
        assertEquals("中国工商银行", voucher.get("bank_name").getAsString());
        assertEquals("张三", voucher.get("bank_user").getAsString());
        // record_img only has to be longer than 20 characters, which shows that image data reached
        // the Shop.
        assertTrue(voucher.get("record_img").getAsString().length() > 20);
    }
}
