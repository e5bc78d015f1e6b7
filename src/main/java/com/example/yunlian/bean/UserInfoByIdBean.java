/*
 * Holds a user lookup response whose data carries userName, mobile_phone and photo strings; both
 * levels are Serializable.
 */
package com.example.yunlian.bean;

import java.io.Serializable;

public class UserInfoByIdBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String userName;
        private String mobile_phone;
        private String photo;

        public String getUserName() {
            return userName;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
