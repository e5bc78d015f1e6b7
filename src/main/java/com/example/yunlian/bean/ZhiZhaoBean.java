/*
 * Holds a response with an int code and data.info, which carries aImg and aNote strings and an int
 * aStatus.
 */
package com.example.yunlian.bean;

public class ZhiZhaoBean {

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

            private String aImg;
            private String aNote;
            private int aStatus;

            /**
             * The getters are getAImg, getANote and getAStatus with a capital A, while the fields
             * start with a lowercase a.
             */
            public String getAImg() {
                return aImg;
            }

            public String getANote() {
                return aNote;
            }

            public int getAStatus() {
                return aStatus;
            }
        }
    }
}
