/*
 * Base holding an int code and a msg string; RegisterCodeBen and ZhuanZengResult extend it
 * unchanged.
 */
package com.example.yunlian.bean;

public class ShoppingErroeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
