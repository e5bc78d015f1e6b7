package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Shop;
import stubserver.StandInServer;

/** Job 44: ordering the premium upgrade with Alipay; the payment stays unpaid, so the rank stays. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class MyMemberActivityTest {
    @Test
    public void anUnpaidUpgradeOrderLeavesTheRank() throws Exception {
        AppDriver app = new AppDriver();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_my_leave_message");
        app.tap("my_member_one_shengji_btn");
        app.tap("支付宝支付");
        app.tap("dialog_choose_pay_payment_btn");
        Shop shop = StandInServer.shared().shop;
        assertEquals(1, shop.list("upgrade_orders").size());
        JsonObject order = shop.list("upgrade_orders").get(0).getAsJsonObject();
        assertEquals(0, order.get("pay_status").getAsInt());
        assertEquals(1, order.get("pay_type").getAsInt());
        assertEquals("1", shop.find("users", "user_id", "1").get("rank").getAsString());
        assertTrue(app.screen().contains("my_member_one_shengji_btn"));
    }
}
