/*
 * Public code and message, plus a nested content, url and title block.
 */
package com.example.yunlian.bean;

public class ShareUrlBean {


    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String content;
        public String url;
        public String title;
    }
}
