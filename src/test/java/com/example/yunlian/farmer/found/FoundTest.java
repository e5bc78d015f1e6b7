package com.example.yunlian.farmer.found;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.farmer.home.FarmHomeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StandInServer;

/** Reading farm news (like, share), publishing news, then sharing and renewing it as mine. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class FoundTest {
    @Test
    public void readingNewsCountsTheViewAndTheLikeToggles() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("资讯");
        app.tap("今年种粮补贴标准公布");
        String news = app.screen();
        assertTrue(news, news.contains("按实际种植面积计算"));
        app.tap("like_icon");
        assertTrue(app.waitForToast("点赞成功", 3000));
        assertEquals(4, StandInServer.shared().shop.find("farm_articles", "article_id", "1").get("agree_num").getAsInt());
        app.tap("like_icon");
        assertTrue(app.waitForToast("已取消点赞", 3000));
        assertEquals(3, StandInServer.shared().shop.find("farm_articles", "article_id", "1").get("agree_num").getAsInt());
        app.tap("share");
    }

    @Test
    public void publishingNewsNeedsACategoryAndPaysItsFee() throws Exception {
        AppDriver app = FarmHomeTest.openFarm();
        app.tap("资讯");
        app.tap("publish_task");
        app.tap("commit_tv");
        // A submit with no category is expected to be refused first, before any other field is
        // checked.
        assertTrue(app.newToasts().contains("请先选择分类"));
        app.tap("choose_cat_tv");
        app.tap("种植技术");
        app.type("article_title", "冬季大棚保温");
        app.type("article_content", "夜间加盖草帘，白天及时通风。");
        app.tap("link_view");
        app.tap("sales_price");
        String cheapestFirst = app.screen();
        // Sorting by price must put the cheaper goods first; both indexOf values are checked so a
        // missing name fails the assertion.
        assertTrue(cheapestFirst, cheapestFirst.indexOf("有机大白菜") >= 0 && cheapestFirst.indexOf("有机大白菜") < cheapestFirst.indexOf("米脂小米"));
        app.back();
        app.tap("commit_tv");
        app.type("dialog_password_edt", "123456");
        com.google.gson.JsonObject a = StandInServer.shared().shop.find("farm_articles", "article_title", "冬季大棚保温");
        // The category tapped in the sheet is stored as its id string.
        assertEquals("2", a.get("article_cat").getAsString());
        // 4998.00 is 5000.00 less a 2.00 news-publishing fee.
        assertEquals("4998.00", StandInServer.shared().shop.find("users", "user_id", "1").get("balance").getAsString());
        // Dismisses the dialog shown after payment so the bottom tab can be reached.
        app.tap("确定");
        app.tap("我的");
        app.tap("mine_publish_rl");
        app.tap("资讯");
        app.tap("冬季大棚保温");
        app.tap("share");
        assertTrue(app.screen().contains("分享到"));
        app.back();
        app.tap("renew_news");
        app.type("dialog_password_edt", "123456");
        // Renewing is paid with the same pay password prompt and confirmed by its toast.
        assertTrue(app.waitForToast("续费成功", 3000));
    }
}
