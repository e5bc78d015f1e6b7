/*
 * A code plus three Strings in data: enoughNum, whiteInt and ybPrice. code is 0 and data null
 * until set, and the three values need parsing before any arithmetic.
 */
package com.example.yunlian.bean;

public class ExchangeBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String enoughNum;
        private String whiteInt;
        private String ybPrice;

        public String getEnoughNum() {
            return enoughNum;
        }

        public String getWhiteInt() {
            return whiteInt;
        }

        public String getYbPrice() {
            return ybPrice;
        }
    }
}
