/*
 * Holds an address list in data.lists, where each row gives a consignee, a mobile, a province,
 * city and district name and a street address. No constructor or setter assigns any field, so
 * values arrive only by reflection or deserialization. Until then getData returns null and
 * getIs_def returns 0.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

public class AddressListBean {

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
     * Only this row type is Serializable, so one row can be written with Java serialization.
     * Serializing an AddressListBean or DataBean instead throws NotSerializableException.
     */
    public static class ListsBean implements Serializable {

        private String id;
        /**
         * is_def is an int here, while BackCardBean keeps its is_def as a String.
         */
        private int is_def;
        private String consignee;
        private String mobile;
        private String province_name;
        private String city_name;
        private String district_name;
        private String address;

        public String getId() {
            return id;
        }

        public int getIs_def() {
            return is_def;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getAddress() {
            return address;
        }
    }
}
