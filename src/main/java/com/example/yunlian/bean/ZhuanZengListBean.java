/*
 * Holds a response with an int code and data.lists, whose rows each carry username, headimg and
 * ybNum strings.
 */
package com.example.yunlian.bean;

import java.util.List;

public class ZhuanZengListBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean {

            private String username;
            private String headimg;
            /**
             * A string, so sums over rows need parsing, e.g. "3" and "5" give 8.
             */
            private String ybNum;

            public String getUsername() {
                return username;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getYbNum() {
                return ybNum;
            }
        }
    }
}
