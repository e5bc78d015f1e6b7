/*
 * Keeps a list of ExpListBean entries in data.exp. Each entry extends ExpBBean.ExpRule and adds a
 * selection flag.
 */
package com.example.yunlian.bean;

import java.util.List;

public class ExpBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ExpListBean> exp;

        public List<ExpListBean> getExp() {
            return exp;
        }
    }

    public static class ExpListBean extends ExpBBean.ExpRule {

        /**
         * is_choosed starts false and is the one field here with a setter, so each entry's
         * selection can be toggled after loading.
         */
        private boolean is_choosed;

        public boolean isIs_choosed() {
            return is_choosed;
        }

        public void setIs_choosed(boolean is_choosed) {
            this.is_choosed = is_choosed;
        }
    }
}
