/*
 * Holds a response whose nested data object carries a single paycode string; getData() returns
 * null until data is set.
 */
package com.example.yunlian.bean;

public class QrCodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String paycode;

        public String getPaycode() {
            return paycode;
        }
    }
}
