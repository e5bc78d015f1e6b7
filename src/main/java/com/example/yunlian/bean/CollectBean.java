/*
 * Three Strings in data: pay_txm_code, pay_ewm_code and pay_txm_num, read through getData().
 * getData returns null until the data field is set.
 */
package com.example.yunlian.bean;

public class CollectBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pay_txm_code;
        private String pay_ewm_code;
        private String pay_txm_num;

        public String getPay_txm_code() {
            return pay_txm_code;
        }

        public String getPay_ewm_code() {
            return pay_ewm_code;
        }

        public String getPay_txm_num() {
            return pay_txm_num;
        }
    }
}
