package com.example.yunlian.bean;

public class ShoppingErroeBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
