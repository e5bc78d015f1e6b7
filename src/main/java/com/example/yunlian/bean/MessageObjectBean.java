/*
 * Carries one int data value, which reads 0 when unset.
 */
package com.example.yunlian.bean;

public class MessageObjectBean {

    private int data;

    public int getData() {
        return data;
    }
}
