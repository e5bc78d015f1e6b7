package com.example.yunlian.utils;

import com.example.yunlian.bean.LocationAddress;

import java.util.ArrayList;

/**
 * Process-wide values shared between screens, and the Intent extra keys they agree on.
 */
public class Define {

    /**
     * What the pending payment is for ("upgradeUserLevel", "AccountToPay", "chongzhi", "yibi"),
     * read by the WeChat pay result screen; "" when nothing is pending.
     */
    public static String payPurpose = "";

    /**
     * Category last chosen for publishing a farm product; opened again when the server asks for
     * a qualification (code 7000).
     */
    public static String authCatId = "";
    public static String authCatName = "";

    public static class IntentParams {
        /**
         * Current city name, set at start from the location fix.
         */
        public static String Location = "";
        /**
         * Coordinates of the last location fix, as decimal text.
         */
        public static String Latitude = "";
        public static String Longitude = "";
        /**
         * Region id of the current city, set when the city is matched in the region list.
         */
        public static String cityCode = "";
        /**
         * The region list, loaded once and kept.
         */
        public static ArrayList<LocationAddress> locationAddress;

        public static final String orderGoods = "orderGoods";
        public static final String ordertrue = "ordertrue";
        public static final String returnId = "returnId";
        public static final String returnType = "returnType";
        public static final String returnExpType = "returnExpType";
        public static final String expAmount = "expAmount";
        public static final String payStoreId = "payStoreId";
        public static final String payToken = "payToken";
        public static final String paySureSn = "paySureSn";
        public static final String paySurePay = "paySurePay";
        public static final String commentId = "commentId";
        public static final String goods_name = "goods_name";
        public static final String goods_img = "goods_img";
        public static final String amount = "amount";
        public static final String makeId = "makeId";
        public static final String makeBean = "makeBean";
        public static final String makeSureId = "makeSureId";
        public static final String makeSureOrderListBean = "makeSureOrderListBean";
        public static final String makeSureOrderQuId = "makeSureOrderQuId";
        public static final String makeSureOrderQuDateBean = "makeSureOrderQuDateBean";
        public static final String makeSureExpPrice = "makeSureExpPrice";
    }
}
