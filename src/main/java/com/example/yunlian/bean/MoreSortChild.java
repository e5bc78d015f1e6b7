/*
 * Mutable holder for one title string, with a getter and a setter.
 */
package com.example.yunlian.bean;

public class MoreSortChild {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
