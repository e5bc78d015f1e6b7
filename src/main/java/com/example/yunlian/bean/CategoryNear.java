/*
 * Nearby stores in data.lists, with a msg at the top level. Each row has store_id as an int and
 * the rest, distance and city included, as Strings.
 */
package com.example.yunlian.bean;

import java.util.List;

public class CategoryNear {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }
    }

    public static class ListsBean {

        private int store_id;
        private String store_name;
        private String store_logo;
        private String store_desc;
        /**
         * distance is text, so sorting rows by it needs a numeric parse, since a string comparison
         * puts "10" before "9".
         */
        private String distance;
        private String city;

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public String getStore_desc() {
            return store_desc;
        }

        public String getDistance() {
            return distance;
        }

        public String getCity() {
            return city;
        }
    }
}
