/*
 * Wraps a single response string in data. getData returns null until the private field is set.
 */
package com.example.yunlian.bean;

public class AliPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String response;

        public String getResponse() {
            return response;
        }
    }
}
