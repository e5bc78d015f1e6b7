/*
 * Holds cash records in data.lists, each with bank name and number, cash amount, fee, deal amount
 * and create_at as Strings, plus two int codes.
 */
package com.example.yunlian.bean;

import java.util.List;

public class AllDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }
    }

    public static class ListsBean {

        /**
         * cash_status and cash_type read 0 when never set, so 0 cannot be told apart from an
         * absent value. The amounts and create_at are Strings, so any sum or date handling must
         * parse them first and handle null.
         */
        private int cash_status;
        private int cash_type;
        private String bank_name;
        private String bank_num;
        private String cash_amount;
        private String cash_fee;
        private String deal_amount;
        private String create_at;

        public int getCash_status() {
            return cash_status;
        }

        public int getCash_type() {
            return cash_type;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_num() {
            return bank_num;
        }

        public String getCash_amount() {
            return cash_amount;
        }

        public String getCash_fee() {
            return cash_fee;
        }

        public String getDeal_amount() {
            return deal_amount;
        }

        public String getCreate_at() {
            return create_at;
        }
    }
}
