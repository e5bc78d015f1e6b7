/*
 * Edits user 1's profile from Mine → Settings → 个人信息 and checks the result on screen and on the
 * server. The member name changes to 张小三, and the avatar comes from a 64×64 black JPEG returned as
 * a cropped gallery pick. The sex is set to 女, and the region is the picker's initial choice. The
 * server's user 1 must then hold the new username, sex "2", district 东城区 and a headimg path for
 * user 1.
 */
package com.example.yunlian.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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

import stubserver.StandInServer;

/** Editing the profile's avatar, member name, sex and region from Mine → Settings → 个人信息. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class PersonalCenterActivityTest {
    @Test
    public void theAvatarNameSexAndRegionAreSavedOnTheServer() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        app.tap("my");
        app.tap("mine_setting_tv");
        app.tap("setting_person_message");
        // The quotes match the exact name text 张三.
        assertTrue(app.screen().contains("\"张三\""));
        app.tap("person_center_user_name_linear");
        app.type("username_name_et", "张小三");
        app.tap("username_save_btn");
        assertTrue(app.newToasts().contains("修改成功"));
        app.tap("person_center_head_portrait");
        app.tap("从相册选择");
        // The user picks a photo in the gallery and crops it.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "me.jpg");
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The crop flag and cut path point at the same file, so the result looks like a pick that
        // has been cropped.
        media.setCut(true);
        media.setCutPath(photo.getPath());
        media.setMimeType("image/jpeg");
        Activity gallery = app.top();
        gallery.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        gallery.finish();
        // There is no settle after finish(); waitForToast waits up to 10 000 ms for the avatar's
        // success toast.
        assertTrue(app.waitForToast("修改成功", 10000));
        app.tap("person_center_sex_linear");
        app.tap("女");
        app.tap("person_center_address_linear");
        // Accepts the region picker's initial choice, which the next check expects to be 北京, 北京,
        // 东城区.
        app.tap("确定");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"张小三\"") && screen.contains("\"女\"") && screen.contains("北京  北京  东城区"));
        JsonObject user = StandInServer.shared().shop.find("users", "user_id", "1");
        assertEquals("张小三", user.get("username").getAsString());
        // The choice 女 is stored as sex "2".
        assertEquals("2", user.get("sex").getAsString());
        assertEquals("东城区", user.get("district_name").getAsString());
        // headimg must contain the server's avatar path for user_id=1.
        assertTrue(user.get("headimg").getAsString().contains("api/UserCenter/headimg?user_id=1"));
    }
}
