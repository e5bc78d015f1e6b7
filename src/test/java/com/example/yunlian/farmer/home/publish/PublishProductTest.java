package com.example.yunlian.farmer.home.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.farmer.employ.EmployTest;
import com.example.yunlian.farmer.home.FarmHomeTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.Shop;
import stubserver.StandInServer;

/** Publishing a farm product, paid with the pay password, then listed in my publications. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class PublishProductTest {
    /** The photos a gallery returns for that request code (the grids' own picker does not open under Robolectric). */
    private static void photosFor(AppDriver app, int requestCode, int count) throws Exception {
        // Unlike EmployTest.pickPhotos, these LocalMedia entries get a path but no mime type.
        java.util.List<com.luck.picture.lib.entity.LocalMedia> photos = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) {
            java.io.File f = java.io.File.createTempFile("photo", ".png", app.top().getCacheDir());
            java.nio.file.Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
            m.setPath(f.getPath());
            photos.add(m);
        }
        // onActivityResult is protected on Activity, so it is looked up and called by reflection
        // with the given request code and RESULT_OK.
        java.lang.reflect.Method m = android.app.Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, android.content.Intent.class);
        m.setAccessible(true);
        m.invoke(app.top(), requestCode, android.app.Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(photos));
        app.settle();
    }

    @Test
    public void aPublishedProductIsPaidForAndListedAsMine() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("publish_product");
        app.tap("choose_cat_tv");
        app.tap("苹果");
        app.tap("tag_tv");
        app.tap("10斤装");
        app.tap("85mm");
        // Confirms the first pair of specs so that picking the category again can be shown to
        // clear them.
        app.tap("commit_tv");
        // Picking the category again drops the specs chosen for the old one.
        app.tap("choose_cat_tv");
        app.tap("苹果");
        // After the category is picked again, the spec field must be empty before the specs are
        // chosen anew.
        assertEquals("", ((android.widget.TextView) app.find("tag_tv")).getText().toString());
        app.tap("tag_tv");
        app.tap("10斤装");
        app.tap("85mm");
        app.tap("commit_tv");
        app.tap("product_unit");
        app.tap("箱");
        app.type("product_name", "静宁高原苹果");
        app.type("stock_less", "5");
        app.type("price", "88");
        app.type("sale_price", "66");
        app.type("stock_tv", "200");
        app.type("less_sale", "2");
        app.type("phone", "13800000001");
        app.type("average_weight", "5");
        app.tap("运费模板");
        app.tap("postage_select");
        app.tap("3.0");
        app.tap("photo_first_img");
        app.tap("从相册选择");
        EmployTest.pickPhotos(app, 1);
        // The two grids are fed through photosFor with different request codes and photo counts.
        photosFor(app, 188, 2);
        photosFor(app, 10001, 1);
        app.tap("province_tv");
        app.tap("确定");
        app.type("detail_address_tv", "城关镇果园");
        app.tap("commit_tv");
        app.type("dialog_password_edt", "654321");
        assertTrue(app.waitForToast("支付密码错误", 3000));
        Shop shop = StandInServer.shared().shop;
        // A rejected password must not create the goods row.
        assertNull(shop.find("farm_goods", "goods_name", "静宁高原苹果"));
        app.tap("commit_tv");
        app.type("dialog_password_edt", "123456");
        JsonObject g = shop.find("farm_goods", "goods_name", "静宁高原苹果");
        assertEquals("111", g.get("goods_cat").getAsString());
        assertEquals("2", g.get("exp_blade_id").getAsString());
        // Two entries are expected in goods_images.
        assertEquals(2, g.getAsJsonArray("goods_images").size());
        // 4995.00 is 5000.00 less the 5.00 publishing fee that FarmHomeTest reads from
        // preferences.
        assertEquals("4995.00", shop.find("users", "user_id", "1").get("balance").getAsString());
        app.tap("确定");
        app.tap("我的");
        app.tap("mine_publish_rl");
        assertTrue(app.screen().contains("静宁高原苹果"));
    }
}
