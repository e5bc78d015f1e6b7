/*
 * Public fields hold a name, a number and ExpInfo entries with station, time and remark text.
 */
package com.example.yunlian.bean;

import java.util.List;

public class LogisticsBean {

    public List<ExpInfo> exp_info;
    public String expName;
    public String exp_sn;
    public static class ExpInfo {

        public String AcceptStation;
        public String AcceptTime;
        public String Remark;
    }


}
