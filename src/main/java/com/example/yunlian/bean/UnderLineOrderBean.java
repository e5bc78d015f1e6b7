/*
 * Holds an order response whose data carries six strings, from snnum to qrcode. Both the outer
 * type and DataBean are Serializable. Java serialization fails on any member in the graph that is
 * not.
 */
package com.example.yunlian.bean;

import java.io.Serializable;

public class UnderLineOrderBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String snnum;
        private String uname;
        private String phone;
        private String buyNum;
        private String buyPrice;
        private String qrcode;

        public String getSnnum() {
            return snnum;
        }

        public String getUname() {
            return uname;
        }

        public String getPhone() {
            return phone;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}
