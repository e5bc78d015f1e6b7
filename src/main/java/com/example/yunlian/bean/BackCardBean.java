/*
 * Bank card rows in data.lists. Both DataBean and ListsBean are Serializable, so the whole list
 * object can be written with Java serialization, but the outer BackCardBean cannot.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

public class BackCardBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }
    }

    public static class ListsBean implements Serializable {

        private String id;
        private String bank_name;
        private String bank_num;
        /**
         * is_def is a String here, unlike the int is_def of AddressListBean, so checks against it
         * compare text.
         */
        private String is_def;

        public String getId() {
            return id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_num() {
            return bank_num;
        }

        public String getIs_def() {
            return is_def;
        }
    }
}
