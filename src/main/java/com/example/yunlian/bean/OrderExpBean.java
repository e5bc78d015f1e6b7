/*
 * Holds a response with a msg string and a DateBean whose exp list holds OrderExp entries, each an
 * id and a company_name.
 */
package com.example.yunlian.bean;

import java.util.List;

public class OrderExpBean {

    private String msg;
    private DateBean data;

    public String getMsg() {
        return msg;
    }

    public DateBean getData() {
        return data;
    }

    public static class DateBean {

        /**
         * No setter exists, so an absent exp stays null.
         */
        private List<OrderExp> exp;

        public List<OrderExp> getExp() {
            return exp;
        }

        public static class OrderExp {

            private String id;
            private String company_name;

            public String getId() {
                return id;
            }

            public String getCompany_name() {
                return company_name;
            }
        }
    }
}
