/*
 * Models a goods detail response. The data object holds an InfoBean with store and collect fields,
 * a list of BannerBean images and a ScoreBean with a goods_score string. Only
 * BannerBean.banner_img and InfoBean.collect_num have setters. So after parsing, a screen can
 * replace a banner image or adjust the collect count in place.
 */
package com.example.yunlian.bean;

import java.util.List;

public class ShoppingDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private InfoBean info;
        private List<BannerBean> banner;
        private ScoreBean score;

        public InfoBean getInfo() {
            return info;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public ScoreBean getScore() {
            return score;
        }

        public static class ScoreBean {

            /**
             * A string, so a score such as "4.5" must be parsed before use as a number.
             */
            private String goods_score;

            public String getGoods_score() {
                return goods_score;
            }
        }
    }

    public static class BannerBean {

        private String banner_img;

        public String getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }
    }

    public static class InfoBean {

        private String store_name;
        private String store_logo;
        private int collect_num;
        private int is_collect;
        private String index_view;

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public int getCollect_num() {
            return collect_num;
        }

        /**
         * Changes only this in-memory object; nothing here sends the new count anywhere.
         */
        public void setCollect_num(int collect_num) {
            this.collect_num = collect_num;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public String getIndex_view() {
            return index_view;
        }
    }
}
