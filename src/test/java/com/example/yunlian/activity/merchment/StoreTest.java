/*
 * Reaches a store's ShoppingDetailActivity from a product's detail through openStoreOf. It checks
 * the store's home, all-goods, price-sorted and new-goods views, following and unfollowing it, and
 * its category list. List sizes are read from RecyclerView adapters with goodsShown. Follows are
 * read from the shop's followed_stores records with follows.
 */
package com.example.yunlian.activity.merchment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** A store's pages from a product's detail; following it and browsing its categories. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class StoreTest {

    /**
     * Logs in as 13800000001 first, so follows are recorded for user_id 1. It asserts the store
     * page opened before handing the driver back.
     */
    private AppDriver openStoreOf(String goodsId) throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        IntentClassChangeUtils.startProductDetail(app.top(), goodsId);
        app.settle();
        app.tap("product_detail_shopping_linear");
        assertEquals("ShoppingDetailActivity", app.top().getClass().getSimpleName());
        return app;
    }

    @Test
    public void theStoreShowsItsHomeAllGoodsAndNewGoods() throws Exception {
        AppDriver app = openStoreOf("6");
        assertTrue(app.screen(), app.screen().contains("美厨电器专卖"));
        app.tap("shopping_all_product_linear");
        assertTrue(app.screen(), app.screen().contains("美厨电水壶 1.7L"));
        // The all-goods list for goods 6's store holds 3 items.
        assertEquals(3, goodsShown(app, "shipping_home_recyclerview"));
        app.tap("shopping_all_price_linear");
        String cheapestFirst = app.screen();
        int cooker = cheapestFirst.indexOf("美厨电饭煲 4L");
        int blender = cheapestFirst.indexOf("美厨破壁料理机");
        // The cooker must be in the dump, and the blender either absent or after it. For example,
        // the cooker at 120 with the blender at 300 passes, but the blender at 80 fails.
        assertTrue(cheapestFirst, cooker >= 0 && (blender < 0 || cooker < blender));
        app.tap("shopping_new_product_linear");
        assertTrue(app.screen(), app.screen().contains("美厨破壁料理机"));
        assertEquals(2, goodsShown(app, "shipping_new_recyclerview"));
    }

    @Test
    public void followingAStoreAndBrowsingOneOfItsCategories() throws Exception {
        AppDriver app = openStoreOf("3");
        // The follower count reads "1" before following and "2" after.
        assertTrue(app.screen(), app.screen().contains("\"1\""));
        app.tap("shopping_is_guanzhu");
        assertTrue(app.newToasts().contains("关注成功"));
        assertTrue(app.screen(), app.screen().contains("\"2\""));
        // follows(1, 1) means user_id 1 and store_id 1, the store reached from goods 3; the second
        // tap must remove that record again.
        assertTrue(follows(1, 1));
        app.tap("shopping_is_guanzhu");
        assertFalse(follows(1, 1));

        // Choosing 食品生鲜 from the store's categories opens ClassifyListActivity with the two food
        // goods and none of the 美厨 goods.
        app.tap("shopping_detail_classly");
        app.tap("食品生鲜");
        assertEquals("ClassifyListActivity", app.top().getClass().getSimpleName());
        String screen = app.screen();
        assertTrue(screen, screen.contains("秦岭高山绿茶 250g") && screen.contains("陕西红富士苹果 5斤装"));
        assertFalse(screen, screen.contains("美厨"));
    }

    private static int goodsShown(AppDriver app, String list) {
        return ((RecyclerView) app.find(list)).getAdapter().getItemCount();
    }

    /**
     * Scans every followed_stores record for one whose user_id and store_id, read as ints, both
     * equal the arguments.
     */
    private static boolean follows(int userId, int storeId) throws Exception {
        for (JsonElement e : StandInServer.shared().shop.list("followed_stores")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == userId && e.getAsJsonObject().get("store_id").getAsInt() == storeId) {
                return true;
            }
        }
        return false;
    }
}
