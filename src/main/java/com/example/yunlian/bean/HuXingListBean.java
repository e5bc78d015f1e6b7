/*
 * Holds a response with an int code and a data wrapper whose msg field is a list of RoomsBean
 * entries.
 */
package com.example.yunlian.bean;

import java.util.List;

public class HuXingListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RoomsBean> msg;

        public List<RoomsBean> getMsg() {
            return msg;
        }
    }
}
