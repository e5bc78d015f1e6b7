/*
 * Holds a payment response whose data has two strings, sn and total_pay, each read through a
 * getter.
 */
package com.example.yunlian.bean;

public class OrderPayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String sn;
        private String total_pay;

        public String getSn() {
            return sn;
        }

        public String getTotal_pay() {
            return total_pay;
        }
    }
}
