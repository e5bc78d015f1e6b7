/*
 * Walks the category tab and ClassifyListActivity through AppDriver and judges each step by the
 * text in the screen dump, where order in the dump stands for order on screen. The first test goes
 * from the tab to a category, a sub-category and the full list, then sorts by price twice and
 * switches layout. The second opens the list directly for an id with no goods.
 */
package com.example.yunlian.activity.classifyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The category tab, a category's goods list (a sub-category's too), its sorts and its layouts. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class ClassifyListActivityTest {
    @Test
    public void aCategoryListsItsGoodsSortedByPriceEitherWay() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("classify");
        // The tab's view is built again on return; its categories are listed once.
        app.tap("home");
        app.tap("classify");
        String tabs = app.screen();
        // Equal first and last positions mean the quoted name occurs at most once in the dump, so
        // rebuilding the tab did not list its categories twice.
        assertEquals(tabs, tabs.indexOf("\"家用电器\""), tabs.lastIndexOf("\"家用电器\""));
        app.tap("家用电器");
        assertTrue(app.screen().contains("#classify_dateil_title_tv \"厨房电器\""));
        app.tap("电饭煲");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"美厨IH电饭煲 5L\"") && !screen.contains("\"美厨电饭煲 4L\""));
        app.back();
        app.tap("classify_title_tv");
        assertEquals("ClassifyListActivity", app.top().getClass().getSimpleName());
        screen = app.screen();
        assertTrue(screen.contains("\"美厨电饭煲 4L\"") && !screen.contains("\"猕猴桃 12个装\""));
        // The first tap on the price header puts the kettle before the blender and the second
        // reverses them, so each tap flips the sort direction.
        app.tap("classify_list_price_linear");
        screen = app.screen();
        assertTrue(screen.indexOf("\"美厨电水壶 1.7L\"") < screen.indexOf("\"美厨破壁料理机\""));
        app.tap("classify_list_price_linear");
        screen = app.screen();
        assertTrue(screen.indexOf("\"美厨破壁料理机\"") < screen.indexOf("\"美厨电水壶 1.7L\""));
        // Switching the list layout must keep the goods on screen.
        app.tap("classify_list_layout_image");
        assertTrue(app.screen().contains("\"美厨破壁料理机\""));
    }

    @Test
    public void aCategoryWithoutGoodsSaysSo() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        // The id 999 is used as a category the shop has no goods for; the two blank arguments
        // leave the other options empty.
        com.example.yunlian.utils.IntentClassChangeUtils.startClassifyList(app.top(), "999", "", "");
        app.settle();
        String screen = app.screen();
        assertTrue(screen.contains("没有商品分类"));
        assertFalse(screen.contains("#product_name"));
    }
}
