/*
 * Walks user 3 through the personal merchant application. The first screen takes identity and bank
 * fields plus three ID photos. MerchantPersonEntryActivity then takes the store details, region,
 * two categories, a map point and the agreement. Each screen is submitted once too early, to check
 * its refusal toast, before it is completed. Photos come from OfflineStoreTest.pickPhoto with the
 * picker's CHOOSE_REQUEST code, and the stored application is finally checked for applynum,
 * status, coordinates and category.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.yunlian.activity.OfflineStoreTest;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** Apply to become a merchant (personal): identity and bank, then the store; the application waits for review. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class MerchantEntryTest {

    @Test
    public void aPersonalApplicationIsSentInTwoStepsAndShowsAsUnderReview() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000003", "123456");
        // Where Settings' merchant row sends a premium, real-named user without an application.
        IntentClassChangeUtils.startMerchantsEntry(app.top());
        app.settle();
        app.tap("merchants_personbtn");
        app.type("merchants_identity_number", "610102198805052345");
        app.type("merchants_holder_name", "王五");
        app.type("merchants_company_bank_account", "6222020200001234567");
        app.type("merchants_branch_bank_name", "工商银行小寨支行");
        app.type("merchants_settlement_name", "王五");
        app.tap("merchants_next");
        assertTrue(app.newToasts().contains("请上传图片"));
        // For each of the three photo views in turn, taps the view and then answers the picker.
        for (String photo : new String[]{"merchants_hand_idcard", "merchants_idcard_img", "merchants_reverse_idcard"}) {
            app.tap(photo);
            OfflineStoreTest.pickPhoto(app, PictureConfig.CHOOSE_REQUEST);
        }
        app.tap("merchants_next");
        // The photos are compressed and encoded off the main thread before the request goes out.
        for (int i = 0; i < 50 && !(app.top() instanceof MerchantPersonEntryActivity); i++) {
            Thread.sleep(100);
            app.settle();
        }
        // The screen text is the failure message, so a failure shows where the flow stopped.
        assertEquals(app.screen(), "MerchantPersonEntryActivity", app.top().getClass().getSimpleName());

        app.type("merchants_person_name", "王五");
        app.type("merchants_person_phone", "13800000003");
        app.type("merchants_person_email", "wangwu@example.com");
        app.type("merchants_person_store", "王五小吃");
        app.type("merchants_person_detailed_address", "小寨东路8号");
        app.tap("merchants_person_true");
        assertTrue(app.newToasts().contains("请选择省市区"));
        app.tap("merchants_person_address");
        // Accepts the region picker's initial choice.
        app.tap("确定");
        app.tap("nice_spinner");
        app.tap("生活超市");
        app.tap("nice_spinner_two");
        app.tap("便利店");
        // The map picker's answer for "merchants_btn" (the map itself does not run here).
        Intent point = new Intent().putExtra("latitude", "34.2232").putExtra("longitude", "108.9487");
        // Delivers the result straight to the top activity with request code 10, as the map screen
        // would when it closes.
        shadowOf(app.top()).callOnActivityResult(10, Activity.RESULT_OK, point);
        app.tap("regidter_checked");
        app.tap("merchants_person_true");
        // After the final submit the store name must be on screen.
        assertTrue(app.screen().contains("王五小吃"));
        JsonObject apply = StandInServer.shared().shop.find("merchant_applies", "user_id", "3");
        assertEquals(4, apply.get("applynum").getAsInt());
        assertEquals(0, apply.get("status").getAsInt());
        // The server stores longitude first: latitude 34.2232 and longitude 108.9487 from the
        // intent give 108.9487,34.2232.
        assertEquals("108.9487,34.2232", apply.get("grid").getAsString());
        // store_cate is compared as a JSON-array string, not as a parsed array.
        assertEquals("[21]", apply.get("store_cate").getAsString());
    }
}
