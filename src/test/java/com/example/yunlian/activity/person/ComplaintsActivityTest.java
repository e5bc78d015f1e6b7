/*
 * Drives the app from login through Settings, 关于 and the complaint form, attaches two gallery
 * photos, submits, and then checks the server's shop. The test never uses the real gallery: each
 * round opens the picker from the grid's last cell, writes a blank 64×48 JPEG into the external
 * cache, and finishes the gallery activity with a PictureSelector result that holds that file as
 * an already compressed image. The assertions read the single stored complaint for its text and an
 * image count of 2.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import stubserver.Shop;
import stubserver.StandInServer;

/** Settings → 关于 → 投诉: a complaint with two photos from the gallery reaches the server. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class ComplaintsActivityTest {
    @Test
    public void aComplaintWithTwoPhotosIsSent() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_setting_tv");
        app.tap("setting_about");
        app.tap("about_complaints");
        app.type("ed_complaints_context", "快递三天没有送到");
        app.type("complaints_name", "张三");
        app.type("complaints_phone", "13800000001");
        for (int i = 0; i < 2; i++) {
            // The photo grid's add cell, the last one, for each of two photos.
            GridView grid = (GridView) app.find("photo_select");
            // A user takes longer than the gallery's 0.8-s guard against a double tap.
            Thread.sleep(1000);
            // Recomputed each round because the grid grows: with one photo already added,
            // getChildCount() is 2 and add is 1, the add cell.
            int add = grid.getChildCount() - 1;
            // The same index is passed as both the position and the id of the click.
            grid.performItemClick(grid.getChildAt(add), add, add);
            app.settle();
            app.tap("从相册选择");
            // The user picks a photo in the gallery.
            File photo = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "receipt" + i + ".jpg");
            // The photo must exist on disk at the path handed back; a new TYPE_INT_RGB
            // BufferedImage is all black.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            // The path, the compress path and the compressed flag all point at this one file, so
            // the result looks like one the gallery has already compressed.
            media.setCompressPath(photo.getPath());
            media.setCompressed(true);
            media.setMimeType("image/jpeg");
            Activity gallery = app.top();
            // Set before finish() so that, when the gallery closes, the result is delivered to the
            // complaint screen's onActivityResult.
            gallery.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            gallery.finish();
            app.settle();
        }
        app.tap("complaints_btn");
        // Waits up to 10 000 ms for the success toast instead of checking once.
        assertTrue(app.waitForToast("提交成功", 10000));
        Shop shop = StandInServer.shared().shop;
        // Exactly one complaint must be stored, so a duplicate submit would fail here.
        assertEquals(1, shop.list("complaints").size());
        JsonObject complaint = shop.list("complaints").get(0).getAsJsonObject();
        assertEquals("快递三天没有送到", complaint.get("content").getAsString());
        assertEquals(2, complaint.get("images").getAsInt());
    }
}
