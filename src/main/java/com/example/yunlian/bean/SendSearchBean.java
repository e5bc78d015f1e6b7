/*
 * Models a response with an int code, a msg string and a data object. The data object holds a
 * yb_int string and an InfoBean. The InfoBean carries the user_id, username and headimg strings of
 * one user.
 */
package com.example.yunlian.bean;

public class SendSearchBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Declared as a String, so any numeric use needs parsing first.
         */
        private String yb_int;
        private InfoBean info;

        public String getYb_int() {
            return yb_int;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            private String user_id;
            private String username;
            private String headimg;

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public String getHeadimg() {
                return headimg;
            }
        }
    }
}
