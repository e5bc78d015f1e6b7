/*
 * UI tests for the merchant tab, run without logging in. They check that stores are listed nearest
 * first, shown with the default city's area, and open their detail page, and that the sort menu
 * shows the chosen option.
 */
package com.example.yunlian.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The stores nearest the position the app holds (the default city's without a fix). */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class MainMerchantFragmentTest {
    @Test
    public void theNearestStoresComeFirstAndOpen() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("merchant");
        String screen = app.screen();
        // The order of the quoted names in the screen text stands for the list order, nearest
        // first.
        assertTrue(screen.indexOf("\"云链自营店\"") < screen.indexOf("\"美厨电器专卖\""));
        assertTrue(screen.indexOf("\"美厨电器专卖\"") < screen.indexOf("\"雅衣服饰\""));
        // Without a location, the area label is expected to show the default city.
        assertTrue(screen.contains("#item_merchment_area \"西安\""));
        app.tap("雅衣服饰");
        assertEquals("ShoppingDetailActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void theSortMenuListsItsChoices() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("merchant");
        app.tap("rob_merchant_sequen");
        app.tap("价格最低");
        // The chosen sort option must replace the label on the sort button.
        assertTrue(app.screen(), app.screen().contains("#rob_merchant_sequen_tv \"价格最低\""));
    }
}
