/*
 * Holds one read-only entry made of a headimg string and a username.
 */
package com.example.yunlian.bean;

public class MyListsBean {

    private String headimg;
    private String username;

    public String getHeadimg() {
        return headimg;
    }

    public String getUsername() {
        return username;
    }
}
