/*
 * Follows the mine screen to the referral page and takes the QR image URL from the bean the
 * activity loaded. It downloads that image, decodes it with ZXing and checks the invite code at
 * the end of the decoded text. It then shares the link through the title menu and expects the copy
 * toast.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

/** Mine → 我的推荐 shows the referral QR code (carrying the user's invite code) and shares it. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class RecommendActivityTest {
    @Test
    public void theQrCodeCarriesTheInviteCode() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_my_recommend_linear");
        assertEquals("RecommendActivity", app.top().getClass().getSimpleName());
        // recommendBean is private, so reflection reads the loaded bean directly instead of
        // scraping the screen.
        java.lang.reflect.Field loaded = RecommendActivity.class.getDeclaredField("recommendBean");
        loaded.setAccessible(true);
        String url = ((com.example.yunlian.bean.RecommendBean) loaded.get(app.top())).getData().getQrcode_url();
        BufferedImage img;
        try (InputStream in = new URL(url).openStream()) {
            img = ImageIO.read(in);
        }
        // getRGB fills one int per pixel, row by row, with a stride of the image width, which is
        // the layout RGBLuminanceSource takes.
        int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        // The PURE_BARCODE hint tells the reader the image holds only the barcode.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(img.getWidth(), img.getHeight(), px))),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded text is the failure message, so a mismatch shows the whole string.
        assertTrue(text, text.endsWith("from_code=A10001"));
        app.tap("title_right_iv");
        app.tap("复制链接");
        assertTrue(app.newToasts().contains("复制成功，可以发给朋友们了。"));
    }
}
