/*
 * Holds a response whose data pairs a paycode string with a return_id string, both read-only.
 */
package com.example.yunlian.bean;

public class PayMentCodeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String paycode;
        private String return_id;

        public String getPaycode() {
            return paycode;
        }

        public String getReturn_id() {
            return return_id;
        }
    }
}
