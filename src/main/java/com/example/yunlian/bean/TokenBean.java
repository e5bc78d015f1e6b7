/*
 * Holds a response with a msg string and a data object whose single field is a token string.
 */
package com.example.yunlian.bean;

public class TokenBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
