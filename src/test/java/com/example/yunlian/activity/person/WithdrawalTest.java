/*
 * Withdraws money to bank cards through the withdraw screen and checks the Shop's users and
 * withdrawals rows. The Shop starts with one withdrawal, so a successful request becomes cash_id
 * 2. The tests cover stored value sent to a chosen card, red packets sent to user 3's default
 * card, and refusals for the amount rule, the balance and the pay password, where no money moves
 * and no row is added.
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

import stubserver.StandInServer;

/** Withdrawing stored value or red packets to a bank card, with its rules, and its records. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class WithdrawalTest {

    @Test
    public void storedValueGoesToTheChosenCardAndShowsInTheRecords() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_shngpinchognzhi_linear");
        app.tap("value_card_red_back_tv");
        // The default card is shown first, masked to its last four digits; picking another bank
        // switches the card shown.
        assertTrue(app.screen(), app.screen().contains("**** **** **** 3445"));
        app.tap("withdraw_bank_linear");
        app.tap("中国建设银行");
        assertEquals("WithdrawalActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen(), app.screen().contains("**** **** **** 6789"));

        app.type("withdraw_amount_input", "1050");
        app.tap("withdraw_makesuew_btn");
        // 1050 is above the 1000 minimum but is not a multiple of 100, so it is refused.
        assertTrue(app.newToasts().contains("兑出金额最少1000储值卡 并且为100的整数倍"));
        app.type("withdraw_amount_input", "1000");
        app.tap("withdraw_makesuew_btn");
        app.type("dialog_pay_password_edt", "123456");
        assertEquals("WitndrwalMessageActivity", app.top().getClass().getSimpleName());
        JsonObject user = StandInServer.shared().shop.find("users", "user_id", "1");
        // Withdrawing 1000 of stored value leaves 4000.00, and the withdrawal's deal_amount is
        // 840.00, which is 160 less than the amount asked.
        assertEquals("4000.00", user.get("balance").getAsString());
        JsonObject cash = StandInServer.shared().shop.find("withdrawals", "cash_id", "2");
        // bank_num is the full number of the card that was picked, not the default card's.
        assertEquals("6217000010023456789", cash.get("bank_num").getAsString());
        assertEquals("840.00", cash.get("deal_amount").getAsString());

        app.back();
        app.tap("title_right_iv");
        String records = app.screen();
        // The records screen, opened from the title icon, must show both the new applied request
        // and a paid entry.
        assertTrue(records, records.contains("已申请") && records.contains("6217000010023456789") && records.contains("已支付"));
    }

    @Test
    public void redPacketsGoToTheDefaultCard() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000003", "123456");
        app.tap("my");
        app.tap("mine_hongjifen_linear");
        app.tap("red_integral_tichu_tv");
        assertTrue(app.screen(), app.screen().contains("**** **** **** 0018"));
        app.type("withdraw_amount_input", "20000");
        app.tap("withdraw_makesuew_btn");
        app.type("dialog_pay_password_edt", "123456");
        assertEquals("WitndrwalMessageActivity", app.top().getClass().getSimpleName());
        // User 3's red_points end at 10300.00 after withdrawing 20000, and deal_amount is
        // 17400.00, which is 2600 less than asked.
        assertEquals("10300.00", StandInServer.shared().shop.find("users", "user_id", "3").get("red_points").getAsString());
        assertEquals("17400.00", StandInServer.shared().shop.find("withdrawals", "cash_id", "2").get("deal_amount").getAsString());
    }

    @Test
    public void aWrongPayPasswordAndTooLittleMoneyAreRefused() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_shngpinchognzhi_linear");
        app.tap("value_card_red_back_tv");
        app.type("withdraw_amount_input", "6000");
        // 6000 is more than the 5000.00 balance, so the confirm button stays disabled.
        assertFalse(app.find("withdraw_makesuew_btn").isEnabled());
        app.tap("all_tixian");
        // The screen dump lists each view as #id followed by its quoted text; the withdraw-all
        // button puts 5000.0 into the input.
        assertTrue(app.screen(), app.screen().contains("#withdraw_amount_input \"5000.0\""));
        // The balance is lowered in the Shop after the page has loaded, so the page still shows
        // 5000 while the server holds 900.00 and refuses the 1000 request.
        StandInServer.shared().shop.find("users", "user_id", "1").addProperty("balance", "900.00");
        app.type("withdraw_amount_input", "1000");
        app.tap("withdraw_makesuew_btn");
        app.type("dialog_pay_password_edt", "123456");
        assertTrue(app.newToasts().contains("储值卡余额不足"));
        // The balance is restored so that the next attempt fails only on the pay password.
        StandInServer.shared().shop.find("users", "user_id", "1").addProperty("balance", "5000.00");
        app.tap("withdraw_makesuew_btn");
        app.type("dialog_pay_password_edt", "654321");
        assertTrue(app.newToasts().contains("支付密码错误"));
        assertEquals("5000.00", StandInServer.shared().shop.find("users", "user_id", "1").get("balance").getAsString());
        // Only the seeded withdrawal remains, since neither refused request added a row.
        assertEquals(1, StandInServer.shared().shop.list("withdrawals").size());
    }
}
