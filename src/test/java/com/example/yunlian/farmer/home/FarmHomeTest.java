/*
 * UI tests for the farm home, its categories and search, and the openFarm entry point that the
 * other farm test classes share. openFarm builds a fresh AppDriver, runs the launch, logs in as
 * the first test user and opens the farm module from the home menu. The tests then read the
 * rendered screen text, where a quoted string matches a view's full text.
 */
package com.example.yunlian.farmer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.PreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The farm home, its categories and its search. The module opens from the home page's
 * menu item 三农 (menu_id 7), after logging in.
 */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class FarmHomeTest {
    /**
     * Asserts that the farm activity is on top so callers can rely on starting from the farm home.
     */
    public static AppDriver openFarm() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("三农");
        assertTrue(app.top() instanceof ActivityThreeRuralMain);
        return app;
    }

    @Test
    public void theFarmHomeShowsCategoriesAndRecommendedGoods() throws Exception {
        AppDriver app = openFarm();
        String screen = app.screen();
        // The quotes make each name match a view's whole text, not part of a longer label.
        assertTrue(screen, screen.contains("\"水果\"") && screen.contains("\"农资\""));
        assertTrue(screen, screen.contains("洛川红富士苹果") && screen.contains("￥ 59.90"));
        assertFalse("only advertised goods are recommended", screen.contains("商洛薄皮核桃"));
        // The home load is expected to save the goods-publishing fee in preferences; "0" is
        // returned only if nothing was saved.
        assertEquals("5.00", PreUtils.getString(app.top(), "farm_goods_publish_price", "0"));
    }

    @Test
    public void aCategoryListsItsGoodsOnSale() throws Exception {
        AppDriver app = openFarm();
        app.tap("水果");
        String cats = app.screen();
        assertTrue(cats, cats.contains("时令水果") && cats.contains("猕猴桃") && cats.contains("核桃"));
        app.tap("苹果");
        String found = app.screen();
        assertTrue(found, found.contains("洛川红富士苹果"));
        // One check covers both exclusions: another category's goods and expired goods of the same
        // category.
        assertFalse("other categories and expired goods stay out", found.contains("猕猴桃") || found.contains("白水苹果"));
        app.back();
        app.tap("农资");
        assertTrue("the category list switches category", app.screen().contains("复合肥"));
    }

    @Test
    public void searchFindsGoodsByKeywordAndRefusesAnEmptyOne() throws Exception {
        AppDriver app = openFarm();
        app.tap("right_iv");
        assertTrue(app.screen().contains("\"小米\""));
        app.tap("search_commit");
        // An empty keyword must be refused with a toast rather than run as a search.
        assertTrue(app.newToasts().contains("搜索的关键字不能为空"));
        app.type("cat_search_et", "猕猴桃");
        app.tap("search_commit");
        String found = app.screen();
        assertTrue(found, found.contains("周至翠香猕猴桃"));
        assertFalse(found, found.contains("洛川红富士苹果"));
    }
}
