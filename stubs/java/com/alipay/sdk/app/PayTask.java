/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app), not the real library: written from what the
 * app's Alipay wrapper calls. No payment service can be had here, so nothing is ever paid: both
 * calls answer at once with resultStatus 6001 (not paid), never with success. No network.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String STATUS = "6001";
    private static final String MEMO = "payment service not available";

    public PayTask(Activity activity) {
    }

    /** The result as a map with the keys resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS);
        result.put("memo", MEMO);
        result.put("result", "");
        return result;
    }

    /** The result as the string resultStatus={...};memo={...};result={...}. */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + STATUS + "};memo={" + MEMO + "};result={}";
    }
}
