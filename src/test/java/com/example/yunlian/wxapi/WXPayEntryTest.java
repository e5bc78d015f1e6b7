/*
 * Drives a logged-in session to WXPayEntryActivity and feeds it WeChat Pay responses directly
 * through onResp, with no WeChat client involved. After each response it checks the new toast and
 * whether the screen closes or leaves the top. It then opens the Weibo share callback screen. One
 * AppDriver holds the session, the open screens and the seen toasts across all three steps, so the
 * steps rely on running in this order.
 */
package com.example.yunlian.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.yunlian.activity.WBShareActivity;
import com.example.yunlian.dev.AppDriver;
import com.example.yunlian.dev.StandInRunner;
import com.example.yunlian.utils.Define;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The WeChat Pay result screen after a top-up, and the Weibo share callback screen. */
@RunWith(StandInRunner.class)
@Config(qualifiers = AppDriver.SCREEN)
public class WXPayEntryTest {

    @Test
    public void aTopUpResultIsToldAndTheScreenCloses() throws Exception {
        AppDriver app = new AppDriver();
        app.launchLaterRun();
        app.logIn("13800000001", "123456");
        // This static is set before the screen opens. The top-up messages asserted below ("取消支付",
        // "充值成功") are expected only with this purpose in place.
        Define.payPurpose = "chongzhi";
        WXPayEntryActivity entry = (WXPayEntryActivity) app.open(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        PayResp cancelled = new PayResp();
        cancelled.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // A cancelled payment is expected to give the cancel toast and to finish this same screen,
        // which isFinishing confirms after settling.
        entry.onResp(cancelled);
        app.settle();
        assertTrue(app.newToasts().contains("取消支付"));
        assertTrue(entry.isFinishing());

        // A fresh screen is opened because the first one is already finishing and cannot take a
        // second response.
        entry = (WXPayEntryActivity) app.open(new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        PayResp paid = new PayResp();
        paid.errCode = PayResp.ErrCode.ERR_OK;
        entry.onResp(paid);
        app.settle();
        assertTrue(app.newToasts().contains("充值成功"));
        // On success the test requires only that some other screen is on top, not which one. That
        // screen's simple class name serves as the failure message.
        assertTrue(app.top().getClass().getSimpleName(), !(app.top() instanceof WXPayEntryActivity));

        app.open(new Intent(RuntimeEnvironment.getApplication(), WBShareActivity.class));
        assertTrue(app.top() instanceof WBShareActivity);
    }
}
