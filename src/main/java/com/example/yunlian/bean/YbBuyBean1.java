/*
 * Pairs an int code with a YbBuyListBean as its data.
 */
package com.example.yunlian.bean;

public class YbBuyBean1 {

    private int code;
    private YbBuyListBean data;

    public int getCode() {
        return code;
    }

    public YbBuyListBean getData() {
        return data;
    }
}
