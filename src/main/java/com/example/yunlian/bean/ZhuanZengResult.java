package com.example.yunlian.bean;

public class ZhuanZengResult {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
