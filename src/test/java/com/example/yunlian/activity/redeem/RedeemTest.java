/*
 * Drives the points mall. One test browses categories and an item without logging in. The other
 * has user 1 redeem an item, which must fail first on a wrong pay password and then on too little
 * balance before it succeeds. The shop and user helpers read the Shop afresh on each call, so the
 * test can change the balance between attempts and then check points, balance, stock and
 * points_orders.
 */
package com.example.yunlian.activity.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.Shop;
import stubserver.StandInServer;

/** Browse the points mall, and redeem an item with address, shipping, pay password and balance. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class RedeemTest {

    @Test
    public void theMallListsItemsByCategoryAndShowsAnItem() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("积分商城");
        assertTrue(app.screen().contains("不锈钢保温杯 500ml"));
        app.tap("数码配件");
        String screen = app.screen();
        assertTrue(screen.contains("蓝牙耳机"));
        assertFalse(screen.contains("红枣礼盒"));
        app.tap("蓝牙耳机");
        String detail = app.screen();
        // The price line joins the cash price and the points, and no field may render as null.
        assertTrue(detail, detail.contains("49.0+800积分") && !detail.contains("null"));
        app.tap("product_detail_shopping_linear");
        assertEquals("ShoppingDetailActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void redeemingSpendsPointsStockAndBalanceOnlyWithTheRightPayPassword() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("积分商城");
        app.tap("不锈钢保温杯 500ml");
        app.tap("product_buy");
        app.tap("dialog_product_can_shu_btn");
        String order = app.screen();
        assertTrue(order, order.contains("建国路88号"));
        app.tap("make_sure_order_payway_linear");
        app.tap("顺丰速运");
        app.tap("payway_submit_btn");
        app.tap("make_sure_order_submit");
        app.tap("pay_true");
        app.type("dialog_pay_password_edt", "654321");
        assertTrue(app.newToasts().contains("支付密码错误"));
        // The refused payment leaves the points at 3000.
        assertEquals("3000", user().get("points").getAsString());

        Thread.sleep(600); // the screen's buttons take one click per 500 ms, as a finger would
        // The balance is cut to 9.00 in the Shop, below the 9.90 this redemption costs, so even
        // the right password fails for balance.
        user().addProperty("balance", "9.00");
        app.tap("pay_true");
        app.type("dialog_pay_password_edt", "123456");
        assertTrue(app.newToasts().contains("余额不足"));
        assertEquals("3000", user().get("points").getAsString());

        Thread.sleep(600);
        user().addProperty("balance", "5000.00");
        app.tap("pay_true");
        app.type("dialog_pay_password_edt", "123456");
        assertTrue(app.newToasts().contains("兑换成功"));
        // Success takes 300 points, from 3000 to 2700, and 9.90 of balance, from 5000.00 to
        // 4990.10; item 1's sales_stock is then 49 and exactly one points order exists.
        assertEquals("2700", user().get("points").getAsString());
        assertEquals("4990.10", user().get("balance").getAsString());
        assertEquals(49, shop().find("points_goods", "id", "1").get("sales_stock").getAsInt());
        assertEquals(1, shop().list("points_orders").size());
    }

    private static Shop shop() throws Exception {
        return StandInServer.shared().shop;
    }

    private static JsonObject user() throws Exception {
        return shop().find("users", "user_id", "1");
    }
}
