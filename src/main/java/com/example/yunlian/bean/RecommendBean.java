/*
 * Holds a response whose nested data object carries a single qrcode_url string, with getters only
 * at both levels.
 */
package com.example.yunlian.bean;

public class RecommendBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String qrcode_url;

        public String getQrcode_url() {
            return qrcode_url;
        }
    }
}
