/*
 * Checks that the news list pages (15 items, then 17, then no more) and that tapping an article
 * opens its detail page titled with its name. Opening the detail page for an id the server lacks
 * ("999") brings the toast "文章不存在".
 */
package com.example.yunlian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.IntentClassChangeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The platform news from the home page, a page at a time, and one article. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class MoreAgreementActivityTest {
    @Test
    public void theNewsPagesAndOpensAnArticle() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("home_more_agreess");
        assertTrue(app.screen().contains("#title_tv \"商旅新闻\""));
        RecyclerView list = (RecyclerView) app.find("agreement_recyclerview");
        // The first page holds 15 articles.
        assertEquals(15, list.getAdapter().getItemCount());
        app.more("agreement_recyclerview");
        // The second page adds 2, making 17.
        assertEquals(17, list.getAdapter().getItemCount());
        // At the end again: the oldest article, of the second page (a third page has none).
        app.more("agreement_recyclerview");
        assertEquals(17, list.getAdapter().getItemCount());
        app.tap("云链商旅平台正式上线");
        assertEquals("AgreementDetailActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen().contains("#title_tv \"云链商旅平台正式上线\""));
    }

    @Test
    public void anArticleNoLongerThereIsSaid() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        // Opens the detail page directly with an id that is not in the list; settle runs before
        // the toasts are read.
        IntentClassChangeUtils.startAgreementDetailActivity(app.top(), "999", "旧文章");
        app.settle();
        assertTrue(app.newToasts().contains("文章不存在"));
    }
}
