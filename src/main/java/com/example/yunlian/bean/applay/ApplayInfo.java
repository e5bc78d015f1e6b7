/*
 * Plain data holder for a store application: a list of goods categories plus one record of store,
 * contact, company, bank and settlement details. Every field is public and mutable, and the class
 * has no methods. Code that fills it sets the fields directly, and readers get them as they are,
 * nulls included.
 */
package com.example.yunlian.bean.applay;

import java.util.List;

public class ApplayInfo {

    /**
     * Null until set; nothing in this class creates an empty list.
     */
    public List<ApplyCates> apply_cates;
    public InfoBean info;

    /**
     * One goods category entry; id and goods_cat_id are separate int fields.
     */
    public static class ApplyCates {
        public int goods_cat_id;
        public String cat_name;
        public String cat_m_name;
        public int id;
    }

    public static class InfoBean {
        public String store_name;
        public String email;
        public int rank_id;
        public int province;
        public int city;
        public int district;
        public String address;
        public String taxpayer_id;
        public String tel;
        /**
         * create_at and update_at are long rather than int, so they can hold values beyond the int
         * range.
         */
        public long create_at;
        public String id_card_no;
        public String business_sphere;

        public String contacts_name;
        public String contacts_phone;

        public long update_at;
        public String bank_name;
        public String bank_number;
        public String bank_user;
        public String bank_address;
        public int store_type;
        public int supplier_rebate;
        public String settlement_bank_name;
        public String settlement_bank_number;
        public String settlement_bank_user;
        public String settlement_bank_address;
        /**
         * Money amounts here are float, while bank, tax and ID numbers are kept as Strings.
         */
        public float supplier_money;
        public float supplier_bond;
        public String supplier_remark;
        public String store_id;
        public String user_id;

        public String company_name;
        public String company_type;
        public String general_taxpayer;
        public String business_licence_number;

        public String guimo;
        public String lng;
        public String lat;
        public String idcard_front;
        public String idcard_reverse;
        public String handheld_idcard;
        public String zhizhao;

        public int country;
        public int applynum;
        public int status;
        public int type_id;
    }

}
