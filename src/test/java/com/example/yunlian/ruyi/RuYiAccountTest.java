/*
 * Covers the RuYi account pages: the bean balance, converting points and red packets into beans,
 * giving beans to another user, and publishing then withdrawing a sell listing. Every test checks
 * the UI, then reads the user rows from the server's shared store through user(). The worked
 * balances (500 → 600, 469 + 331) show how each action moves beans between accounts.
 */
package com.example.yunlian.ruyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.activity.person.RedIntegralActivity;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.ruyi.home.RuYiTestDevice;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import android.content.Intent;

import stubserver.StandInServer;

/** My RuYi account, points and red packets to RuYiDou, gifts, my sell listings. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class RuYiAccountTest {
    /**
     * Reads a user row straight from the server's store, so the assertions see what the server
     * saved rather than what the screen shows.
     */
    private static JsonObject user(String id) throws Exception {
        return StandInServer.shared().shop.find("users", "user_id", id);
    }

    @Test
    public void myAccountShowsMyBeansAndPointsBecomeBeans() throws Exception {
        AppDriver app = RuYiTestDevice.openRuYi("13800000001");
        app.tap("my");
        assertTrue(app.screen(), app.screen().contains("如意豆 500"));
        app.tap("ruyidou_mine_fragment_zhuanhuan_lin");
        // The conversion page shows the points available before any are spent.
        assertTrue(app.screen(), app.screen().contains("1500个"));
        app.type("ruyidou_buy_edit_nums", "100");
        app.tap("ruyidou_bottom_duihuan_txt");
        assertTrue(app.top() instanceof RuYiDouZhuanHuanSuccessActivity);
        // After converting 100 beans' worth, the stored points read 2800.
        assertEquals("2800", user("1").get("points").getAsString());
        app.back();
        app.back();
        // Going back twice returns to the account page, which now shows 600 beans: the 500 shown
        // at the start plus the 100 converted.
        assertTrue(app.screen(), app.screen().contains("如意豆 600"));
    }

    @Test
    public void redPacketsBecomeBeansFromTheRedPacketPage() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.open(new Intent(app.top(), RedIntegralActivity.class));
        app.tap("red_integral_zhuan_value_dou");
        assertTrue(app.top() instanceof RedPacketExchangeRuYiDouActivity);
        assertTrue(app.screen(), app.screen().contains("¥400"));
        app.type("ruyidou_buy_edit_nums", "99999999999");
        // An oversized amount is not kept; the field is reset to "0".
        assertTrue(app.screen(), app.screen().contains("#ruyidou_buy_edit_nums \"0\""));
        app.type("ruyidou_buy_edit_nums", "400");
        app.tap("ruyidou_bottom_duihuan_txt");
        assertEquals("0.00", user("1").get("red_points").getAsString());
        // The whole 400 is converted, leaving red_points at "0.00" and beans at 900.
        assertEquals(900, user("1").get("ruyi_beans").getAsInt());
    }

    @Test
    public void beansAreGivenToAnotherUserFoundByPhone() throws Exception {
        AppDriver app = RuYiTestDevice.openRuYi("13800000001");
        app.tap("my");
        app.tap("ruyidou_mine_fragment_zhuanzeng_lin");
        app.type("ruyidou_buy_edit_nums", "5");
        app.type("ruyidou_zhuanzeng_ext", "13800000002");
        app.tap("ruyidou_zhuanzeng_select_txt");
        assertTrue(app.screen(), app.screen().contains("李四"));
        app.type("ruyidou_zhuanzeng_ext", "13800000009");
        app.tap("ruyidou_zhuanzeng_select_txt");
        assertTrue(app.newToasts().contains("该用户不存在"));
        // A failed search leaves no recipient: the one found before is hidden and gets nothing.
        assertFalse(app.screen(), app.screen().contains("李四"));
        app.tap("yb_zhuanzeng_bottom_txt");
        // The give tap after the failed lookup sends nothing, so the second user keeps 300 beans.
        assertEquals(300, user("2").get("ruyi_beans").getAsInt());
        app.type("ruyidou_zhuanzeng_ext", "13800000002");
        app.tap("ruyidou_zhuanzeng_select_txt");
        app.type("ruyidou_buy_edit_nums", "30");
        // The plus button raises the typed 30 to 31, the amount the next tap gives.
        app.tap("ruyidou_buy_jia_lin");
        app.tap("yb_zhuanzeng_bottom_txt");
        assertEquals(469, user("1").get("ruyi_beans").getAsInt());
        // 31 beans move: 500 - 31 = 469 for the giver and 300 + 31 = 331 for the receiver.
        assertEquals(331, user("2").get("ruyi_beans").getAsInt());
    }

    @Test
    public void aListingIsPublishedAndWithdrawn() throws Exception {
        AppDriver app = RuYiTestDevice.openRuYi("13800000001");
        app.tap("my");
        app.tap("ruyidou_mine_fragment_fenfa_lin");
        app.tap("title_right_tv");
        app.type("yb_pub_price_edt", "2.50");
        app.type("yb_pub_num_edt", "600");
        app.tap("yb_pub_sell_line");
        // 600 is more than the 500 beans held, so publishing is refused with a not-enough-beans
        // toast.
        assertTrue(app.newToasts().contains("如意豆数量不足"));
        app.type("yb_pub_num_edt", "100");
        app.tap("yb_pub_sell_line");
        assertTrue(app.top() instanceof RuYiDouPublishListActivity);
        app.back();
        app.tap("ruyidou_mine_fragment_fenfa_lin");
        assertTrue(app.screen(), app.screen().contains("2.50"));
        // Publishing 100 beans holds them out of the balance, leaving 400.
        assertEquals(400, user("1").get("ruyi_beans").getAsInt());
        app.longTap("2.50");
        app.tap("确定");
        assertTrue(!app.screen().contains("2.50"));
        // Withdrawing the listing removes it from the list and returns the 100 beans, back to 500.
        assertEquals(500, user("1").get("ruyi_beans").getAsInt());
    }
}
