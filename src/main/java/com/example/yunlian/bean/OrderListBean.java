/*
 * Holds an order list response: data.list has ListsBean orders, each with order fields and an info
 * list of InfoBean goods lines. ListsBean and InfoBean implement Serializable, while the outer
 * class and DataBean do not. InfoBean alone has a setter and a clone, so a caller can copy a line
 * and change the copy's goods_num without touching the original.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListsBean> list;

        public List<ListsBean> getList() {
            return list;
        }

        /**
         * Serializing a ListsBean also writes its info list, which works only if that list's
         * runtime class is itself serializable.
         */
        public static class ListsBean implements Serializable {

            private int order_id;
            private String order_sn;
            /**
             * order_state and order_id are ints, so absent values read as 0.
             */
            private int order_state;
            private String store_name;
            private String consignee;
            private String mobile;
            private String addr_info;
            /**
             * total_goods_num is a string, while each InfoBean goods_num is an int. Comparing them
             * needs a parse: for example "3" matches lines of 1 and 2.
             */
            private String total_goods_num;
            private String order_amount;
            private String exp_amount;
            private String pay_amount;
            private List<InfoBean> info;

            public int getOrder_id() {
                return order_id;
            }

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

            public String getAddr_info() {
                return addr_info;
            }

            public String getTotal_goods_num() {
                return total_goods_num;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public String getExp_amount() {
                return exp_amount;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public List<InfoBean> getInfo() {
                return info;
            }

            /**
             * Implementing Cloneable is what lets super.clone() in clone() succeed; without it
             * that call throws CloneNotSupportedException.
             */
            public static class InfoBean implements Serializable, Cloneable {

                private String id;
                private String goods_name;
                private String goods_img;
                private String shop_price;
                private int goods_num;
                private int is_back;

                public String getId() {
                    return id;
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

                public int getGoods_num() {
                    return goods_num;
                }

                /**
                 * The only setter in this file. It accepts any int with no range check, so zero or
                 * negative counts are stored as given.
                 */
                public void setGoods_num(int goods_num) {
                    this.goods_num = goods_num;
                }

                public int getIs_back() {
                    return is_back;
                }

                /**
                 * Returns a shallow field-by-field copy: int fields are copied by value and String
                 * fields share the same immutable strings, so changing goods_num on the copy
                 * leaves the original unchanged. Because the class implements Cloneable, the catch
                 * is not expected to run, and the AssertionError marks that case as impossible.
                 */
                @Override
                public InfoBean clone() {
                    try {
                        return (InfoBean) super.clone();
                    } catch (CloneNotSupportedException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }
}
