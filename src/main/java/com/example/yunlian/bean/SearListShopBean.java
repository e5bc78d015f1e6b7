/*
 * Declares no fields of its own and only nests ListsBean. ListsBean is a goods row of six strings,
 * read through getters.
 */
package com.example.yunlian.bean;

public class SearListShopBean {

    public static class ListsBean {

        private String goods_name;
        private String goods_img;
        private String shop_price;
        private String goods_price;
        /**
         * Stock is text, not a number, so it must be parsed before any comparison or arithmetic.
         */
        private String goods_stock;
        private String rank_socke;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        public String getRank_socke() {
            return rank_socke;
        }
    }
}
