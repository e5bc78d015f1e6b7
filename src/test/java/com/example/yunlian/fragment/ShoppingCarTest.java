package com.example.yunlian.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;

import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** Add to cart, manage the cart, buy now. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class ShoppingCarTest {

    /**
     * Builds a fresh app and logs in as user 13800000001, whose rows are read as user_id 1.
     */
    private AppDriver loggedIn() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        return app;
    }

    @Test
    public void addingToTheCartAddsToTheUsersLine() throws Exception {
        AppDriver app = loggedIn();
        IntentClassChangeUtils.startProductDetail(app.top(), "1");
        app.settle();
        app.tap("product_add_shopping");
        app.tap("tv_goods_add");
        app.tap("dialog_product_can_shu_btn");
        assertTrue(app.newToasts().contains("加入购物车成功"));
        // 4 is the line's count of 2 (as the cart test sees it) plus the dialog's quantity of 2,
        // which is one tap of add on a starting 1.
        assertEquals(4, line(1, "1").get("goods_num").getAsInt());

        // Changes the server's stock directly so that a further add would go over the 4 already in
        // the line.
        StandInServer.shared().shop.find("goods", "goods_id", "1").addProperty("goods_number", 4);
        app.tap("product_add_shopping");
        app.tap("dialog_product_can_shu_btn");
        assertTrue(app.newToasts().contains("库存不足"));
        // The refused add must leave the line's quantity unchanged.
        assertEquals(4, line(1, "1").get("goods_num").getAsInt());
    }

    @Test
    public void theCartGroupsByStoreCountsTheSelectionChangesAndDeletes() throws Exception {
        AppDriver app = loggedIn();
        app.tap("shopcart");
        ExpandableListView list = (ExpandableListView) app.find("expand_listview");
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        GoodsBean store1 = (GoodsBean) list.getExpandableListAdapter().getGroup(0);
        assertEquals(2, store1.getGoods().size());
        assertTrue(app.screen(), app.screen().contains("秦岭高山绿茶 250g"));
        app.tap("iv_check_group");
        // The first store has two lines with quantities of 2 and 1, so the label shows 3.
        assertTrue(app.screen(), app.screen().contains("去结算(3)") && app.screen().contains("\"167.80\""));
        app.tap("tv_goods_add");
        assertEquals(3, line(1, "1").get("goods_num").getAsInt());
        // One more item on a line raises the label from 3 to 4, since it counts quantities.
        assertTrue(app.screen(), app.screen().contains("去结算(4)"));
        app.tap("tv_goods_subtraction");
        assertEquals(2, line(1, "1").get("goods_num").getAsInt());

        app.tap("title_right_tv");
        app.tap("shopping_delet");
        assertTrue(app.newToasts().contains("删除购物车成功"));
        // Deleting the checked store removes both of its lines (goods 1 and 3) and leaves one
        // group.
        assertNull(line(1, "1"));
        assertNull(line(1, "3"));
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void checkingOutOpensTheOrderWithTheSelectedLines() throws Exception {
        AppDriver app = loggedIn();
        app.tap("shopcart");
        app.tap("shopping_acount");
        assertTrue(app.newToasts().contains("请选择需要购买的商品"));
        app.tap("iv_check_group");
        app.tap("shopping_acount");
        assertEquals("MakeSureOrderActivity", app.top().getClass().getSimpleName());
        // The order screen receives the selected lines' ids joined by commas.
        assertEquals("1,3", app.top().getIntent().getStringExtra("makeSureOrderId"));
        assertTrue(app.screen(), app.screen().contains("实付款：￥167.80"));

        app.back();
        app.tap("iv_check_all");
        app.tap("shopping_acount");
        app.back();
        app.tap("iv_check_all");
        // After checkout and back, toggling select-all is expected not to leave the label at zero.
        assertTrue(app.screen(), !app.screen().contains("去结算(0)"));
    }

    @Test
    public void buyingNowOpensTheOrderWithThatGoods() throws Exception {
        AppDriver app = loggedIn();
        IntentClassChangeUtils.startProductDetail(app.top(), "7");
        app.settle();
        app.tap("product_buy");
        app.tap("tv_goods_add");
        app.tap("dialog_product_can_shu_btn");
        assertEquals("MakeSureOrderActivity", app.top().getClass().getSimpleName());
        JsonObject buy = line(1, "7");
        assertEquals(2, buy.get("goods_num").getAsInt());
        assertEquals(buy.get("rec_id").getAsString(), app.top().getIntent().getStringExtra("makeSureOrderId"));
        // The total arrives as the string form of a double, hence "178.0".
        assertEquals("178.0", app.top().getIntent().getStringExtra("makeSureOrderTotalPrice"));
        assertFalse(app.screen().isEmpty());
    }

    /** The user's cart line (or buy-now line) of that goods, or null. */
    private static JsonObject line(int userId, String goodsId) throws Exception {
        // Returns the first matching row in the carts table, so buy-now rows are found the same
        // way as cart rows.
        for (JsonElement e : StandInServer.shared().shop.list("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("user_id").getAsInt() == userId && c.get("goods_id").getAsString().equals(goodsId)) {
                return c;
            }
        }
        return null;
    }
}
