/*
 * User 1 opens 我的收藏 and deletes the store 雅衣服饰 with a long tap and a confirmation, then switches
 * to the goods tab and deletes 美厨电饭煲 4L. Each deletion is checked three ways: in the toast, on
 * screen, and in the shop's followed_stores or favourite_goods list through has.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** The followed stores and favourite goods of Mine → 我的收藏, and removing one of each. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class MyCollectionActivityTest {
    @Test
    public void favouritesAreListedAndRemoved() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_my_collect_linear");
        String stores = app.screen();
        assertTrue(stores, stores.contains("雅衣服饰") && stores.contains("美厨电器专卖"));
        app.longTap("雅衣服饰");
        app.tap("确定");
        assertTrue(app.newToasts().contains("删除成功"));
        assertFalse(app.screen().contains("雅衣服饰"));
        assertFalse(has("followed_stores", "store_id", "3"));

        app.tap("collection_product_linear");
        String goods = app.screen();
        // The goods tab must list the rice cooker and the shirt but not 猕猴桃.
        assertTrue(goods, goods.contains("美厨电饭煲 4L") && goods.contains("男士纯棉衬衫") && !goods.contains("猕猴桃"));
        assertTrue(goods, goods.contains("好评75%")); // the apples' good reviews: 9 of 12
        app.longTap("美厨电饭煲 4L");
        app.tap("确定");
        assertTrue(app.newToasts().contains("删除成功"));
        assertFalse(app.screen().contains("美厨电饭煲 4L"));
        assertFalse(has("favourite_goods", "goods_id", "5"));
    }

    /**
     * Returns true when any row of the named list has user_id 1 and a key field equal to value as
     * a string; an empty list gives false. Every row is expected to hold both user_id and key.
     */
    private static boolean has(String list, String key, String value) throws Exception {
        for (JsonElement e : StandInServer.shared().shop.list(list)) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == 1 && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
