package com.example.yunlian.bean;

public class GetUserInfo {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cart_num;
        private UsersInfoBean users_info;
        private AccountInfoBean account_info;

        public String getCart_num() {
            return cart_num;
        }

        public UsersInfoBean getUsers_info() {
            return users_info;
        }

        public AccountInfoBean getAccount_info() {
            return account_info;
        }

        public static class UsersInfoBean {

            private String username;
            private String photo;
            private String sex;
            private String mobile_phone;
            private String user_rank;
            private String is_validated;
            private String province_name;
            private String city_name;
            private String district_name;
            private String store_validated;
            private String is_surplus_open;
            private String invit_code;

            public String getUsername() {
                return username;
            }

            public String getPhoto() {
                return photo;
            }

            public String getSex() {
                return sex;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public String getUser_rank() {
                return user_rank;
            }

            public String getIs_validated() {
                return is_validated;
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

        public static class AccountInfoBean {

            private String balance;
            private String red_int;
            private String white_int;

            public String getBalance() {
                return balance;
            }

            public String getRed_int() {
                return red_int;
            }

            public String getWhite_int() {
                return white_int;
            }
        }
    }
}
