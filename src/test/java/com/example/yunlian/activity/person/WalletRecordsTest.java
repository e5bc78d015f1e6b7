package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** Balances and records of the stored-value card and red packets; red packets into stored value. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class WalletRecordsTest {

    private static JsonObject user(String id) throws Exception {
        return StandInServer.shared().shop.find("users", "user_id", id);
    }

    @Test
    public void theStoredValueRecordsListAndFilterByDate() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_shngpinchognzhi_linear");
        assertTrue(app.screen(), app.screen().contains("5000.00"));
        app.tap("value_card_message_tv");
        String all = app.screen();
        assertTrue(all, all.contains("储值卡明细") && all.contains("收入：5300.00    支出：300.00"));
        assertTrue(all, all.contains("转账充值") && all.contains("购物消费"));
        app.tap("account_time_textvie");
        app.type("choose_start_time_et", "2026-11-1");
        app.type("choose_end_time_et", "2026-11-31"); // the picker offers day 31 in every month
        app.tap("完成");
        String november = app.screen();
        assertTrue(november, november.contains("在线充值") && november.contains("购物消费"));
        assertFalse(november, november.contains("转账充值"));
    }

    @Test
    public void redPacketsTurnIntoStoredValueWithThePayPassword() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_hongjifen_linear");
        assertTrue(app.screen(), app.screen().contains("待结算红包：800"));
        app.tap("red_integral_zhuan_value_card_tv");
        app.type("red_integral_turn_amount_et", "500");
        app.tap("red_integral_turn_next_make_sure");
        app.type("dialog_pay_password_edt", "111111");
        assertTrue(app.newToasts().contains("支付密码错误"));
        assertEquals("800.00", user("1").get("red_points").getAsString());

        app.tap("red_integral_turn_next_make_sure");
        app.type("dialog_pay_password_edt", "123456");
        assertEquals("300.00", user("1").get("red_points").getAsString());
        assertEquals("5450.00", user("1").get("balance").getAsString());
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
        app.tap("mine_hongjifen_linear");
        app.tap("red_integral_message_tv");
        assertTrue(app.screen(), app.screen().contains("红包兑换储值卡"));
    }
}
