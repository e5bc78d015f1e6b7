/*
 * Checks the trades screen of the RuYi module: paying a buy order offline by uploading a voucher,
 * cancelling an unpaid order, and a seller confirming payment. openTrades logs in, installs the
 * pay apps the pay-way popup asks for, and opens the trades activity. Each test then reads the
 * affected order or sell-line rows from the server's store to check the saved state.
 */
package com.example.yunlian.ruyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.ruyi.home.RuYiTestDevice;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.Shop;
import stubserver.StandInServer;

/** My trades: pay a buy order offline with a voucher, cancel one, confirm a sale. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class RuYiTradeTest {
    /**
     * Looks up an order row by its soId in the server's store.
     */
    private static JsonObject order(String soId) throws Exception {
        return StandInServer.shared().shop.find("ruyi_orders", "soId", soId);
    }

    private static AppDriver openTrades() throws Exception {
        AppDriver app = RuYiTestDevice.openRuYi("13800000001");
        // The pay apps must be installed before any pay choice, or the popup stops with a
        // not-installed toast instead of going on.
        RuYiTestDevice.installPayApps();
        app.tap("my");
        app.tap("ruyidou_mine_fragment_jiaoyi_lin");
        assertTrue(app.top() instanceof RuYiDouJiaoYiActivity);
        return app;
    }

    @Test
    public void anUnpaidOrderIsPaidOfflineWithAVoucher() throws Exception {
        AppDriver app = openTrades();
        app.tap("item_buy_ruyidou_txt");
        app.tap("dialog_choose_pay_alipay");
        app.tap("dialog_choose_pay_payment_btn");
        assertTrue(app.top() instanceof UnderLineOrderActivity);
        app.tap("tv_submit");
        // Submitting with no voucher leaves payState at 0.
        assertEquals(0, order("2").get("payState").getAsInt());
        app.tap("iv_upload");
        app.tap("从相册选择");
        // The user picks a photo in the gallery.
        File photo = File.createTempFile("voucher", ".png");
        // A small file named .png is enough, because the upload only needs a real path to send.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        Activity gallery = app.top();
        // Sets the picker's result the way the picture library packs it, then finishes the gallery
        // so the order screen receives the picked media.
        gallery.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        gallery.finish();
        app.settle();
        app.tap("tv_submit");
        assertTrue(app.waitForToast("保存成功", 5000));
        // With the voucher uploaded, payState becomes 3 and upimg holds the stored image path.
        assertEquals(3, order("2").get("payState").getAsInt());
        assertTrue(order("2").get("upimg").getAsString().startsWith("ruyi/img"));
    }

    @Test
    public void anUnpaidOrderIsCancelledAndItsBeansGoBackToTheOffer() throws Exception {
        AppDriver app = openTrades();
        app.tap("buy_yb_sellOrderDel");
        String screen = app.screen();
        // The cancelled order shows the cancelled state and loses its cancel button.
        assertTrue(screen, screen.contains("\"已取消\"") && !screen.contains("#buy_yb_sellOrderDel"));
        assertEquals(2, order("2").get("payState").getAsInt());
        assertEquals(105, StandInServer.shared().shop.find("ruyi_sell_lines", "slId", "1").get("sellNum").getAsInt());
    }

    /**
     * NATIVE graphics mode makes bitmaps decode for real, so the photo viewer can end up with a
     * drawable.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theSellerSeesTheVoucherAndConfirmsThePayment() throws Exception {
        AppDriver app = openTrades();
        app.tap("卖出");
        app.tap("item_confirm_ruyidou");
        assertTrue(app.top() instanceof SellManConfirmActivity);
        app.tap("iv_qrcode");
        assertTrue(app.top() instanceof PhotoViewActivity);
        android.widget.ImageView photo = (android.widget.ImageView) app.find("photo_view");
        // The viewer loads the picture asynchronously, so the test settles up to 50 times until a
        // drawable appears.
        for (int i = 0; i < 50 && photo.getDrawable() == null; i++) {
            app.settle();
        }
        assertTrue("the viewer shows the picture", photo.getDrawable() != null);
        app.back();
        app.tap("tv_submit");
        assertTrue(app.newToasts().contains("确认成功"));
        assertEquals(1, order("1").get("payState").getAsInt());
        Shop shop = StandInServer.shared().shop;
        // Confirming sets order 1's payState to 1 and credits user 2, whose beans read 310.
        assertEquals(310, shop.find("users", "user_id", "2").get("ruyi_beans").getAsInt());
        app.tap("转赠");
        assertTrue(app.screen(), app.screen().contains("item_zhuanzeng_ruyidou_num \"20\""));
        app.tap("兑换记录");
        assertTrue(app.screen(), app.screen().contains("消耗积分") && app.screen().contains("冻结期"));
    }
}
