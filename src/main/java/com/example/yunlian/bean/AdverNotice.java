package com.example.yunlian.bean;

public class AdverNotice {

    private String title;

    public String getTitle() {
        return title;
    }
}
