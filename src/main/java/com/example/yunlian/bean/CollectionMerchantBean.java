/*
 * Saved stores in data.lists, each row holding store id, name, logo, description, address and city
 * as Strings.
 */
package com.example.yunlian.bean;

import java.util.List;

public class CollectionMerchantBean {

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

    /**
     * This row shares store_id, store_name, store_logo, store_desc and city with
     * CategoryNear.ListsBean, but here store_id is a String instead of an int, and address takes
     * the place of distance.
     */
    public static class ListsBean {

        private String store_id;
        private String store_name;
        private String store_logo;
        private String store_desc;
        private String address;
        private String city;

        public String getStore_id() {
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

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }
    }
}
