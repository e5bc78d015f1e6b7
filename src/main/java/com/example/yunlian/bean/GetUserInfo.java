/*
 * A code plus data. data joins a cart_num String with users_info typed from UserInfo and
 * account_info typed from AccountWriteBean, so one object carries both nested types.
 */
package com.example.yunlian.bean;

public class GetUserInfo {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String cart_num;
        private UserInfo.DataBean.UsersInfoBean users_info;
        private AccountWriteBean.UserAccountBean account_info;

        public String getCart_num() {
            return cart_num;
        }

        public UserInfo.DataBean.UsersInfoBean getUsers_info() {
            return users_info;
        }

        public AccountWriteBean.UserAccountBean getAccount_info() {
            return account_info;
        }
    }
}
