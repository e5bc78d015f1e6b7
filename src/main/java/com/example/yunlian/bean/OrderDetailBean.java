/*
 * Holds an order detail response. data.info is one InfoBean whose fields are named for the order,
 * consignee, payment, invoice and exp data, and data.list holds ListBean goods lines. Every field
 * is read through a getter, and nothing here assigns a value, so unset strings stay null and
 * order_state stays 0.
 */
package com.example.yunlian.bean;

import java.util.List;

public class OrderDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private InfoBean info;
        /**
         * A missing list stays null rather than empty, so check it before iterating; info and list
         * are read independently.
         */
        private List<ListBean> list;

        public InfoBean getInfo() {
            return info;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class InfoBean {

            private String order_sn;
            /**
             * order_state is the only int in InfoBean, and every other value, amounts included, is
             * a string, so an absent amount reads as null rather than 0.
             */
            private int order_state;
            private String store_name;
            private String consignee;
            private String mobile;
            /**
             * address and addr_info are two separate strings, and this class neither combines nor
             * compares them.
             */
            private String address;
            private String addr_info;
            private String pay_type;
            private String pay_time;
            private String order_inv;
            private String inv_name;
            private String exp_name;
            private String exp_sn;
            private String exp_time;
            /**
             * Amounts are strings, so a total needs parsing: for example "10.50" and "2.00" parse
             * to 10.50 and 2.00, for a sum of 12.50.
             */
            private String order_amount;
            private String exp_amount;

            public String getOrder_sn() {
                return order_sn;
            }

            public int getOrder_state() {
                return order_state;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getMobile() {
                return mobile;
            }

            public String getAddress() {
                return address;
            }

            public String getAddr_info() {
                return addr_info;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getOrder_inv() {
                return order_inv;
            }

            public String getInv_name() {
                return inv_name;
            }

            public String getExp_name() {
                return exp_name;
            }

            public String getExp_sn() {
                return exp_sn;
            }

            public String getExp_time() {
                return exp_time;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public String getExp_amount() {
                return exp_amount;
            }
        }

        public static class ListBean {

            private String goods_id;
            private String goods_name;
            private String goods_img;
            /**
             * goods_num is a string here but an int in OrderListBean's InfoBean, so shared count
             * logic needs a conversion.
             */
            private String goods_num;
            private String shop_price;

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

            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
