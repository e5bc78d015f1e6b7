/*
 * Holds a list of ListsBean rows. Each row has string ids, prices, counts and amounts, int
 * payState and createTime, and two public image strings. The rows are Serializable, but
 * YbBuyListBean itself is not, so only rows, not the whole bean, can go through Java
 * serialization.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

public class YbBuyListBean {

    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public static class ListsBean implements Serializable {

        private String soId;
        private String soSn;
        private int payState;
        private String buyPrice;
        private String buyNum;
        private String buyAmount;
        private int createTime;
        /**
         * headimg and upimg are public and have no getters, so callers read and write them
         * directly.
         */
        public String headimg;
        public String upimg;

        public String getSoId() {
            return soId;
        }

        public String getSoSn() {
            return soSn;
        }

        public int getPayState() {
            return payState;
        }

        /**
         * The only setter, so payState is the one field a caller can change on a parsed row.
         */
        public void setPayState(int payState) {
            this.payState = payState;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public String getBuyAmount() {
            return buyAmount;
        }

        public int getCreateTime() {
            return createTime;
        }
    }
}
