package com.example.yunlian.bean;

public class AddShoppingBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
