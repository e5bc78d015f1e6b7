package com.example.yunlian.farmer.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.farmer.employ.EmployTest;
import com.example.yunlian.farmer.home.FarmHomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** The farmer's own page, publications, favourites, messages, postage templates, qualifications. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class FarmMineTest {
    @Test
    public void minePageAndMyPublications() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("我的");
        String mine = app.screen();
        assertTrue(mine, mine.contains("张三") && mine.contains("5000.00"));
        app.tap("mine_publish_rl");
        String published = app.screen();
        assertTrue(published, published.contains("有机大白菜") && published.contains("米脂小米"));
        app.tap("sales_price");
        String cheapestFirst = app.screen();
        // Sorting by price must put the cheaper goods first; the first indexOf check catches a
        // missing name.
        assertTrue(cheapestFirst, cheapestFirst.indexOf("有机大白菜") >= 0 && cheapestFirst.indexOf("有机大白菜") < cheapestFirst.indexOf("米脂小米"));
        app.tap("出租农具");
        assertTrue(app.screen(), app.screen().contains("租赁时长:30天"));
    }

    @Test
    public void favouritesAndMessages() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("我的");
        app.tap("mine_collect");
        assertTrue(app.screen().contains("周至翠香猕猴桃"));
        app.back();
        app.tap("mine_msg_rl");
        assertTrue(app.screen().contains("订单已发货"));
        app.tap("订单已发货");
        String detail = app.screen();
        assertTrue(detail, detail.contains("SF1000001"));
        // Opening the message detail is expected to set its msg_state to 1.
        assertEquals(1, StandInServer.shared().shop.find("farm_messages", "msg_id", "1").get("msg_state").getAsInt());
    }

    @Test
    public void addingAPostageTemplateChecksItsFields() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("我的");
        app.tap("postage_rl");
        app.tap("commit_tv");
        app.tap("add_postage");
        // With every field empty, the first weight is reported first.
        assertTrue(app.newToasts().contains("请先填写首重"));
        // A lone "." fills the field but is not a number, so the form must answer with the
        // valid-number toast rather than the missing-field one.
        app.type("first_weight", ".");
        app.type("first_price", "5");
        app.type("second_weight", "1");
        app.type("second_price", "2");
        app.type("third_weight", "88");
        app.tap("add_postage");
        assertTrue(app.newToasts().contains("请填写有效的数字"));
        // Typing replaces only the bad first weight; the other fields keep the values entered
        // above.
        app.type("first_weight", "2");
        app.tap("add_postage");
        assertTrue(app.waitForToast("邮费模板添加成功", 3000));
        // Three postage rows are expected after adding one template.
        assertEquals(3, StandInServer.shared().shop.list("farm_postage").size());
    }

    @Test
    public void submittingQualificationsTakesACategoryAndThreePhotos() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("我的");
        app.tap("auth_rl");
        assertTrue(app.screen().contains("营业执照"));
        app.tap("commit_tv");
        app.tap("commit");
        assertTrue(app.newToasts().contains("请先选择资质分类"));
        app.tap("cat_id_tv");
        app.tap("食品经营许可证");
        // Each of the three photo slots opens its own picker and receives one photo from
        // EmployTest.pickPhotos.
        for (String add : new String[]{"license_img_add", "business_img_add", "tax_img_add"}) {
            Thread.sleep(1000); // the picker ignores a second open within a moment of the last
            app.tap(add);
            app.tap("从相册选择");
            EmployTest.pickPhotos(app, 1);
        }
        app.tap("commit");
        // After the submit, three farm_aptitudes rows are expected.
        assertEquals(3, StandInServer.shared().shop.list("farm_aptitudes").size());
    }
}
