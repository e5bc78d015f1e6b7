package com.example.yunlian.bean;

import java.util.List;

public class ExpBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ExpListBean> exp;
        private String sn;
        private String total_pay;

        public List<ExpListBean> getExp() {
            return exp;
        }

        public String getSn() {
            return sn;
        }

        public String getTotal_pay() {
            return total_pay;
        }
    }

    public static class ExpListBean extends ExpBBean.Exppp {

        private boolean is_choosed;

        public boolean isIs_choosed() {
            return is_choosed;
        }

        public void setIs_choosed(boolean is_choosed) {
            this.is_choosed = is_choosed;
        }
    }
}
