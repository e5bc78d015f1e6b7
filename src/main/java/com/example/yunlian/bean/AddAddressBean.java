package com.example.yunlian.bean;

public class AddAddressBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
