package com.example.yunlian.fragment;

import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The "Mine" tab shows the signed-in user's profile and wallet. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class MainMineFragmentTest {
    @Test
    public void theMineTabShowsTheUsersNameCodeRankAndBalances() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"张三\""));
        assertTrue(screen, screen.contains("推荐码：A10001"));
        assertTrue(screen, screen.contains("普通会员"));
        assertTrue(screen, screen.contains("5000.00"));
        // The quotes match a view whose whole text is this amount.
        assertTrue(screen, screen.contains("\"1200.00\""));
        // The closing quote is left off, so the integral view's text only has to start with 800.
        assertTrue(screen, screen.contains("#main_red_integral \"800"));
    }
}
