/*
 * Checks the RuYi home, the RuYiDou sell offers and buying from one. The home's banner must open
 * the price page in a WebView. Sorting by price must put the cheaper offer first. A buy within the
 * offer must create an order and reserve the beans, and a buy above the offer must be refused with
 * the offer left untouched.
 */
package com.example.yunlian.ruyi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.example.yunlian.common.CommonWebViewActivity;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.ruyi.UnderLineOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** The RuYi home, the RuYiDou sell offers and buying one, the price page. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class RuYiMarketTest {
    @Test
    public void theHomeShowsOffersAndBuildingsAndItsBannerOpensThePricePage() throws Exception {
        AppDriver app = RuYiTestDevice.openRuYi("13800000001");
        String screen = app.screen();
        assertTrue(screen, screen.contains("(260个)") && screen.contains("未央湖畔花园"));
        app.tap("ruyi_fragment_main_home_banner_img");
        assertTrue(app.top() instanceof CommonWebViewActivity);
        WebView web = (WebView) app.find("common_webview");
        // The banner loads the server's base URL plus "ruyi/price"; Robolectric's shadow records
        // the last URL the WebView loaded.
        assertEquals(StandInServer.shared().url() + "ruyi/price", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void sortingByPriceThenBuyingOpensTheOfflineOrder() throws Exception {
        AppDriver app = RuYiTestDevice.openRuYi("13800000001");
        app.tap("merchant");
        app.tap("classify_list_price_tv");
        // After sorting, the 1.95 offer must come before the 2.00 one in the screen dump.
        assertTrue(app.screen(), app.screen().indexOf("1.95") < app.screen().indexOf("2.00"));
        app.tap("1.95");
        app.type("ruyidou_business_buy_num", "20");
        app.tap("ruyidou_business_buy");
        app.tap("dialog_choose_pay_alipay");
        app.tap("dialog_choose_pay_payment_btn");
        assertTrue(app.newToasts().contains("没有安装支付宝"));
        // The first pay tap, without pay apps installed, gives a not-installed toast; installing
        // them and tapping again lets the order go through.
        RuYiTestDevice.installPayApps();
        app.tap("dialog_choose_pay_payment_btn");
        assertTrue(app.top() instanceof UnderLineOrderActivity);
        assertTrue(app.screen(), app.screen().contains("13800000002"));
        JsonObject line = StandInServer.shared().shop.find("ruyi_sell_lines", "slId", "2");
        // Buying 20 from offer 2 lowers its sellNum from 50 to 30.
        assertEquals(30, line.get("sellNum").getAsInt());
        // The new order, soId 4, starts unpaid with payState 0.
        assertEquals(0, StandInServer.shared().shop.find("ruyi_orders", "soId", "4").get("payState").getAsInt());
    }

    @Test
    public void buyingMoreThanOfferedIsRefused() throws Exception {
        AppDriver app = RuYiTestDevice.openRuYi("13800000001");
        RuYiTestDevice.installPayApps();
        app.tap("merchant");
        app.tap("1.95");
        app.type("ruyidou_business_buy_num", "51");
        app.tap("ruyidou_business_buy");
        app.tap("dialog_choose_pay_wechat");
        app.tap("dialog_choose_pay_payment_btn");
        // 51 is one more than the 50 the offer holds, so the buy is refused with a toast.
        assertTrue(app.newToasts().contains("购买数量超过出售数量"));
        // A refused buy leaves the offer's sellNum at 50.
        assertEquals(50, StandInServer.shared().shop.find("ruyi_sell_lines", "slId", "2").get("sellNum").getAsInt());
    }
}
