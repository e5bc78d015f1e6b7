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
        private UsersInfoBean users_info;
        private UserAccountBean account_info;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UsersInfoBean getUsers_info() {
            return users_info;
        }

        public UserAccountBean getAccount_info() {
            return account_info;
        }

        public static class UsersInfoBean implements Serializable {

            private String user_id;
            private String username;
            private String mobile_phone;
            private String headimg;
            private String user_rank;
            private String is_validated;
            private String hx_username;
            private String hx_password;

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
        }

        public static class UserAccountBean implements Serializable {

            private String balance;
            private String white_int;
            private String red_int;

            public String getBalance() {
                return balance;
            }

            public String getWhite_int() {
                return white_int;
            }

            public String getRed_int() {
                return red_int;
            }
        }
    }
}
