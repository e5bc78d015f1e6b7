/*
 * Checks user 1's wallet screens: stored-value records with a date filter, red packets converted
 * into stored value, and the white-points records. The records screens open on the current month.
 * recordNow therefore adds a row dated now to the Shop's wallet_logs before a screen is opened, so
 * each test can tell this month's entries from the older seeded ones. user reads a users row
 * afresh for each assertion.
 */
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

import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.StandInServer;

/** Balances and records of the stored-value card, red packets and white points; red packets into stored value. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class WalletRecordsTest {

    private static JsonObject user(String id) throws Exception {
        return StandInServer.shared().shop.find("users", "user_id", id);
    }

    /** A record of user 1 made now: the records screens open on the current month. */
    private static void recordNow(String kind, String desc) throws Exception {
        // deepCopy leaves log 1 unchanged; only the id, kind, desc, notes and create_at fields are
        // replaced, so every other field is taken from log 1.
        JsonObject log = StandInServer.shared().shop.find("wallet_logs", "log_id", "1").deepCopy();
        log.addProperty("log_id", StandInServer.shared().shop.nextId("wallet_logs", "log_id"));
        log.addProperty("kind", kind);
        log.addProperty("desc", desc);
        log.addProperty("notes", desc);
        // The timestamp uses the default time zone, so "now" is the current month as the JVM sees
        // it.
        log.addProperty("create_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        StandInServer.shared().shop.list("wallet_logs").add(log);
    }

    @Test
    public void theStoredValueRecordsListAndFilterByDate() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_shngpinchognzhi_linear");
        assertTrue(app.screen(), app.screen().contains("5000.00"));
        // The record is added after the card page shows 5000.00 but before the records screen
        // opens, so it is loaded with that month's list.
        recordNow("balance", "本月充值");
        app.tap("value_card_message_tv");
        String month = app.screen();
        assertTrue(month, month.contains("储值卡明细") && month.contains("本月充值"));
        // All records would add up to 8300.00, November's 3000.00 included.
        assertFalse(month, month.contains("在线充值") || month.contains("收入：8300.00"));
        app.tap("account_time_textvie");
        // The chosen range covers November 2026, so the list must hold that month's online top-up
        // and shopping entries but not the transfer top-up.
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
        // 111111 is a wrong pay password: the refusal toast shows and red_points stay at 800.00.
        app.type("dialog_pay_password_edt", "111111");
        assertTrue(app.newToasts().contains("支付密码错误"));
        assertEquals("800.00", user("1").get("red_points").getAsString());

        app.tap("red_integral_turn_next_make_sure");
        app.type("dialog_pay_password_edt", "123456");
        // Converting 500 leaves 300.00 red points and lifts the balance from 5000.00 to 5450.00,
        // so 500 red points turn into 450.00 of stored value.
        assertEquals("300.00", user("1").get("red_points").getAsString());
        assertEquals("5450.00", user("1").get("balance").getAsString());
        // After success the app is back on MainActivity, so the records are reached again through
        // the mine tab.
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
        app.tap("mine_hongjifen_linear");
        app.tap("red_integral_message_tv");
        assertTrue(app.screen(), app.screen().contains("红包兑换储值卡"));
        assertFalse("last month's records stay out", app.screen().contains("推荐奖励红包"));
    }

    @Test
    public void theWhitePointsRecordsShowTheCurrentMonth() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        // The record is added before the mine tab is opened, so the white-points records load it.
        recordNow("white", "本月签到");
        app.tap("my");
        app.tap("mine_baijifen_linear");
        app.tap("write_integral_message_tv");
        assertTrue(app.screen(), app.screen().contains("本月签到"));
        assertFalse(app.screen(), app.screen().contains("购物赠送积分"));
    }
}
