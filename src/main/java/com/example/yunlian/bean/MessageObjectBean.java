package com.example.yunlian.bean;

public class MessageObjectBean {

    private String data;

    public String getData() {
        return data;
    }
}
