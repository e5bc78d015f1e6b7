/*
 * Goods rows in data.lists, named the other way round from the sibling beans: DataListBean is the
 * wrapper and DataBean is the row. The row uses goods_thumb and market_price where
 * ClassifyListBean has goods_img and goods_price.
 */
package com.example.yunlian.bean;

import java.util.List;

public class ClassifyListShopBean {

    private DataListBean data;

    public DataListBean getData() {
        return data;
    }

    public static class DataListBean {

        private List<DataBean> lists;

        public List<DataBean> getLists() {
            return lists;
        }
    }

    public static class DataBean {

        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String shop_price;
        private String market_price;
        /**
         * goods_number is a String, so any stock check must parse it, and a null read means it was
         * never set.
         */
        private String goods_number;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getGoods_number() {
            return goods_number;
        }
    }
}
