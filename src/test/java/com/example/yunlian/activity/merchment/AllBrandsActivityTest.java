/*
 * Opens the brand street from the home screen's more-brands link and checks its two lists by
 * adapter item counts. It then follows the first recommended brand to its stores, and one store to
 * its page.
 */
package com.example.yunlian.activity.merchment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The brand street, a brand's stores, and a store. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class AllBrandsActivityTest {
    @Test
    public void aBrandOfTheStreetListsItsStoresWhichOpen() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("home_more_brand");
        assertEquals("AllBrandsActivity", app.top().getClass().getSimpleName());
        // Counts come from the RecyclerView adapters rather than the screen dump, so items out of
        // view still count: 2 recommended brands, 3 in all.
        assertEquals(2, ((RecyclerView) app.find("all_tuijian_brand_list_listview")).getAdapter().getItemCount());
        RecyclerView all = (RecyclerView) app.find("all_brand_list_listview");
        assertEquals(3, all.getAdapter().getItemCount());
        // The first recommended brand: 秦岭山珍.
        app.tap("item_chaojipinpai_image");
        assertEquals("BrandsShoppingActivity", app.top().getClass().getSimpleName());
        String screen = app.screen();
        assertTrue(screen.contains("#title_tv \"秦岭山珍\"") && screen.contains("\"云链自营店\"") && !screen.contains("\"美厨电器专卖\""));
        // Tapping the store's name must open its ShoppingDetailActivity.
        app.tap("云链自营店");
        assertEquals("ShoppingDetailActivity", app.top().getClass().getSimpleName());
    }
}
