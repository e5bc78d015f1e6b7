/*
 * Holds a response whose data lists ListsBean records, each with return fields, a store_name and
 * its own goods list of GoodsBean lines. The nesting runs data, then lists, then goods, so
 * reaching one line takes three getters, each of which can return null.
 */
package com.example.yunlian.bean;

import java.util.List;

public class OrderGoodsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            private String return_id;
            /**
             * return_status and return_type are strings, not ints, so comparisons must use equals
             * rather than ==.
             */
            private String return_status;
            private String return_type;
            private String return_price;
            private String store_name;
            private List<GoodsBean> goods;

            public String getReturn_id() {
                return return_id;
            }

            public String getReturn_status() {
                return return_status;
            }

            public String getReturn_type() {
                return return_type;
            }

            public String getReturn_price() {
                return return_price;
            }

            public String getStore_name() {
                return store_name;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public static class GoodsBean {

                private String goods_id;
                private String goods_name;
                private String goods_img;
                private String goods_num;
                /**
                 * total_price is a string per line, so summing lines needs parsing: for example
                 * "3.00" and "4.50" give 7.50.
                 */
                private String total_price;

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

                public String getTotal_price() {
                    return total_price;
                }
            }
        }
    }
}
