/*
 * Describes a layered reply: an int code and message text wrap a DataBean holding a list of
 * ListsBean rows. Each row has ids, ybNum and ybAmount counts, ybPrice as text, a status, a type
 * and two int time values. All three classes are mutable holders with a getter and setter per
 * field.
 */
package com.example.yunlian.bean;

import java.util.List;

public class RuYiDouDuiHuanListBean {


    private int code;
    private String msg;
    /**
     * Null until set, so check it before calling getLists.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {

            /**
             * Every int field defaults to 0 when never set, so 0 cannot be told apart from an
             * explicit zero.
             */
            private int cvtId;
            private int userId;
            private int ybNum;
            /**
             * The only text field in a row. Parse it, guarding against null, before any arithmetic
             * with ybNum or ybAmount.
             */
            private String ybPrice;
            private int ybAmount;
            /**
             * Status and type are plain ints with no range checks here, so any int can be stored.
             */
            private int ybStatus;
            private int ctype;
            /**
             * Time values are int, so they top out at 2147483647.
             */
            private int createTime;
            private int openTime;

            public int getCvtId() {
                return cvtId;
            }

            public void setCvtId(int cvtId) {
                this.cvtId = cvtId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getYbNum() {
                return ybNum;
            }

            public void setYbNum(int ybNum) {
                this.ybNum = ybNum;
            }

            public String getYbPrice() {
                return ybPrice;
            }

            public void setYbPrice(String ybPrice) {
                this.ybPrice = ybPrice;
            }

            public int getYbAmount() {
                return ybAmount;
            }

            public void setYbAmount(int ybAmount) {
                this.ybAmount = ybAmount;
            }

            public int getYbStatus() {
                return ybStatus;
            }

            public void setYbStatus(int ybStatus) {
                this.ybStatus = ybStatus;
            }

            public int getCtype() {
                return ctype;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            public int getCreateTime() {
                return createTime;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public int getOpenTime() {
                return openTime;
            }

            public void setOpenTime(int openTime) {
                this.openTime = openTime;
            }
        }
    }
}
