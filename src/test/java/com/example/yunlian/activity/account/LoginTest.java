/*
 * Exercises the account flows through AppDriver and checks each outcome in two places: the app's
 * preferences and the server's records in StandInServer's shop. The preferences are the login flag
 * and the stored UserInfo, read back by PreUtils. Registration and password reset read the SMS
 * code the shop recorded, then enter it or a code that cannot match, and cancel the screen's
 * countdown timer at the end. The token tests age the server's tokens. They then either let the
 * main looper run two hours or make an ordinary request, and observe the renewal through token().
 */
package com.example.yunlian.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.example.yunlian.activity.OfflineStoreTest;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.farmer.home.FarmHomeTest;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.PreUtils;
import com.luck.picture.lib.config.PictureConfig;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Timer;

import stubserver.Shop;
import stubserver.StandInServer;

/** Log in, register, reset the password, log out, stay signed in. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class LoginTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theRightPasswordSignsInAndKeepsTheUser() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        assertTrue(PreUtils.getBoolean(context, "login", false));
        assertEquals("13800000001", ((com.example.yunlian.bean.UserInfo) PreUtils.getUserFromShare(context)).getData().getUsers_info().getMobile_phone());
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "654321");
        assertFalse(PreUtils.getBoolean(context, "login", false));
        assertTrue(app.newToasts().contains("账号或密码错误"));
    }

    @Test
    public void registeringWithTheSmsCodeMakesAnAccountThatLogsIn() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("my");
        app.tap("main_login_no_register_btn");
        Activity form = app.top();
        app.type("register_phone", "13900000009");
        app.tap("register_code_btn");
        // The code is taken from the shop's record for this number under "2", so the test needs no
        // knowledge of how codes are made.
        app.type("register_code", shop().lastSms("13900000009", "2"));
        app.type("regoster_password", "abc123");
        app.type("register_password_again", "abc123");
        app.type("register_user", "A10001");
        app.tap("regidter_checked");
        app.tap("register_finish_btn");
        String done = app.screen();
        assertTrue(done, done.contains("恭喜您！注册成功！"));
        app.tap("dialog_registered_inhput");
        app.type("login_account_et", "13900000009");
        app.type("login_password_et", "abc123");
        app.tap("login_btn");
        assertTrue(PreUtils.getBoolean(context, "login", false));
        // The inviter code typed into register_user is kept on the new user's server record, which
        // is looked up by phone number.
        assertEquals("A10001", shop().find("users", "mobile_phone", "13900000009").get("inviter_code").getAsString());
        stopCountdown(form);
    }

    @Test
    public void aWrongOrMissingSmsCodeRegistersNobody() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("my");
        app.tap("main_login_no_register_btn");
        Activity form = app.top();
        app.type("register_phone", "13800000001");
        app.tap("register_code_btn");
        // 13800000001 already has an account, so requesting a code is refused with a toast and the
        // phone field stays editable for another number.
        assertTrue(app.newToasts().contains("该手机号已注册"));
        assertTrue(app.find("register_phone").isEnabled());
        app.type("register_phone", "13900000009");
        app.tap("register_code_btn");
        // Picks a code sure to differ from the recorded one: if the record is "000000" it types
        // "111111", otherwise "000000".
        app.type("register_code", "000000".equals(shop().lastSms("13900000009", "2")) ? "111111" : "000000");
        app.type("regoster_password", "abc123");
        app.type("register_password_again", "abc123");
        app.tap("regidter_checked");
        app.tap("register_finish_btn");
        // Neither the success dialog nor a server user for the new number may appear.
        assertFalse(app.screen().contains("注册成功"));
        assertNull(shop().find("users", "mobile_phone", "13900000009"));
        stopCountdown(form);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        // Opens the login screen directly from whatever activity is on top; settle lets it finish
        // starting before its views are tapped.
        IntentClassChangeUtils.startLoginActivity(app.top());
        app.settle();
        app.tap("login_forget_password");
        app.type("forget_user_password", "13800000002");
        app.tap("forget_password_next_btn");
        // form is taken here, after moving on to the code screen, because that is the activity
        // whose timer field stopCountdown cancels at the end.
        Activity form = app.top();
        app.tap("registered_code_send_code_btn");
        app.type("registered_code_edit_code", "000000".equals(shop().lastSms("13800000002", "3")) ? "111111" : "000000");
        app.tap("registered_code_next_btn");
        assertTrue(app.newToasts().contains("验证码错误"));
        // The recorded code under "3" then goes into the same field, and the flow moves on to
        // choosing the new password.
        app.type("registered_code_edit_code", shop().lastSms("13800000002", "3"));
        app.tap("registered_code_next_btn");
        app.type("registered_password_edittext", "newpass1");
        app.type("registered_password_again_edittext", "newpass1");
        app.tap("registered_password_finish_btn");
        assertTrue(app.screen().contains("恭喜您！修改成功！"));
        app.tap("dialog_registered_inhput");
        app.type("login_account_et", "13800000002");
        app.type("login_password_et", "newpass1");
        app.tap("login_btn");
        assertTrue(PreUtils.getBoolean(context, "login", false));
        stopCountdown(form);
    }

    @Test
    public void loggingOutEndsTheSessionHereAndOnTheServer() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        // The token is captured while logged in so that, after logout, the shop can be asked
        // whether that exact token still maps to a user.
        String token = token();
        app.tap("my");
        app.tap("mine_my_logout_linear");
        app.tap("dialog_choose_camera");
        assertFalse(PreUtils.getBoolean(context, "login", false));
        assertEquals("ActivityLoginNew", app.top().getClass().getSimpleName());
        // A null user for the old token shows the logout reached the server and not only the local
        // preferences.
        assertNull(shop().user(token));
    }

    @Test
    public void theTwoHourRefreshRenewsAnExpiredTokenAndSignsOutAStaleOne() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        String first = token();
        // Ageing every token by three hours makes the current one unknown to the server, which the
        // next assertion confirms before any refresh runs.
        shop().ageTokens(Duration.ofHours(3).toMillis());
        assertNull(shop().user(first));
        // Advancing the main looper's clock by two hours lets the app's periodic refresh fire;
        // settle then lets its reply be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        app.settle();
        // The server answered 1001 with a new token: the interceptor kept it and replayed the call.
        assertNotEquals(first, token());
        assertNotNull(shop().user(token()));
        assertTrue(PreUtils.getBoolean(context, "login", false));

        // With forty days of age the next refresh does not renew: the test expects the login flag
        // to be cleared instead.
        shop().ageTokens(Duration.ofDays(40).toMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        app.settle();
        assertFalse(PreUtils.getBoolean(context, "login", false));
    }

    @Test
    public void aRequestWithAnExpiredTokenIsReplayedWithTheNewOneWhichIsKept() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000003", "123456");
        String first = token();
        shop().ageTokens(Duration.ofHours(3).toMillis());
        // Here the renewal is triggered by an ordinary request, the offline store form, rather
        // than by the timer. The success toast shows the replayed request went through.
        IntentClassChangeUtils.startOfflineInformationActivity(app.top());
        app.settle();
        app.type("offline_edit", "王五小吃");
        app.tap("pictures_offline");
        // The photo is supplied through OfflineStoreTest.pickPhoto for the
        // PictureConfig.CHOOSE_REQUEST request, so the form has the picture it asks for.
        OfflineStoreTest.pickPhoto(app, PictureConfig.CHOOSE_REQUEST);
        app.tap("offline_btn");
        assertTrue(app.waitForToast("商家认证成功", 10000));
        assertNotEquals(first, token());
        assertNotNull(shop().user(token()));
    }

    @Test
    public void aPostCarryingTheTokenInItsUrlIsReplayedWithTheNewOneThere() throws Exception {
        // FarmHomeTest.openFarm returns a logged-in driver on the farm home. Its token is then
        // aged, so opening 我的 sends a request that must be renewed and replayed. The screen only
        // shows 张三 and 5000.00 if that request succeeded.
        AppDriver app = FarmHomeTest.openFarm();
        String first = token();
        shop().ageTokens(Duration.ofHours(3).toMillis());
        app.tap("我的");
        String mine = app.screen();
        assertTrue(mine, mine.contains("张三") && mine.contains("5000.00"));
        assertNotEquals(first, token());
        assertNotNull(shop().user(token()));
    }

    /** The screen's 60 s code countdown runs on a java.util.Timer thread that would outlive the test. */
    private static void stopCountdown(Activity screen) {
        ((Timer) ReflectionHelpers.getField(screen, "timer")).cancel();
    }

    /**
     * Looks up the shared server's shop on every call rather than keeping it in a field.
     */
    private static Shop shop() throws Exception {
        return StandInServer.shared().shop;
    }

    /**
     * Reads the token from the UserInfo the app saved in preferences, so it reflects any renewed
     * token the app has stored.
     */
    private String token() {
        return ((com.example.yunlian.bean.UserInfo) PreUtils.getUserFromShare(context)).getData().getToken();
    }
}
