package com.example.yunlian.AliPay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Alipay order strings: out-trade numbers and the app-pay order parameters. No key is held here,
 * so a built order is unsigned.
 */
public class OrderInfoUtil2_0 {

    /**
     * A new out-trade number: the time to the second plus a random part, e.g. 0517103059-1234567.
     */
    public static String getOutTradeNo() {
        String time = new SimpleDateFormat("MMddHHmmss", Locale.CHINA).format(new Date());
        return time + "-" + (new Random().nextInt(9000000) + 1000000);
    }

    /**
     * The parameters of an app payment (alipay.trade.app.pay) as key=value pairs joined by "&",
     * keys sorted, values URL-encoded, without sign.
     */
    public static String buildOrderInfo(String subject, String body, String price, String outTradeNo) {
        Map<String, String> params = new TreeMap<>();
        params.put("method", "alipay.trade.app.pay");
        params.put("charset", "utf-8");
        params.put("version", "1.0");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("biz_content", "{\"subject\":\"" + subject + "\",\"body\":\"" + body
                + "\",\"total_amount\":\"" + price + "\",\"out_trade_no\":\"" + outTradeNo
                + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(entry.getKey()).append("=").append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
