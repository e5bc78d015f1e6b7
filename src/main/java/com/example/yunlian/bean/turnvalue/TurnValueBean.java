/*
 * Data holder for one page of log records, each with user ids, a balance, a state code, notes and
 * a creation time.
 */
package com.example.yunlian.bean.turnvalue;

import java.util.List;

public class TurnValueBean {


    public int page;
    public List<TurnValueInfo> lists;

    public static class TurnValueInfo {
        public String username;
        public String change_type;
        public String notes;
        public String create_at;
        public String send_sn;
        public String balance;
        public int log_state;
        public String headimg;
        /**
         * User ids and log ids are Strings; log_state is the only int field.
         */
        public String user_id;
        public String log_id;
        public String to_user_id;
    }
}
