/*
 * Opens ProductDetailActivity through AppDriver for a chosen goods id. It checks the detail, the
 * review page, the favourite toggle, sharing, and the buttons after logging in from the page's
 * prompt. Most tests go through openGoods, which logs in first, while the login-prompt test starts
 * logged out. Server-side effects are read from the shop's favourite_goods list by favourite().
 */
package com.example.yunlian.activity.classifyActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** A product's detail, all its reviews, favouriting it and sharing it; favouriting, the cart and buying after logging in from its prompt. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class ProductDetailTest {

    /**
     * Logs in as 13800000001 before opening the detail, so the page's buttons act for user_id 1,
     * the user favourite() looks for.
     */
    private AppDriver openGoods(String goodsId) throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        IntentClassChangeUtils.startProductDetail(app.top(), goodsId);
        app.settle();
        return app;
    }

    @Test
    public void theDetailShowsGoodsStoreReviewsRecommendationsAndSpecs() throws Exception {
        AppDriver app = openGoods("8");
        String screen = app.screen();
        assertTrue(screen, screen.contains("男士纯棉衬衫"));
        // Quoting the price matches it as a whole text, so 129.00 inside a longer string would not
        // count.
        assertTrue(screen, screen.contains("\"129.00\""));
        assertTrue(screen, screen.contains("雅衣服饰"));
        assertTrue(screen, screen.contains("面料舒服，尺码标准"));
        assertTrue(screen, screen.contains("男士休闲夹克"));
        // The spec dialog shows the stock. Choosing XL then 蓝色 must show the pair joined as XL,蓝色.
        app.tap("product_detail_canshu");
        screen = app.screen();
        assertTrue(screen, screen.contains("库存90件"));
        app.tap("XL");
        app.tap("蓝色");
        assertTrue(app.screen(), app.screen().contains("XL,蓝色"));
    }

    @Test
    public void allReviewsPageThroughTheGoodsComments() throws Exception {
        AppDriver app = openGoods("1");
        app.tap("product_evaluate_all_btn");
        assertEquals("ProductEvalutaionActivity", app.top().getClass().getSimpleName());
        String screen = app.screen();
        assertTrue(screen, screen.contains("很新鲜，会再买"));
        // One known review appears on the review page and another does not, so the page shows a
        // subset of the goods' comments rather than all of them at once.
        assertFalse(screen, screen.contains("物流很快，第二天就到了"));
    }

    @Test
    public void favouritingAndUnfavouritingIsKeptByTheServer() throws Exception {
        // Each tap toggles the favourite. The first tap adds a favourite_goods record for goods 3
        // and the second removes it, and every step is checked both by toast and on the server.
        AppDriver app = openGoods("3");
        app.tap("product_detail_collect");
        assertTrue(app.newToasts().contains("收藏成功"));
        assertTrue(favourite("3"));
        app.tap("product_detail_collect");
        assertTrue(app.newToasts().contains("取消收藏"));
        assertFalse(favourite("3"));
    }

    @Test
    public void loggingInFromThePagesPromptLetsItsButtonsWork() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        IntentClassChangeUtils.startProductDetail(app.top(), "3");
        app.settle();
        // While logged out, tapping favourite brings up the login form. After logging in, the
        // detail page must be back on top with working buttons.
        app.tap("product_detail_collect");
        app.type("login_account_et", "13800000001");
        app.type("login_password_et", "123456");
        app.tap("login_btn");
        assertEquals("ProductDetailActivity", app.top().getClass().getSimpleName());
        app.tap("product_detail_collect");
        assertTrue(app.newToasts().contains("收藏成功"));
        // Adding to the cart and buying both confirm through the spec dialog's button; buying ends
        // on MakeSureOrderActivity.
        app.tap("product_add_shopping");
        app.tap("dialog_product_can_shu_btn");
        assertTrue(app.newToasts().contains("加入购物车成功"));
        app.tap("product_buy");
        app.tap("dialog_product_can_shu_btn");
        assertEquals("MakeSureOrderActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void sharingShowsTheShareDialog() throws Exception {
        AppDriver app = openGoods("2");
        app.tap("iv_share");
        // Choosing WeChat in the share dialog is expected to end in the not-installed toast.
        app.tap("dialog_share_wechat");
        assertTrue(app.newToasts().contains("没有安装微信"));
    }

    /**
     * Scans every favourite_goods record for one owned by user_id 1 with the given goods id. Ids
     * are compared as strings, so "3" matches a stored 3 or "3".
     */
    private static boolean favourite(String goodsId) throws Exception {
        for (JsonElement e : StandInServer.shared().shop.list("favourite_goods")) {
            if (e.getAsJsonObject().get("user_id").getAsInt() == 1 && e.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) {
                return true;
            }
        }
        return false;
    }
}
