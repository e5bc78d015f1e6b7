/*
 * Covers the building owner's pages: taking a building off shelf, publishing a new one, managing
 * licences, and managing room types. Publishing needs five sections filled, each saved with the
 * title's right button, before the publish button succeeds. Photos come from pickPhoto, which
 * hands a temp file back as the gallery's result. Every test checks the server's store afterwards.
 */
package com.example.yunlian.ruyi.loupan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.ruyi.PublishLouPan.HuXingListActivity;
import com.example.yunlian.ruyi.PublishLouPan.LouPanHuXingActivity;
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

/** My buildings (off shelf), publishing one in five sections, licences, room types. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class MyLouPanTest {
    /**
     * Logs in, opens the account tab and the "my buildings" page, asserting that page is on top
     * before a test goes on.
     */
    private static AppDriver openMyLouPan() throws Exception {
        AppDriver app = RuYiTestDevice.openRuYi("13800000001");
        app.tap("my");
        app.tap("ruyidou_mine_loupan_rel");
        assertTrue(app.top() instanceof LouPanActivity);
        return app;
    }

    /** The user, a second later (the gallery ignores quicker repeats), picks one photo there. */
    static void pickPhoto(AppDriver app) throws Exception {
        Thread.sleep(1000);
        app.tap("从相册选择");
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        Activity gallery = app.top();
        // The top activity must belong to the picture library; otherwise the tap did not open the
        // gallery and setting a result there would go to the wrong screen.
        assertTrue(app.screen(), gallery.getClass().getName().startsWith("com.luck"));
        // A single-item list is returned as the picked media, with the same path as both the
        // original and the compressed file.
        gallery.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        gallery.finish();
        app.settle();
    }

    @Test
    public void myBuildingGoesOffShelf() throws Exception {
        AppDriver app = openMyLouPan();
        app.tap("loupan_business_img");
        assertTrue(app.top() instanceof LouPanListActivity);
        assertTrue(app.screen(), app.screen().contains("如意曲江府") && !app.screen().contains("碑林书香里"));
        app.longTap("如意曲江府");
        app.tap("确定");
        JsonObject b = StandInServer.shared().shop.find("ruyi_buildings", "bId", "1");
        assertEquals(0, b.get("isShow").getAsInt());
        assertTrue(app.screen(), !app.screen().contains("如意曲江府"));
    }

    @Test
    public void aBuildingIsPublishedAfterItsFiveSectionsAreFilled() throws Exception {
        AppDriver app = openMyLouPan();
        app.tap("loupan_business_img");
        app.tap("title_right_tv");
        assertTrue(app.top() instanceof PublishLouPanActivity);
        // Publishing with no section filled is refused with a prompt to complete the building
        // info.
        app.tap("publish_loupan");
        assertTrue(app.newToasts().contains("请完善楼盘信息"));
        // 1 楼盘信息
        app.tap("loupan_publish_info_rel");
        app.type("publish_loupan_info_buildName_ext", "如意新城");
        app.tap("loupan_publish_shellinfo_txt");
        app.tap("西安如意置业有限公司");
        app.tap("loupan_publish_planning_txt");
        app.tap("在售");
        app.tap("loupan_publish_property_txt");
        app.tap("OK");
        app.tap("loupan_publish_imgs_txt");
        app.tap("OK");
        app.tap("loupan_publish_loopLine_txt");
        app.tap("二环内");
        app.tap("loupan_publish_add_txt");
        app.tap("确定");
        app.type("loupan_publish_add_txt2", "长安路1号");
        app.type("publish_loupan_info_tel_ext", "029-88880000");
        app.tap("title_right_tv");
        // Saving the info section without a map point is refused with a pick-coordinates toast.
        assertTrue(app.newToasts().contains("请选择坐标"));
        app.tap("loupan_publish_lng_lat_txt");
        // The user picks the point on the map.
        Activity map = app.top();
        // The map screen's result carries latitude and longitude as strings under those extra
        // keys.
        map.setResult(Activity.RESULT_OK, new Intent().putExtra("latitude", "34.2200").putExtra("longitude", "108.9400"));
        map.finish();
        app.settle();
        app.tap("title_right_tv");
        // With the point set, saving returns to the publish page.
        assertTrue(app.screen(), app.top() instanceof PublishLouPanActivity);
        // 2 销售信息
        app.tap("loupan_publish_shellinfo_rel");
        app.type("loupan_shell_areaPrice_ext", "16800");
        app.type("loupan_shell_totalPrice_ext", "180");
        app.tap("title_right_tv");
        // 3 建筑规划
        app.tap("loupan_publish_planning_rel");
        app.type("planning_developName", "西安如意置业有限公司");
        app.type("planning_authTime", "70");
        app.type("planning_groundArea", "30000");
        app.type("planning_buildArea", "90000");
        app.type("planning_greenRate", "35");
        app.type("planning_storeyState", "30");
        app.tap("planning_buildType_rel");
        app.tap("住宅");
        app.tap("planning_trimType_rel");
        app.tap("精装");
        app.tap("planning_finishState_rel");
        app.tap("在建中");
        app.tap("title_right_tv");
        // 4 物业信息
        app.tap("loupan_publish_property_rel");
        app.tap("title_right_tv");
        // Saving the property section with no company name gives a prompt, and the section stays
        // open for typing.
        assertTrue(app.newToasts().contains("请输入物业公司名称"));
        app.type("property_wuyeCompany", "如意物业");
        app.type("property_wuyePrice", "3.2");
        app.type("property_parkNum", "500");
        app.type("property_partRate", "1:1");
        app.type("property_upParkNum", "100");
        app.type("property_downParkNum", "400");
        app.tap("title_right_tv");
        // 5 楼盘图片
        app.tap("loupan_publish_imgs_rel");
        app.tap("loupan_push_coverImg");
        // The first pick fills the cover image; the next pick, after tapping the album slot, adds
        // one album photo.
        pickPhoto(app);
        app.tap("photo_select_iv");
        pickPhoto(app);
        app.tap("title_right_tv");
        assertTrue(app.waitForToast("保存成功", 5000));
        app.settle();
        // After all five sections are saved, no section is marked unfilled.
        assertTrue(app.screen(), app.top() instanceof PublishLouPanActivity && !app.screen().contains("未完善"));
        // Opened again, the album keeps its saved photo beside a new one.
        app.tap("loupan_publish_imgs_rel");
        app.tap("photo_select_iv");
        // The album now holds the saved photo plus this new one.
        pickPhoto(app);
        app.tap("title_right_tv");
        assertTrue(app.waitForToast("保存成功", 5000));
        app.settle();
        app.tap("publish_loupan");
        JsonObject b = StandInServer.shared().shop.find("ruyi_buildings", "buildName", "如意新城");
        // The published row has bStatus 1 and the typed unit price, and the picked trim option is
        // stored as 2.
        assertEquals(1, b.get("bStatus").getAsInt());
        assertEquals("16800", b.get("areaPrice").getAsString());
        assertEquals(2, b.get("trimType").getAsInt());
        // The album keeps both photos, the saved one and the one added on reopening.
        assertEquals(2, b.getAsJsonArray("albumImg").size());
        app.back();
        app.tap("loupan_business_img");
        // The new building appears in the owner's building list.
        assertTrue(app.screen(), app.screen().contains("如意新城"));
    }

    @Test
    public void licencesAreListedShownDeletedAndANewOneSentForReview() throws Exception {
        AppDriver app = openMyLouPan();
        Shop shop = StandInServer.shared().shop;
        app.tap("loupan_business_license_img");
        assertTrue(app.top() instanceof LouPanBusinessListActivity);
        // The licence list shows both an approved licence and one under review.
        assertTrue(app.screen(), app.screen().contains("审核通过") && app.screen().contains("正在审核中"));
        app.tap("西安如意置业有限公司");
        assertTrue(app.top() instanceof LouPanZhiZhaoActivity);
        assertTrue(app.screen(), app.screen().contains("审核已通过"));
        app.back();
        app.longTap("如意物业服务有限公司");
        app.tap("确定");
        // A long press and confirm deletes licence aId 2 from the store.
        assertNull(shop.find("ruyi_licences", "aId", "2"));
        app.tap("title_right_tv");
        app.tap("publish_loupan_business_submit");
        // Submitting a licence without a name is refused with a prompt.
        assertTrue(app.newToasts().contains("请输入营业执照名称"));
        app.type("publish_loupan_business_name", "如意商业管理有限公司");
        app.tap("publish_loupan_business_img");
        pickPhoto(app);
        app.tap("publish_loupan_business_submit");
        JsonObject added = shop.find("ruyi_licences", "aName", "如意商业管理有限公司");
        // A new licence is stored with aStatus 0.
        assertEquals(0, added.get("aStatus").getAsInt());
    }

    @Test
    public void roomTypesAreListedAndDeleted() throws Exception {
        AppDriver app = openMyLouPan();
        app.tap("loupan_business_huixng");
        assertTrue(app.top() instanceof HuXingListActivity);
        // Only this owner's room types are listed, so one belonging to another building's owner
        // must not appear.
        assertTrue(app.screen(), app.screen().contains("两室两厅一卫") && !app.screen().contains("四室两厅两卫"));
        app.longTap("两室两厅一卫");
        app.tap("确定");
        // Deleting removes room brId 2 from the store.
        assertNull(StandInServer.shared().shop.find("ruyi_rooms", "brId", "2"));
        app.tap("title_right_tv");
        assertTrue(app.top() instanceof LouPanHuXingActivity);
        app.tap("publish_huxing");
        // Publishing a room type without choosing its building is refused.
        assertTrue(app.newToasts().contains("请选择所属楼盘"));
        app.tap("huxing_bId_rel");
        app.tap("如意曲江府");
        app.tap("huxing_roomClass_rel");
        app.tap("高档住宅");
        app.tap("huxing_rDirection_rel");
        app.tap("朝南");
        app.type("huxing_roomType", "四室两厅三卫");
        app.type("huxing_rArea", "168");
        app.type("huxing_rPrice", "280");
        app.type("huxing_firstRate", "30");
        app.tap("huxing_first_img");
        pickPhoto(app);
        app.tap("photo_select_iv");
        pickPhoto(app);
        app.tap("publish_huxing");
        assertTrue(app.waitForToast("保存成功", 5000));
        JsonObject room = StandInServer.shared().shop.find("ruyi_rooms", "roomType", "四室两厅三卫");
        // The saved room is linked to the chosen building, bId 1, and keeps the picked direction.
        assertEquals(1, room.get("bId").getAsInt());
        assertEquals("朝南", room.get("rDirection").getAsString());
    }
}
