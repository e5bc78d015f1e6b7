/*
 * Carries a single msg string, readable only through getMsg.
 */
package com.example.yunlian.bean;

public class MessageBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
