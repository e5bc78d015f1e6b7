/*
 * Holds a team response whose data has total and sum_count as strings, a single MyListsBean in
 * tops and a list of MyListsBean in lists.
 */
package com.example.yunlian.bean;

import java.util.List;

public class MyTeamBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total;
        private String sum_count;
        /**
         * tops is a single entry while lists is a list, and both use MyListsBean.
         */
        private MyListsBean tops;
        private List<MyListsBean> lists;

        public String getTotal() {
            return total;
        }

        public String getSum_count() {
            return sum_count;
        }

        public MyListsBean getTops() {
            return tops;
        }

        public List<MyListsBean> getLists() {
            return lists;
        }
    }
}
