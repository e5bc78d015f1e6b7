/*
 * Public code, message and untyped data fields, with no behaviour.
 */
package com.example.yunlian.bean;

public class ResponseBean {

    public int code;
    public String msg;
    public Object data;

}
