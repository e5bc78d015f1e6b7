/*
 * Checks, under Robolectric with a plain Application, how MoneyTextWatcher rewrites an EditText's
 * text each time it is set. It cuts a third decimal, turns a lone dot into "0.", and allows only a
 * dot after a leading zero.
 */
package com.example.yunlian.utils;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The amount rule of the top-up and transfer screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MoneyTextWatcherTest {
    private EditText amount;

    @Before
    public void setUp() {
        amount = new EditText(RuntimeEnvironment.getApplication());
        // The watcher is given the same field it listens to, because the assertions read the
        // rewritten text back from that field. setText fires text-change listeners, so no typing
        // is simulated.
        amount.addTextChangedListener(new MoneyTextWatcher(amount));
    }

    @Test
    public void keepsTwoDecimals() {
        // "12.345" carries three decimals. The expected "12.34" shows the extra digit is cut off
        // rather than rounded, since rounding would give "12.35".
        amount.setText("12.345");
        assertEquals("12.34", amount.getText().toString());
    }

    @Test
    public void leadingDotBecomesZeroDot() {
        amount.setText(".");
        assertEquals("0.", amount.getText().toString());
    }

    @Test
    public void leadingZeroTakesOnlyADot() {
        // Each setText replaces the whole text. So after "05" is cut back to "0", "0.5" is checked
        // as new input and kept unchanged.
        amount.setText("05");
        assertEquals("0", amount.getText().toString());
        amount.setText("0.5");
        assertEquals("0.5", amount.getText().toString());
    }
}
