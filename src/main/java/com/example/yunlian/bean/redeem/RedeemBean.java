/*
 * Data holder for one page of a redeem listing: the page number, ad entries, categories and
 * activity items, each in its own public list that stays null until set.
 */
package com.example.yunlian.bean.redeem;

import java.util.List;

public class RedeemBean {

    public int page;
    public List<RedeemAd> ad_lists;
    public List<RedeemCatList> cat_lists;
    public List<RedeemActiveBean> lists;

    public static class RedeemAd {
        public int id;
        public int position_id;
        public String ad_name;
        public String ad_link;
        public String ad_code;
        public int click_count;
        public int is_show;
        public int ad_type;
        public String ad_url;
        public long create_at;
        public long update_at;
    }

    /**
     * The category id is kept as a String here, not an int.
     */
    public static class RedeemCatList {

        public String cat_id;
        public String cat_name;
    }

    public static class RedeemActiveBean {

        public String id;
        public String goods_name;
        public String goods_img;
        public long start_time;
        public long end_time;
        /**
         * Prices and rank_socke are float, whereas counts and the is_ flags are int.
         */
        public float sales_price;
        public float shop_price;
        public float rank_socke;
        public float post_price;
        public int is_real;
        public int sales_fee;
        public int is_new;
        public int is_hot;
        public int is_best;
        public int click_num;
        public int sales_stock;
    }
}
