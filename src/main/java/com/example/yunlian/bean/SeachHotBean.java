/*
 * Holds a response whose data object carries a list of keyword strings; the getter returns that
 * list itself, not a copy.
 */
package com.example.yunlian.bean;

import java.util.List;

public class SeachHotBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> keywords;

        public List<String> getKeywords() {
            return keywords;
        }
    }
}
