/*
 * Runs the app's home tab through AppDriver and checks its screen dump. In the dump, ids appear as
 * "#id" and texts appear in quotes. The tests count "#product_name" entries after the new-goods
 * list's id to tell how many goods that list holds. The first test covers refresh, the next page,
 * the banner pictures and rebuilding the tab after a switch. The second checks where the home
 * menu's items lead.
 */
package com.example.yunlian.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The home page, its refresh and next page, and its menu. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class MainHomeFragmentTest {
    /**
     * Counts literal occurrences of part in text. Pattern.quote keeps characters such as "#" or
     * "." from acting as regex syntax. The -1 limit keeps trailing empty pieces, so a match at the
     * very end still counts: "a#xb#x" splits into "a", "b", "" and gives 3 - 1 = 2.
     */
    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    public void theHomeShowsItsPartsRefreshesAndPagesItsNewGoods() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        String screen = app.screen();
        // All three menu labels must be on the first screen, so the menu was filled from the
        // server before any pull.
        assertTrue(screen.contains("\"积分商城\"") && screen.contains("\"三农\"") && screen.contains("\"厨房电器\""));
        assertTrue(screen.contains("#rolling_title \"元宵节活动预告\""));
        assertTrue(screen.contains("\"陕西红富士苹果 5斤装\""));
        assertTrue(screen.contains("\"男士羊毛围巾\""));

        // Fourteen new goods in the seed: a refresh shows the first ten, the next page the rest.
        app.pull("refreshLayout");
        screen = app.screen();
        // Counting starts at the new-goods list's id, so product names shown earlier on the page
        // are not counted. If the id is missing, indexOf gives -1 and substring throws, which
        // fails the test.
        assertEquals(10, count(screen.substring(screen.indexOf("#shipping_new2_recyclerview")), "#product_name"));
        // This item is among the last four of the fourteen, so it must only appear once the second
        // page has loaded.
        assertFalse(screen.contains("\"秦岭高山绿茶 250g\""));
        app.more("scroll_view");
        screen = app.screen();
        assertEquals(14, count(screen.substring(screen.indexOf("#shipping_new2_recyclerview")), "#product_name"));
        assertTrue(screen.contains("\"秦岭高山绿茶 250g\""));

        // The banner's pages show the pictures the server serves for them.
        ViewGroup pager = (ViewGroup) ((ViewGroup) app.find("home_viewpager")).getChildAt(0);
        // Every banner page's ImageView must hold a bitmap 720 pixels wide, so each page shows a
        // decoded picture rather than a placeholder.
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertEquals(720, ((BitmapDrawable) ((ImageView) pager.getChildAt(i)).getDrawable()).getBitmap().getWidth());
        }

        // The tab's view is built again on return, and starts from the first page.
        app.tap("merchant");
        app.tap("home");
        screen = app.screen();
        // After the round trip to the merchant tab, the list is back to ten items, not the
        // fourteen loaded before.
        assertEquals(10, count(screen.substring(screen.indexOf("#shipping_new2_recyclerview")), "#product_name"));
    }

    @Test
    public void theMenuRoutesByItsIdAndTheStoreNeedsALogin() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("水果");
        // Each menu item opens a different screen, chosen by the item's id, which the test checks
        // by the top activity's simple class name.
        assertEquals("ClassifyListActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen().contains("\"猕猴桃 12个装\""));
        app.back();
        app.tap("积分商城");
        assertEquals("ActivityRedeem", app.top().getClass().getSimpleName());
        app.back();
        app.tap("自营店");
        // A user who is not logged in gets a toast and is sent to the login screen instead of the
        // store.
        assertTrue(app.newToasts().contains("您还未登录，请先登录"));
        assertEquals("ActivityLoginNew", app.top().getClass().getSimpleName());
    }
}
