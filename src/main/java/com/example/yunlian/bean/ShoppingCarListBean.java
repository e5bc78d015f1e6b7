/*
 * Models a cart response: data holds one flat list of ListBean rows, and each row is one goods
 * line. Each row carries its own store_id and store_name, so rows from several stores arrive mixed
 * in a single list. Any grouping by store is left to the code that reads them.
 */
package com.example.yunlian.bean;

import java.util.List;

public class ShoppingCarListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * All ten row fields are strings, ids included, so equality checks compare text.
             */
            private String id;
            private String goods_id;
            private String goods_name;
            private String goods_img;
            /**
             * goods_num and the prices are strings; a line total needs parsing, e.g. "2" times
             * "9.90" gives 19.80.
             */
            private String goods_num;
            private String goods_price;
            private String shop_price;
            private String goods_attr;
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

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getGoods_attr() {
                return goods_attr;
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
