/*
 * Holds a response with an int code, a msg string and data whose lists field holds SellListsBean
 * entries.
 */
package com.example.yunlian.bean;

import java.util.List;

public class MySellLists {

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

        /**
         * Null when unset, since no setter exists.
         */
        private List<SellListsBean> lists;

        public List<SellListsBean> getLists() {
            return lists;
        }
    }
}
