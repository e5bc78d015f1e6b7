/*
 * Searching "西" narrows the city list to 西安, and picking it returns to MainActivity with 西安 as the
 * home title.
 */
package com.example.yunlian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Picking the city from the home title. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class CitySeachActivityTest {
    @Test
    public void aCityFoundBySearchBecomesTheHomeTitle() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.tap("home_title_address");
        assertEquals("CitySeachActivity", app.top().getClass().getSimpleName());
        app.tap("et_city_search");
        app.type("et_city_search2", "西");
        String screen = app.screen();
        // Item texts appear quoted in the screen text, so this checks that 西安 is listed and 上海 is
        // filtered out.
        assertTrue(screen.contains("\"西安\"") && !screen.contains("\"上海\""));
        app.tap("西安");
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
        assertTrue(app.screen().contains("#home_title_address \"西安\""));
    }
}
