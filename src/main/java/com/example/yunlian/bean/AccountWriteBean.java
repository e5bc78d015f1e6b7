/*
 * Data holder for an account response: a numeric code and message wrap a DataBean that carries the
 * user's current amounts, in, out and total values, a page value and a list of log entries. The
 * nested classes are static, so each can be built and filled on its own. Every getter returns its
 * field as stored, null when never set. Field names are snake_case keys such as user_account and
 * red_int; renaming one breaks any name-based JSON mapping of this class.
 */
package com.example.yunlian.bean;

import java.util.List;

public class AccountWriteBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the response, combining current amounts in user_account with the entries in
     * lists.
     */
    public static class DataBean {

        private UserAccountBean user_account;
        /**
         * Amounts are kept as text; callers must parse them before doing arithmetic, and a null or
         * non-numeric value fails that parse.
         */
        private String account_in;
        private String account_out;
        private String account_total;

        /**
         * Held as a String rather than a number, so comparing or incrementing it needs a parse
         * first.
         */
        private String page;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        /**
         * Null when never set; check before iterating.
         */
        private List<ListsBean> lists;

        public UserAccountBean getUser_account() {
            return user_account;
        }

        public void setUser_account(UserAccountBean user_account) {
            this.user_account = user_account;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public String getAccount_in() {
            return account_in;
        }

        public void setAccount_in(String account_in) {
            this.account_in = account_in;
        }

        public String getAccount_out() {
            return account_out;
        }

        public void setAccount_out(String account_out) {
            this.account_out = account_out;
        }

        public String getAccount_total() {
            return account_total;
        }

        public void setAccount_total(String account_total) {
            this.account_total = account_total;
        }

    }

    /**
     * Current amounts for the user, each kept as text like the DataBean totals.
     */
    public static class UserAccountBean {

        private String balance;
        private String red_int;

        private String white_int;


        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getRed_int() {
            return red_int;
        }

        public void setRed_int(String red_int) {
            this.red_int = red_int;
        }

        public String getWhite_int() {
            return white_int;
        }

        public void setWhite_int(String white_int) {
            this.white_int = white_int;
        }
    }

    /**
     * One log entry; it repeats the balance, red_int and white_int fields of UserAccountBean
     * beside its own record fields.
     */
    public static class ListsBean {

        /**
         * The only int field in the entry; user_id and every other value are Strings.
         */
        private int log_id;
        private String user_id;
        private String balance;
        private String red_int;
        private String white_int;
        private String log_state;
        private String send_sn;
        private String notes;
        private String create_at;
        private String change_status;
        private String change_type;
        private String desc;
        private String menu_img;

        public int getLog_id() {
            return log_id;
        }

        public void setLog_id(int log_id) {
            this.log_id = log_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getRed_int() {
            return red_int;
        }

        public void setRed_int(String red_int) {
            this.red_int = red_int;
        }

        public String getWhite_int() {
            return white_int;
        }

        public void setWhite_int(String white_int) {
            this.white_int = white_int;
        }

        public String getLog_state() {
            return log_state;
        }

        public void setLog_state(String log_state) {
            this.log_state = log_state;
        }

        public String getSend_sn() {
            return send_sn;
        }

        public void setSend_sn(String send_sn) {
            this.send_sn = send_sn;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getCreate_at() {
            return create_at;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public String getChange_status() {
            return change_status;
        }

        public void setChange_status(String change_status) {
            this.change_status = change_status;
        }

        public String getChange_type() {
            return change_type;
        }

        public void setChange_type(String change_type) {
            this.change_type = change_type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMenu_img() {
            return menu_img;
        }

        public void setMenu_img(String menu_img) {
            this.menu_img = menu_img;
        }
    }
}
