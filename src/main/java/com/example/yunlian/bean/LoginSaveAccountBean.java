/*
 * Keeps a list of remembered login entries, each with a user id, account, password, a time string
 * and a keep-password flag. The outer class and its item type both implement Serializable, so the
 * whole list can be written with Java serialization when the List instance itself is serializable.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

public class LoginSaveAccountBean implements Serializable {

    /**
     * Null until setDateBean is called. The list is stored by reference, so edits made to it after
     * setting show through getDateBean.
     */
    private List<LoginSaveAccountItem> dateBean;

    public List<LoginSaveAccountItem> getDateBean() {
        return dateBean;
    }

    public void setDateBean(List<LoginSaveAccountItem> dateBean) {
        this.dateBean = dateBean;
    }


    public static class LoginSaveAccountItem implements Serializable{

        private String user_id;//用户id
        private String user_account;//账号
        private String user_password;//密码
        private String setTime;//最后登录时间
        private boolean isSavePassword;//是否保存密码

        public LoginSaveAccountItem() {

        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getUser_password() {
            return user_password;
        }

        public void setUser_password(String user_password) {
            this.user_password = user_password;
        }

        public String getSetTime() {
            return setTime;
        }

        public void setSetTime(String setTime) {
            this.setTime = setTime;
        }

        public boolean isSavePassword() {
            return isSavePassword;
        }

        public void setSavePassword(boolean savePassword) {
            isSavePassword = savePassword;
        }

        /**
         * Prints each field in declaration order, with text values in single quotes and
         * isSavePassword unquoted.
         */
        @Override
        public String toString() {
            return "LoginSaveAccountItem{" +
                    "user_id='" + user_id + '\'' +
                    ", user_account='" + user_account + '\'' +
                    ", user_password='" + user_password + '\'' +
                    ", setTime='" + setTime + '\'' +
                    ", isSavePassword=" + isSavePassword +
                    '}';
        }
    }
}
