/*
 * Two tests order the premium upgrade from Mine → 我的会员, one for each payment app, which is
 * installed into the shadow package manager before launch. With Alipay, exactly one upgrade order
 * must be stored with pay_status 0 and pay_type 1, user 1's rank must stay "1", and the upgrade
 * button must remain. With WeChat, the order must carry pay_type 2, and the WeChat SDK must log
 * that its request failed the signature check.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import stubserver.Shop;
import stubserver.StandInServer;

/** Ordering the premium upgrade with Alipay or WeChat Pay; the payment stays unpaid, so the rank stays. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class MyMemberActivityTest {
    @Test
    public void anUnpaidUpgradeOrderLeavesTheRank() throws Exception {
        AppDriver app = new AppDriver();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Installed before launchLaterRun so the payment dialog can offer Alipay.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_my_leave_message");
        app.tap("my_member_one_shengji_btn");
        app.tap("支付宝支付");
        app.tap("dialog_choose_pay_payment_btn");
        Shop shop = StandInServer.shared().shop;
        // Only one upgrade order may exist after the single tap on the pay button.
        assertEquals(1, shop.list("upgrade_orders").size());
        JsonObject order = shop.list("upgrade_orders").get(0).getAsJsonObject();
        assertEquals(0, order.get("pay_status").getAsInt());
        assertEquals(1, order.get("pay_type").getAsInt());
        // An unpaid order must not change the rank.
        assertEquals("1", shop.find("users", "user_id", "1").get("rank").getAsString());
        // The upgrade button is still on screen, since the rank did not change.
        assertTrue(app.screen().contains("my_member_one_shengji_btn"));
    }

    @Test
    public void aWeChatUpgradeOrderIsHandedToWeChat() throws Exception {
        AppDriver app = new AppDriver();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Not signed by Tencent, so the WeChat SDK stops at its signature check: the app's own code ends there.
        weChat.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_my_leave_message");
        app.tap("my_member_one_shengji_btn");
        app.tap("微信支付");
        app.tap("dialog_choose_pay_payment_btn");
        JsonObject order = StandInServer.shared().shop.list("upgrade_orders").get(0).getAsJsonObject();
        // pay_type 2 records the WeChat choice, as 1 records Alipay in the other test.
        assertEquals(2, order.get("pay_type").getAsInt());
        // ShadowLog captures android.util.Log output, so the SDK's refusal can be matched by the
        // prefix of its message under its tag.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed for wechat app signature check")));
    }
}
