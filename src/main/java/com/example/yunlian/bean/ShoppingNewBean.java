/*
 * Holds a response whose data object carries a list of ListsBean. That ListsBean adds nothing to
 * ClassifyListBean.DataBean.ListsBean, so each row has exactly the category row's fields.
 */
package com.example.yunlian.bean;

import java.util.List;

public class ShoppingNewBean {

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

    /** A goods row, as in the category lists. */
    public static class ListsBean extends ClassifyListBean.DataBean.ListsBean {
    }
}
