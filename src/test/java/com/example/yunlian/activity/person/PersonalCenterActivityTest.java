package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** Job 32: editing the profile's member name, sex and region from Mine → Settings → 个人信息. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class PersonalCenterActivityTest {
    @Test
    public void theNameSexAndRegionAreSavedOnTheServer() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_setting_tv");
        app.tap("setting_person_message");
        assertTrue(app.screen().contains("\"张三\""));
        app.tap("person_center_user_name_linear");
        app.type("username_name_et", "张小三");
        app.tap("username_save_btn");
        app.tap("person_center_sex_linear");
        app.tap("女");
        app.tap("person_center_address_linear");
        app.tap("确定");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"张小三\"") && screen.contains("\"女\"") && screen.contains("北京  北京  东城区"));
        JsonObject user = StandInServer.shared().shop.find("users", "user_id", "1");
        assertEquals("张小三", user.get("username").getAsString());
        assertEquals("2", user.get("sex").getAsString());
        assertEquals("东城区", user.get("district_name").getAsString());
    }
}
