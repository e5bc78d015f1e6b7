package com.example.yunlian.farmer.employ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.farmer.home.FarmHomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** Labour and tool-rental posts. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class EmployTest {
    /** The user picks {@code count} photos in the gallery (files in the app's cache). */
    public static void pickPhotos(AppDriver app, int count) throws Exception {
        // Each photo is a real temp file in the top activity's cache directory, so code reading
        // the path finds a file.
        java.util.List<com.luck.picture.lib.entity.LocalMedia> photos = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) {
            java.io.File f = java.io.File.createTempFile("photo", ".png", app.top().getCacheDir());
            // Writes only the first four bytes of the PNG signature; the content is not a full
            // image.
            java.nio.file.Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
            m.setPath(f.getPath());
            m.setMimeType("image/png");
            photos.add(m);
        }
        // Settles up to 20 times until the picker activity is on top, since it may open a few loop
        // turns after the tap.
        for (int i = 0; i < 20 && !(app.top() instanceof com.luck.picture.lib.PictureSelectorActivity); i++) {
            app.settle();
        }
        android.app.Activity picker = app.top();
        assertTrue(picker instanceof com.luck.picture.lib.PictureSelectorActivity);
        // Finishing the picker with RESULT_OK and the list built by PictureSelector hands the
        // photos to the caller's onActivityResult, as the real gallery would.
        picker.setResult(android.app.Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(photos));
        picker.finish();
        app.settle();
    }

    @Test
    public void postsNearMeListAndOpenWithTheirDetails() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("劳务");
        String list = app.screen();
        assertTrue(list, list.contains("果园招采摘工"));
        assertTrue("posts of other cities stay out", !list.contains("大棚蔬菜招工"));
        app.tap("果园招采摘工");
        String detail = app.screen();
        assertTrue(detail, detail.contains("13800000002") && detail.contains("朝阳区果园秋季采摘"));
        // The detail view is expected to raise the post's click_num, here to 1 after a single
        // open.
        assertEquals(1, StandInServer.shared().shop.find("farm_tasks", "task_id", "1").get("click_num").getAsInt());
        app.back();
        app.tap("出租农具");
        assertTrue(app.screen(), app.screen().contains("出租小型收割机") && app.screen().contains("租赁时长:30天"));
    }

    @Test
    public void theSexSheetOfAWorkerPostClosesOnCancel() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("劳务");
        app.tap("我要务工");
        app.tap("publish_task");
        app.tap("sex_text");
        assertTrue(app.screen(), app.screen().contains("取消"));
        app.tap("取消");
        // The sheet is judged closed once its cancel text has left the screen.
        assertFalse(app.screen(), app.screen().contains("取消"));
    }

    @Test
    public void publishingALabourPostChecksTheFormAndPaysItsFee() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("劳务");
        app.tap("publish_task");
        app.tap("commit_tv");
        // Submitting the empty form is expected to stop first on the missing start time.
        assertTrue(app.newToasts().contains("请先选择开始时间"));
        app.tap("photo_first_img");
        app.tap("从相册选择");
        pickPhotos(app, 1);
        app.tap("start_time");
        app.tap("OK");
        app.tap("end_time");
        app.tap("OK");
        app.type("title", "秋收帮工");
        app.type("person_no", "3");
        app.type("price", "160");
        app.type("phone_no", "13800000001");
        app.tap("province_tv");
        app.tap("确定");
        app.type("detail_address_tv", "建国路88号");
        app.tap("publish_farmer_lin");
        android.app.Activity map = app.top();
        // Finishes the map screen by hand with string latitude and longitude extras; the longitude
        // must come back as the post's lng.
        map.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("latitude", "39.92").putExtra("longitude", "116.48"));
        map.finish();
        app.settle();
        app.type("mark", "管午饭");
        app.tap("commit_tv");
        app.type("dialog_password_edt", "123456");
        com.google.gson.JsonObject task = StandInServer.shared().shop.find("farm_tasks", "task_title", "秋收帮工");
        assertEquals("1", task.get("task_type").getAsString());
        assertEquals("116.48", task.get("lng").getAsString());
        // start_time is in seconds, so it is compared with the current time divided by 1000, minus
        // 86400 seconds (one day).
        assertTrue("the picker opens on today", task.get("start_time").getAsLong() > System.currentTimeMillis() / 1000 - 86400);
        // 4997.00 is the 5000.00 balance less a 3.00 labour-post fee.
        assertEquals("4997.00", StandInServer.shared().shop.find("users", "user_id", "1").get("balance").getAsString());
    }
}
