/*
 * A merchant, user 4, records a customer's offline payment, pays the platform's share, and checks
 * the records. In the first test the merchant records a payment of 100 from 13800000003 with a
 * receipt photo and picks Alipay; the server must then hold a new unpaid row for user 3 with fee
 * 16.00, and the 明细 screen must show the records. The second test uses an unknown phone and
 * expects a refusal with no row added. In both tests installAlipay runs before launchLaterRun.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** A verified merchant records a customer's offline payment, pays the platform's share, and sees the records. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class MerchantsGatheringTest {

    @Test
    public void aPaymentIsRecordedUnpaidUntilAlipayPaysAndTheRecordsShowThePaidOnes() throws Exception {
        AppDriver app = new AppDriver();
        installAlipay();
        app.launchLaterRun();
        app.logIn("13800000004", "123456");
        // Where Mine's "商家收款" sends a premium, real-named user with a verified store.
        IntentClassChangeUtils.startMerchantsGatheringActivity(app.top());
        app.settle();
        app.type("merchant_gathering_account_et", "13800000003");
        app.type("merchant_gathering_amount_et", "100");
        // For an amount of 100 the share shown is 16.00, the same value later stored as fee.
        assertTrue(app.screen().contains("商家同意让利16.00元"));
        app.tap("take_pictures");
        com.example.yunlian.activity.OfflineStoreTest.pickPhoto(app, PictureConfig.CHOOSE_REQUEST);
        app.tap("merchant_gathering_makesure_btn");
        app.tap("dialog_choose_pay_alipay");
        app.tap("dialog_choose_pay_payment_btn");
        JsonArray pays = StandInServer.shared().shop.list("offline_payments");
        // The newest payment is read as the last element of the list.
        JsonObject last = pays.get(pays.size() - 1).getAsJsonObject();
        assertEquals("3", last.get("user_id").getAsString());
        assertEquals("16.00", last.get("fee").getAsString());
        // Nothing in the test completes the Alipay payment, so the row must still be unpaid.
        assertEquals("unpaid", last.get("status").getAsString());

        app.tap("明细");
        String records = app.screen();
        assertTrue(records, records.contains("分发给：王五"));
        // The records are checked only by their text: the recipient's name and an amount of 58.00.
        assertTrue(records.contains("- ￥58.00"));
    }

    @Test
    public void anUnknownCustomerIsRefused() throws Exception {
        AppDriver app = new AppDriver();
        installAlipay();
        app.launchLaterRun();
        app.logIn("13800000004", "123456");
        IntentClassChangeUtils.startMerchantsGatheringActivity(app.top());
        app.settle();
        app.type("merchant_gathering_account_et", "13899999999");
        app.type("merchant_gathering_amount_et", "100");
        app.tap("take_pictures");
        com.example.yunlian.activity.OfflineStoreTest.pickPhoto(app, PictureConfig.CHOOSE_REQUEST);
        app.tap("merchant_gathering_makesure_btn");
        app.tap("dialog_choose_pay_alipay");
        app.tap("dialog_choose_pay_payment_btn");
        assertTrue(app.newToasts().contains("付款账号不存在"));
        // After the refusal the list must still hold exactly three rows.
        assertEquals(3, StandInServer.shared().shop.list("offline_payments").size());
    }

    /** The payment dialog offers Alipay only when its app is on the phone. */
    private static void installAlipay() {
        // A PackageInfo with only a package name is enough for the shadow package manager to
        // report the app as installed.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }
}
