/*
 * Holds one cart entry in data.cart_info: goods id, name, image, shop_price, goods_num and the
 * store's id and name. Every field is a String, so a total needs parsing. For example, shop_price
 * "12.50" and goods_num "2" give 25.00 only after both are converted.
 */
package com.example.yunlian.bean;

public class BuyNowBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CartInfoBean cart_info;

        public CartInfoBean getCart_info() {
            return cart_info;
        }

        /**
         * cart_info is a single object, not a list, so this shape carries exactly one entry.
         */
        public static class CartInfoBean {

            private String id;
            private String goods_id;
            private String goods_name;
            private String goods_img;
            private String shop_price;
            private String goods_num;
            private String store_id;
            private String store_name;

            public String getId() {
                return id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }
        }
    }
}
