/*
 * Drives SearchActivity from the home search box and judges results by quoted names in the screen
 * dump. The first test covers a hot word, a store search by keyword, and the history kept from it.
 * The second covers an empty query and a query with no match.
 */
package com.example.yunlian.activity.merchment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Searching products (hot words, history) and stores. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class SearchActivityTest {
    @Test
    public void hotWordsProductsStoresAndTheHistory() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("home_title_seach");
        assertEquals("SearchActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen().contains("\"电饭煲\""));
        // Tapping the hot word 绿茶 runs a product search with it.
        app.tap("绿茶");
        assertTrue(app.screen().contains("\"秦岭高山绿茶 250g\""));

        // The keyword 专卖 is typed, search is pressed and 店铺 is chosen; only the store whose name
        // holds the keyword should be listed.
        app.type("title_search_edt", "专卖");
        app.tap("title_news");
        app.tap("店铺");
        String screen = app.screen();
        assertTrue(screen.contains("\"美厨电器专卖\"") && !screen.contains("\"云链自营店\""));
        app.tap("美厨电器专卖");
        assertEquals("ShoppingDetailActivity", app.top().getClass().getSimpleName());
        app.back();

        // The search is kept in the history; clearing it empties the history.
        app.type("title_search_edt", "");
        assertTrue(app.screen().contains("#evaluate_tv \"专卖\""));
        // Clearing asks for confirmation; after 确定 the word is gone from the screen.
        app.tap("seach_delet");
        app.tap("确定");
        assertFalse(app.screen().contains("\"专卖\""));
    }

    @Test
    public void anEmptySearchIsRefusedAndAMissOfferedNothing() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("home_title_seach");
        // Searching with an empty box is refused with a toast; 钢琴 then matches nothing and shows
        // the no-data text.
        app.tap("title_news");
        app.tap("产品");
        assertTrue(app.newToasts().contains("请输入需要搜索的产品名"));
        app.type("title_search_edt", "钢琴");
        app.tap("title_news");
        app.tap("产品");
        assertTrue(app.screen().contains("没有您要搜索的数据"));
    }
}
