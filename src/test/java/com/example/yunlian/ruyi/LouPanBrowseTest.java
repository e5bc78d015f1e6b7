/*
 * Browses the RuYi module's buildings as a signed-in user: a building's details and room types,
 * the keyword search, and following a building. Each test starts from RuYiTestDevice.openRuYi,
 * which logs in and opens the module. The tests then drive taps and typing through AppDriver. The
 * follow test also reads the server's store directly to confirm what was written.
 */
package com.example.yunlian.ruyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.activity.EmployShowAddLocationActivity;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.ruyi.PublishLouPan.MoreHuXingListActivity;
import com.example.yunlian.ruyi.home.RuYiTestDevice;
import com.example.yunlian.ruyi.loupan.GuanZhuLouPanListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.Shop;
import stubserver.StandInServer;

/** Buildings and their details, searching them, following them. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class LouPanBrowseTest {
    @Test
    public void aBuildingShowsItsDetailsRoomTypesAndPlace() throws Exception {
        AppDriver app = RuYiTestDevice.openRuYi("13800000001");
        app.tap("classify");
        app.tap("如意曲江府");
        assertTrue(app.top() instanceof LouPanDetailedActivity);
        // Passing the screen dump as the assertion message prints the whole screen when the check
        // fails.
        assertTrue(app.screen(), app.screen().contains("曲江新区雁南三路88号") && app.screen().contains("三室两厅两卫"));
        app.tap("loupan_more_txt");
        // The more-info page adds developer, property and green-rate details; the percentage is
        // matched with its quotes so only a whole text view with that value counts.
        assertTrue(app.screen(), app.screen().contains("西安如意置业有限公司") && app.screen().contains("如意物业")
                && app.screen().contains("\"35%\""));
        app.back();
        app.tap("三室两厅两卫");
        assertTrue(app.top() instanceof HuXingDetailedActivity);
        // This percentage uses the full-width sign "％", not the ASCII "%" seen on the building
        // page.
        assertTrue(app.screen(), app.screen().contains("南北") && app.screen().contains("如意曲江府")
                && app.screen().contains("\"30％\""));
        app.back();
        app.tap("more_huxing");
        assertTrue(app.top() instanceof MoreHuXingListActivity);
        assertTrue(app.screen(), app.screen().contains("两室两厅一卫"));
        app.back();
        app.tap("loupan_detailed_bottom_address");
        assertTrue(app.top() instanceof EmployShowAddLocationActivity);
    }

    @Test
    public void aSearchFindsTheBuildingsThatMatch() throws Exception {
        AppDriver app = RuYiTestDevice.openRuYi("13800000001");
        app.tap("home_title_seach");
        assertTrue(app.top() instanceof RuYiDouSearchActivity);
        app.tap("title_news");
        // Searching with an empty field gives a prompt toast instead of running a search.
        assertTrue(app.newToasts().contains("请输入需要搜索的楼盘名"));
        app.type("title_search_edt", "曲江");
        app.tap("title_news");
        // Only buildings whose names contain the keyword are listed, so a building without it must
        // not appear.
        assertTrue(app.screen(), app.screen().contains("如意曲江府") && !app.screen().contains("高新云璟苑"));
    }

    @Test
    public void followingFromTheDetailListsTheBuildingAndUnfollowingDropsIt() throws Exception {
        AppDriver app = RuYiTestDevice.openRuYi("13800000001");
        Shop shop = StandInServer.shared().shop;
        app.tap("classify");
        app.tap("未央湖畔花园");
        app.tap("loupan_detailed_guanzhu");
        assertTrue(app.newToasts().contains("关注成功"));
        // Following writes a row to ruyi_follows keyed by the building's bId, here 3.
        assertNotNull(shop.find("ruyi_follows", "bId", "3"));
        app.back();
        app.tap("my");
        app.tap("guanzhu");
        assertTrue(app.top() instanceof GuanZhuLouPanListActivity);
        // The follow list shows the new building next to one the seed user already follows.
        assertTrue(app.screen(), app.screen().contains("未央湖畔花园") && app.screen().contains("高新云璟苑"));
        app.longTap("未央湖畔花园");
        app.tap("确定");
        assertNull(shop.find("ruyi_follows", "bId", "3"));
        // After unfollowing one of the two, exactly one follow row remains.
        assertEquals(1, shop.list("ruyi_follows").size());

        // A refused follow keeps the state and shows why.
        app.back();
        app.tap("classify");
        app.tap("未央湖畔花园");
        app.tap("loupan_more_txt");
        // dropTokens(1) on the store sets up the refusal that the next request meets. The follow
        // tap then goes through the more-info page's own follow button.
        shop.dropTokens(1);
        app.tap("loupan_more_info_guanzhu");
        assertFalse(app.newToasts().contains("关注成功"));
        // On refusal there is no success toast and no follow row is written.
        assertNull(shop.find("ruyi_follows", "bId", "3"));
    }
}
