/*
 * Declares only a nested ListsBean with goods_name, goods_img, shop_price, comment_desc, create_at
 * and an images list. The outer class has no fields of its own.
 */
package com.example.yunlian.bean;

import java.util.List;

public class MyOrderEvaluateListBean {

    public static class ListsBean {

        private String goods_name;
        private String goods_img;
        /**
         * shop_price and create_at are strings, so any arithmetic or date handling must parse them
         * first.
         */
        private String shop_price;
        private String comment_desc;
        private String create_at;
        private List<String> images;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getComment_desc() {
            return comment_desc;
        }

        public String getCreate_at() {
            return create_at;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
