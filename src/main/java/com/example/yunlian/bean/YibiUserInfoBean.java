/*
 * Holds a response with an int code and data.info, which carries username, headimg and yb_int as
 * strings.
 */
package com.example.yunlian.bean;

public class YibiUserInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            private String username;
            private String headimg;
            /**
             * A String, so any numeric use needs parsing first.
             */
            private String yb_int;

            public String getUsername() {
                return username;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getYb_int() {
                return yb_int;
            }
        }
    }
}
