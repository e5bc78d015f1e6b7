/*
 * Goes from Mine → bank cards, adds a card confirmed by the SMS code and deletes an existing one.
 * It checks the shop's bank_cards records after each step. smsCode reads the code the shop
 * recorded for a phone and type, which the test types either as a mismatch or as itself.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Map;

import stubserver.Shop;
import stubserver.StandInServer;

/** The bank card list; adding a card with the SMS code; deleting one. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class BankCardTest {

    /**
     * Reads the Shop's smsCodes map by reflection, with access checks turned off, and looks up the
     * key mobile + "/" + type, for example 13800000001/8; a missing entry gives null.
     */
    @SuppressWarnings("unchecked")
    private static String smsCode(String mobile, String type) throws Exception {
        Field f = Shop.class.getDeclaredField("smsCodes");
        f.setAccessible(true);
        return ((Map<String, String>) f.get(StandInServer.shared().shop)).get(mobile + "/" + type);
    }

    @Test
    public void aCardIsAddedWithTheSmsCodeAndAnotherDeleted() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_my_back_card_linear");
        assertTrue(app.screen(), app.screen().contains("我的银行卡") && app.screen().contains("中国建设银行"));
        app.tap("title_right_iv");
        // Opening the add page shows a dialog with the token failure message; 确定 dismisses it
        // before the form is filled.
        assertTrue(app.screen(), app.screen().contains("AK，SK方式获取token失败"));
        app.tap("确定");
        app.type("back_number", "6228480010987654321");
        app.type("back_name", "中国农业银行");
        app.type("back_adress", "西安高新支行");
        app.tap("back_next_btn");
        // A code sure to differ from the recorded one is typed: 111111 when the record is 000000,
        // otherwise 000000. It must be refused with no card stored.
        app.type("dialog_getcode_code", "000000".equals(smsCode("13800000001", "8")) ? "111111" : "000000");
        assertTrue(app.newToasts().contains("验证码错误"));
        assertNull(StandInServer.shared().shop.find("bank_cards", "bank_num", "6228480010987654321"));

        // Tapping next again and typing the recorded code stores the card and returns to
        // OilCardActivity.
        app.tap("back_next_btn");
        app.type("dialog_getcode_code", smsCode("13800000001", "8"));
        assertEquals("OilCardActivity", app.top().getClass().getSimpleName());
        assertNotNull(StandInServer.shared().shop.find("bank_cards", "bank_num", "6228480010987654321"));
        assertTrue(app.screen(), app.screen().contains("中国农业银行"));

        // A long tap on the existing card offers deletion. After 确定, its record, looked up by card
        // number, is gone and its bank name leaves the list.
        app.longTap("中国建设银行");
        app.tap("确定");
        String deleted = app.screen();
        assertTrue(deleted, deleted.contains("删除成功"));
        assertNull(StandInServer.shared().shop.find("bank_cards", "bank_num", "6217000010023456789"));
        assertTrue(deleted, !deleted.contains("中国建设银行"));
    }
}
