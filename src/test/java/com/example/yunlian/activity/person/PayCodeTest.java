/*
 * Two navigation tests on the payment screens. The first opens YPayActivity directly by intent,
 * checks the not-yet-available toast, opens the payment code and then the receive code with an
 * amount of 88, goes back to the hub, and opens RedIntegralActivity. The second goes from Mine to
 * the asset overview, its full list and one entry's detail, checking the top activity's class name
 * at each step.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cloud-pay hub, the asset overview, my payment code and my receive code. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class PayCodeTest {

    @Test
    public void theHubLeadsToThePaymentCodeAndTheReceiveCodeWithAnAmount() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.open(new Intent(RuntimeEnvironment.getApplication(), YPayActivity.class));
        app.tap("ypay_live");
        assertTrue(app.newToasts().contains("该功能即将上线,敬请期待"));
        app.tap("ypay_fukuan");
        // The payment code screen shows a number masked with three groups of four stars.
        assertTrue(app.screen(), app.screen().contains("**** **** **** "));
        app.tap("trans_erweima");
        app.tap("qr_code_add");
        app.type("dialog_qrcode_number", "88");
        app.tap("qr_code_btn");
        // An amount of 88 is shown as ￥88.00.
        assertTrue(app.screen(), app.screen().contains("￥88.00"));
        app.back();
        // The two back steps leave the receive-code and payment-code screens, so ypay_red is
        // tapped on the hub.
        app.back();
        app.tap("ypay_red");
        assertEquals("RedIntegralActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void theAssetOverviewOpensItsListAndDetail() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_my_assets_linear");
        assertTrue(app.screen(), app.screen().contains("我的资产"));
        app.tap("my_assets_all_detail");
        assertEquals("MyAssetsAllListActivity", app.top().getClass().getSimpleName());
        // Taps a list entry to open its detail.
        app.tap("item_list_my_assete_linear");
        assertEquals("MyAssetsDetailActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("收支详情"));
    }
}
