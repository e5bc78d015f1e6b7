/*
 * User id, username, headimg and mobile_phone in data.userinfo. All three levels are Serializable
 * and the nested classes are static, so the whole graph can be written with Java serialization
 * without an outer reference.
 */
package com.example.yunlian.bean;

import java.io.Serializable;

public class GetMobilePhoneBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private UserinfoBean userinfo;

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public static class UserinfoBean implements Serializable {

            private String user_id;
            private String username;
            private String headimg;
            private String mobile_phone;

            public String getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }
        }
    }
}
