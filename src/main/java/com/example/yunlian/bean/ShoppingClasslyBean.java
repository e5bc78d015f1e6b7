/*
 * Models a category tree: data holds the top-level ListBean nodes. Each node's childs list uses
 * the same ListBean type, so nesting can go to any depth.
 */
package com.example.yunlian.bean;

import java.util.List;

public class ShoppingClasslyBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> lists;

        public List<ListBean> getLists() {
            return lists;
        }
    }

    public static class ListBean {

        private String cat_id;
        private String cat_name;
        /**
         * Self-typed list; code that walks the tree must stop where this is null or empty.
         */
        private List<ListBean> childs;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public List<ListBean> getChilds() {
            return childs;
        }
    }
}
