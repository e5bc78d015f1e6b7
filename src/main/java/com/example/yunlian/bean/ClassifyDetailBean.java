/*
 * Groups an empty nested DetailItemBean, and neither type holds any data.
 */
package com.example.yunlian.bean;

public class ClassifyDetailBean {

    public static class DetailItemBean {
    }
}
