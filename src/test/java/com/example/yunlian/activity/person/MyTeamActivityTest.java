/*
 * User 1 opens 我的团队 from Mine. The screen text must name the inviter 李四, count three direct
 * members and list 王五, 赵六 and 孙七, but not 周八.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Mine → 我的团队 shows the inviter and the users invited with the user's code. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class MyTeamActivityTest {
    @Test
    public void theTeamShowsTheInviterAndTheInvitedUsers() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_my_message_linear");
        String screen = app.screen();
        assertTrue(screen, screen.contains("推荐人：李四"));
        assertTrue(screen, screen.contains("我的直接会员（3人）"));
        // Some text must be exactly 4; the quotes exclude longer texts that merely contain the
        // digit.
        assertTrue(screen, screen.contains("\"4\""));
        assertTrue(screen, screen.contains("王五") && screen.contains("赵六") && screen.contains("孙七") && !screen.contains("周八"));
    }
}
