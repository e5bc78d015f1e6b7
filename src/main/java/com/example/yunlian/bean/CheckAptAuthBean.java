/*
 * Pairs code and msg with data.info. Its InfoBean adds nothing to
 * LouPanDetailedBean.DataBean.InfoBean, so it carries exactly those fields under a type of its
 * own.
 */
package com.example.yunlian.bean;

public class CheckAptAuthBean {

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

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean extends LouPanDetailedBean.DataBean.InfoBean {
        }
    }
}
