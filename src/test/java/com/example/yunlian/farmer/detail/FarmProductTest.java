package com.example.yunlian.farmer.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.farmer.home.FarmHomeTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.Shop;
import stubserver.StandInServer;

/** A farm product's page (favourite, call the seller, renew my listing) and buying it. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class FarmProductTest {
    /**
     * Gives direct access to the JVM-wide server's data, so assertions read what the app actually
     * sent rather than what the screen shows.
     */
    private static Shop shop() throws Exception {
        return StandInServer.shared().shop;
    }

    /**
     * Scans farm_collects for a row of user 1 with this goods id; user_id is compared as a number
     * and goods_id as a string.
     */
    private static boolean collected(String goodsId) throws Exception {
        for (JsonElement e : shop().list("farm_collects")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == 1 && c.get("goods_id").getAsString().equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    /** Screens of earlier tests in this JVM stay subscribed to the static EventBus: each test starts with a fresh one. */
    @org.junit.Before
    public void freshEventBus() throws Exception {
        // Setting the private static field to null makes the next EventBus.getDefault() build a
        // new bus, so subscribers registered by earlier tests' screens are left on the old one.
        java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void theProductPageKeepsAFavouriteAndCallsTheSeller() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("洛川红富士苹果");
        assertTrue(app.screen().contains("规格: 10斤装"));
        app.tap("like_icon");
        assertTrue(app.waitForToast("收藏成功", 3000));
        assertTrue(collected("1"));
        app.tap("like_icon");
        assertTrue(app.waitForToast("已取消收藏", 3000));
        assertTrue(!collected("1"));
        app.tap("phone_tv");
        assertTrue(app.screen().contains("13800000002"));
    }

    @Test
    public void renewingMyListingTakesThePayPassword() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("我的");
        app.tap("mine_publish_rl");
        app.tap("有机大白菜");
        app.tap("renewal_fee");
        app.type("dialog_password_edt", "654321");
        assertTrue(app.waitForToast("支付密码错误", 3000));
        app.tap("renewal_fee");
        app.type("dialog_password_edt", "123456");
        assertTrue(app.waitForToast("续费成功", 3000));
        // 4995.00 is the 5000.00 balance less a 5.00 renewal; the wrong password tried first must
        // not have charged anything.
        assertEquals("4995.00", shop().find("users", "user_id", "1").get("balance").getAsString());
    }

    @Test
    public void buyingPaysFromTheBalanceAndOpensTheCompletedOrder() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("洛川红富士苹果");
        app.tap("buy_tv");
        app.tap("goods_add");
        app.tap("dialog_commit");
        String order = app.screen();
        // The order total is passed as the assertion message so a failure prints the whole screen.
        assertTrue(order, order.contains("￥ 131.80"));
        app.tap("buy_commit");
        app.type("dialog_password_edt", "111111");
        assertTrue(app.waitForToast("支付密码错误", 3000));
        app.tap("buy_commit");
        app.type("dialog_password_edt", "123456");
        assertEquals("ActivityOrderComplete", app.top().getClass().getSimpleName());
        // 4868.20 is 5000.00 less the 131.80 order total; the wrong password tried first is
        // expected to take nothing.
        assertEquals("4868.20", shop().find("users", "user_id", "1").get("balance").getAsString());
        // Stock is read back as a number after the purchase, with the quantity raised once by
        // goods_add before committing.
        assertEquals(298, shop().find("farm_goods", "goods_id", "1").get("goods_num").getAsInt());
        assertEquals(6, shop().list("farm_orders").size());
    }
}
