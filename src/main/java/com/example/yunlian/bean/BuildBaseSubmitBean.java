/*
 * Result of a submit: a code and msg pair plus an id in data. code reads 0 and data is null until
 * the fields are set.
 */
package com.example.yunlian.bean;

public class BuildBaseSubmitBean {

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

        private String id;

        public String getId() {
            return id;
        }
    }
}
