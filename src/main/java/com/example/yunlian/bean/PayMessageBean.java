/*
 * Holds a payment summary response: data.pay_info is one PayInfoBean with three amount strings
 * plus consignee, addr_info and mobile.
 */
package com.example.yunlian.bean;

public class PayMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PayInfoBean pay_info;

        public PayInfoBean getPay_info() {
            return pay_info;
        }

        public static class PayInfoBean {

            /**
             * Amounts are strings, so comparing pay_amount with order_amount plus exp_amount needs
             * parsing first: for example "20.00" plus "5.00" gives 25.00.
             */
            private String order_amount;
            private String exp_amount;
            private String pay_amount;
            private String consignee;
            /**
             * addr_info is one string, and this class does not split or validate it.
             */
            private String addr_info;
            private String mobile;

            public String getOrder_amount() {
                return order_amount;
            }

            public String getExp_amount() {
                return exp_amount;
            }

            public String getPay_amount() {
                return pay_amount;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getAddr_info() {
                return addr_info;
            }

            public String getMobile() {
                return mobile;
            }
        }
    }
}
