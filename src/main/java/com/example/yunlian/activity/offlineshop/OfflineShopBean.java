/*
 * Holds one page of offline shop records as parsed from a response: a page number and its rows.
 * Each row's ids, amounts, user name, note, pay time and avatar are read directly as public
 * fields.
 */
package com.example.yunlian.activity.offlineshop;

import java.util.List;

public class OfflineShopBean {

    public int page;
    public List<OfflineShopInfo> lists;

    public static class OfflineShopInfo {

        public String id;
        public String user_id;
        public int log_type;
        public String cast_amount;
        public String amount;
        public String username;
        public String note;
        public String pay_time;
        public String headimg;
    }
}
