/*
 * Holds a response whose data lists ListsBean goods entries. ListsBean is nested at the top level
 * of the class, not inside DataBean.
 */
package com.example.yunlian.bean;

import java.util.List;

public class OrderEvaluateListBean {

    private DataBean data;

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

        private String id;
        private String goods_name;
        private String goods_img;
        /**
         * goods_num is kept as a string, so counting needs a parse.
         */
        private String goods_num;
        /**
         * is_comment and is_back are ints, so an absent value reads as 0. This class gives them no
         * meaning beyond the number.
         */
        private int is_comment;
        private int is_back;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public int getIs_back() {
            return is_back;
        }
    }
}
