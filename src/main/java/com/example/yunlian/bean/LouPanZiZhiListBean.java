/*
 * Holds a response with an int code, a msg string and data whose lists field carries ListsBean
 * entries, each made of aId, aName and an int aStatus.
 */
package com.example.yunlian.bean;

import java.util.List;

public class LouPanZiZhiListBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            private String aId;
            private String aName;
            /**
             * Primitive int, so an absent value reads as 0 rather than null.
             */
            private int aStatus;

            /**
             * The getter capitalizes the A (getAId), although the field is spelled aId.
             */
            public String getAId() {
                return aId;
            }

            public String getAName() {
                return aName;
            }

            public int getAStatus() {
                return aStatus;
            }
        }
    }
}
