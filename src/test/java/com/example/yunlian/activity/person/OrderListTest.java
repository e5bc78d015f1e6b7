/*
 * Works on user 1's orders. The first test confirms receipt of the apple order under 待收货, checks
 * that the server moved it to order_state 4, and follows it to the completed tab; it also checks
 * that the kiwi order waits under the payment tab. The second test opens the apple order's detail
 * and logistics, then buys again, and compares user 1's cart counts before and after through
 * inCart.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** Orders by state and confirm receipt; an order's detail, its logistics, buy again. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class OrderListTest {

    @Test
    public void ordersByStateAndConfirmReceipt() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("待收货");
        String toReceive = app.screen();
        assertTrue(toReceive, toReceive.contains("陕西红富士苹果 5斤装") && toReceive.contains("确认收货"));
        assertFalse(toReceive, toReceive.contains("猕猴桃 12个装"));
        // Confirms receipt of the apple order listed under 待收货.
        app.tap("确认收货");

        assertTrue(app.newToasts().contains("确认收货成功"));
        // The server's order 3 must now have order_state 4.
        assertEquals(4, StandInServer.shared().shop.find("orders", "order_id", "3").get("order_state").getAsInt());
        assertFalse(app.screen().contains("陕西红富士苹果 5斤装"));
        app.tap("order_list_complete_linear");
        // The confirmed order now appears in the completed tab.
        assertTrue(app.screen(), app.screen().contains("陕西红富士苹果 5斤装"));
        app.tap("order_list_payment_linear");
        assertTrue(app.screen(), app.screen().contains("猕猴桃 12个装") && app.screen().contains("去付款"));
    }

    @Test
    public void detailLogisticsAndBuyAgain() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("待收货");
        app.tap("陕西红富士苹果 5斤装");
        assertEquals("OrderDetailActivity", app.top().getClass().getSimpleName());
        String detail = app.screen();
        assertTrue(detail, detail.contains("待收货") && detail.contains("YL2025121200003") && detail.contains("平台余额"));
        app.tap("查看物流");
        assertEquals("ActivityLogistics", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("快件正在派送中，派送员：李师傅"));
        // back returns from the logistics screen to the order detail, where the buy-again button
        // is.
        app.back();
        // Counts are taken before buying again, so any cart rows already present cancel out.
        int apples = inCart(1), tea = inCart(3);
        app.tap("order_detail_again_buy");

        // api/cart/add is the product area's: the order's goods (2 apples, 1 tea) are added to the cart
        assertEquals(apples + 2, inCart(1));
        assertEquals(tea + 1, inCart(3));
    }

    /**
     * Sums goods_num over every cart row of user 1 with this goods id, so split rows add up and a
     * goods id not in the cart gives 0.
     */
    private static int inCart(int goodsId) throws Exception {
        int n = 0;
        for (JsonElement e : StandInServer.shared().shop.list("carts")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("user_id").getAsInt() == 1 && row.get("goods_id").getAsInt() == goodsId) {
                n += row.get("goods_num").getAsInt();
            }
        }
        return n;
    }
}
