/*
 * A code plus data, whose msg field is a list of BuildListsBean rather than a message text.
 */
package com.example.yunlian.bean;

import java.util.List;

public class FangYuanBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BuildListsBean> msg;

        public List<BuildListsBean> getMsg() {
            return msg;
        }
    }
}
