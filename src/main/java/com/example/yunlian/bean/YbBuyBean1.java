package com.example.yunlian.bean;

public class YbBuyBean1 {

    private int code;
    private String msg;
    private YbBuyListBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public YbBuyListBean getData() {
        return data;
    }
}
