/*
 * Drives ordering and balance payment for user 1 against the Shop's orders, carts, goods, users
 * and wallet_logs. Two tests open the order and checkout screens directly through
 * IntentClassChangeUtils, and the last one reaches checkout from the pending orders list. The
 * seeded unpaid order 1 costs 37.80, and its order_state moves from 1 to 2 when paid; a refused
 * payment leaves it at 1.
 */
package com.example.yunlian.activity.shoppingcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.Shop;
import stubserver.StandInServer;

/** Place an order, pay it with the balance, pay a pending order from the list. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class OrderPayTest {

    private AppDriver loggedIn() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        return app;
    }

    private static Shop shop() throws Exception {
        return StandInServer.shared().shop;
    }

    @Test
    public void buyNowPlacesAnOrderWithAddressAndExpress() throws Exception {
        AppDriver app = loggedIn();
        // the cart row buy-now leaves (the product area's carts), opened as buy-now opens the order screen
        JsonObject row = new JsonObject();
        // The row gets rec_id 901 and buy_now 1 so that placing the order has a matching cart row
        // to remove.
        row.addProperty("rec_id", 901);
        row.addProperty("user_id", 1);
        row.addProperty("goods_id", 3);
        row.addProperty("goods_num", 2);
        row.addProperty("buy_now", 1);
        shop().list("carts").add(row);
        GoodsBean.GoodsDetailsBean bean = new GoodsBean.GoodsDetailsBean();
        bean.setGoodsName("秦岭高山绿茶 250g");
        bean.setGoodsPrice("88.00");
        bean.setGoodsNum("2");
        bean.setStore_id("1");
        // Among the string arguments are the cart row id 901 and a total of 176.0, which is the
        // bean's 88.00 times 2.
        IntentClassChangeUtils.startMakeSureOrder(app.top(), "1", null, bean, "901", "1", "3", "2", "176.0");
        // settle lets the order screen load the address before the screen text is read.
        app.settle();
        assertTrue(app.screen(), app.screen().contains("建国路88号"));
        app.tap("make_sure_order_payway_linear");
        app.tap("中通快递");
        app.tap("payway_submit_btn");
        // Choosing the carrier raises the amount to 184.00, which is 8.00 of shipping on top of
        // the 176.00 goods total.
        assertTrue(app.screen(), app.screen().contains("实付款：￥184.00"));
        app.tap("make_sure_order_remark_linear");
        app.type("remake_edittext", "工作日送货");
        app.tap("确定");
        app.tap("make_sure_order_submit");

        assertEquals("MakeSurePayActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("需支付184.00元"));
        // The placed order is order 7, with state 1 and an order_amount of 176.00 for the goods
        // alone; the cart row is gone, and goods 3 shows 78 in stock.
        JsonObject order = shop().find("orders", "order_id", "7");
        assertEquals(1, order.get("order_state").getAsInt());
        assertEquals("176.00", order.get("order_amount").getAsString());
        assertEquals("工作日送货", order.get("remark").getAsString());
        assertNull(shop().find("carts", "rec_id", "901"));
        assertEquals(78, shop().find("goods", "goods_id", "3").get("goods_number").getAsInt());
    }

    @Test
    public void payWithBalanceAndPayPassword() throws Exception {
        AppDriver app = loggedIn();
        // the checkout screen placing an order opens, for the seeded unpaid order 1
        IntentClassChangeUtils.startMakeSurePayActivity(app.top(), "PAY2025121200001");
        app.settle();
        // The pay button is tapped by its text, which carries the amount due, and this opens the
        // password dialog.
        app.tap("需支付37.80元");
        assertTrue(app.screen(), app.screen().contains("支付金额 ￥37.80"));
        app.type("dialog_pay_password_edt", "123456");

        assertEquals("PaySureActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("PAY2025121200001"));
        // 5000.00 minus 37.80 leaves 4962.20.
        assertEquals("4962.20", shop().find("users", "user_id", "1").get("balance").getAsString());
        assertEquals(2, shop().find("orders", "order_id", "1").get("order_state").getAsInt());
        JsonObject log = shop().list("wallet_logs").get(shop().list("wallet_logs").size() - 1).getAsJsonObject();
        // user_id is joined as a JsonElement, so it prints as 1 only when stored as a number,
        // while a string would print with quotes; change_type and amount join with no space into
        // -37.80.
        assertEquals("1 balance -37.80 购物消费", log.get("user_id") + " " + log.get("kind").getAsString() + " "
                + log.get("change_type").getAsString() + log.get("amount").getAsString() + " " + log.get("desc").getAsString());
        app.tap("pay_sure_over");
        assertEquals("OrderListActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("猕猴桃 12个装"));
    }

    @Test
    public void aWrongPayPasswordOrTooLittleBalanceLeavesTheOrderUnpaid() throws Exception {
        AppDriver app = loggedIn();
        IntentClassChangeUtils.startMakeSurePayActivity(app.top(), "PAY2025121200001");
        app.settle();
        app.tap("pay_true");
        app.type("dialog_pay_password_edt", "654321");
        assertTrue(app.newToasts().contains("支付密码错误"));
        // 30.00 is below the 37.80 due, so after the right password the payment is refused for
        // balance.
        shop().find("users", "user_id", "1").addProperty("balance", "30.00");
        app.tap("pay_true");
        app.type("dialog_pay_password_edt", "123456");
        assertTrue(app.newToasts().contains("余额不足"));

        assertEquals("MakeSurePayActivity", app.top().getClass().getSimpleName());
        assertEquals("30.00", shop().find("users", "user_id", "1").get("balance").getAsString());
        // Neither refusal changes the balance or the order's state.
        assertEquals(1, shop().find("orders", "order_id", "1").get("order_state").getAsInt());
    }

    @Test
    public void payAPendingOrderFromTheList() throws Exception {
        AppDriver app = loggedIn();
        app.tap("my");
        app.tap("待付款");
        app.tap("去付款");
        // The list's pay button opens QuMakeSurePayActivity rather than MakeSurePayActivity, but
        // the payment ends the same way: the order is paid and the balance is reduced.
        assertEquals("QuMakeSurePayActivity", app.top().getClass().getSimpleName());
        app.tap("pay_true");
        assertTrue(app.screen(), app.screen().contains("支付金额 ￥37.80"));
        app.type("dialog_pay_password_edt", "123456");

        assertEquals("PaySureActivity", app.top().getClass().getSimpleName());
        assertEquals(2, shop().find("orders", "order_id", "1").get("order_state").getAsInt());
        assertEquals("4962.20", shop().find("users", "user_id", "1").get("balance").getAsString());
    }
}
