/*
 * Models a user session response: data holds a token string and a UsersInfoBean of profile,
 * location and account strings. All three levels are Serializable, so the whole tree can be
 * written with Java serialization; a non-Serializable member would make that fail. setData,
 * setToken and setUser_rank are the only setters. So after parsing, just those values can be
 * changed in place, e.g. storing a new token without rebuilding the profile.
 */
package com.example.yunlian.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String token;
        /**
         * Has no setter; the profile changes only by replacing the whole DataBean through setData.
         */
        private UsersInfoBean users_info;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UsersInfoBean getUsers_info() {
            return users_info;
        }

        public static class UsersInfoBean implements Serializable {

            private String user_id;
            private String username;
            private String mobile_phone;
            private String headimg;
            /**
             * Changed only through setUser_rank, which edits this object alone.
             */
            private String user_rank;
            /**
             * This and the other flag-like fields are strings, so checks on them must compare
             * text, not numbers.
             */
            private String is_validated;
            private String hx_username;
            private String hx_password;
            private String photo;
            private String sex;
            private String province_name;
            private String city_name;
            private String district_name;
            private String store_validated;
            private String is_surplus_open;
            private String invit_code;

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getUser_rank() {
                return user_rank;
            }

            public void setUser_rank(String user_rank) {
                this.user_rank = user_rank;
            }

            public String getIs_validated() {
                return is_validated;
            }

            public String getHx_username() {
                return hx_username;
            }

            public String getHx_password() {
                return hx_password;
            }

            public String getPhoto() {
                return photo;
            }

            public String getSex() {
                return sex;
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

            public String getStore_validated() {
                return store_validated;
            }

            public String getIs_surplus_open() {
                return is_surplus_open;
            }

            public String getInvit_code() {
                return invit_code;
            }
        }

        /**
         * Adds nothing to AccountWriteBean.UserAccountBean, and no field of UserInfo or its nested
         * types refers to it.
         */
        public static class UserAccountBean extends AccountWriteBean.UserAccountBean {
        }
    }
}
