/*
 * Manages delivery addresses from Mine → 收货地址 and checks each step on screen and in the shop's
 * addresses records. One address is added, after first failing without a region. It is then edited
 * into the default and finally deleted. The JsonObject found after adding is reused for the later
 * checks.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.Shop;
import stubserver.StandInServer;

/** Adding, editing (as the default) and deleting a delivery address from Mine → 收货地址. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class AddressActivityTest {
    @Test
    public void anAddressIsAddedMadeDefaultAndDeleted() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_my_address_linear");
        assertTrue(app.screen().contains("建国路88号"));
        app.tap("address_add");
        app.type("address_write_consignee", "王小明");
        app.type("address_write_phone", "13912345678");
        app.type("address_write_street", "东四十条1号");
        app.tap("address_write_save");
        // Saving without a region is refused. The city picker's 确定 then takes its initial choice,
        // which later shows as 北京北京东城区 with district_id 4.
        assertTrue(app.newToasts().contains("请选择所在地区"));
        app.tap("address_write_city_linear");
        app.tap("确定");
        app.tap("address_write_save");
        assertTrue(app.newToasts().contains("添加地址成功"));
        assertTrue(app.screen().contains("北京北京东城区东四十条1号"));
        Shop shop = StandInServer.shared().shop;
        // The record is found by its street. The later is_default check reads this same added
        // object after the edit.
        JsonObject added = shop.find("addresses", "address", "东四十条1号");
        assertEquals("4", added.get("district_id").getAsString());

        app.tap("王小明");
        app.type("address_write_street", "东四十条2号");
        // The street is changed and the default box ticked in the same save.
        app.tap("address_write_if_defult");
        app.tap("address_write_save");
        assertTrue(app.newToasts().contains("修改成功"));
        assertEquals(1, added.get("is_default").getAsInt());
        // Making the new address default clears the flag on address_id 1, leaving a single
        // default.
        assertEquals(0, shop.find("addresses", "address_id", "1").get("is_default").getAsInt());

        // Deleting removes the record, now found under its edited street 东四十条2号, and its consignee
        // leaves the list.
        app.tap("item_address_delete_tv");
        assertTrue(app.newToasts().contains("删除成功"));
        assertNull(shop.find("addresses", "address", "东四十条2号"));
        assertFalse(app.screen().contains("王小明"));
    }
}
