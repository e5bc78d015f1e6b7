/*
 * Data holders for a grouped list: each ExpBBean is a shop row with a selected flag and a list of
 * ExpRule children, each child carrying an id, a store id, a rule name and a price kept as text.
 */
package com.example.yunlian.bean;

import java.util.ArrayList;

/**
 * Group row for an expandable list: shop fields plus selection state, with ExpRule entries as its
 * children.
 */
public class ExpBBean {
    /**
     * Fields are package-private, so classes in this package can read and change them without the
     * accessors.
     */
    boolean isGroupSelected; // group状态
    String shop;          // group数据
    String shopName;          // group数据
    String shoppId;          // group数据
    ArrayList<ExpRule> expRules; // child数据

    /**
     * Leaves expRules null; set it before iterating the children.
     */
    public ExpBBean(){

    }
    /**
     * Keeps the given list itself, so later changes through the caller's reference show up in this
     * group's children.
     */
    public ExpBBean(String shop, String shopName, String shoppId, boolean isGroupSelected, ArrayList<ExpRule> expRules) {
        this.shop = shop;
        this.shopName = shopName;
        this.shoppId = shoppId;
        this.isGroupSelected = isGroupSelected;
        this.expRules = expRules;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShoppId() {
        return shoppId;
    }

    public void setShoppId(String shoppId) {
        this.shoppId = shoppId;
    }

    public boolean isGroupSelected() {
        return isGroupSelected;
    }

    /**
     * Writes the same flag that isGroupSelected reads; the setter name drops the "is" prefix.
     */
    public void setGroupSelected(boolean groupSelected) {
        isGroupSelected = groupSelected;
    }

    public ArrayList<ExpRule> getExpRules() {
        return expRules;
    }

    public void setExpRules(ArrayList<ExpRule> expRules) {
        this.expRules = expRules;
    }

    /**
     * Static nested class, so a rule can be created without an ExpBBean and attached to any
     * group's list.
     */
    public static class ExpRule {
        private int id;
        private int store_id;
        private String rule_name;
        /**
         * Price kept as a String; parse it before summing or comparing amounts.
         */
        private String exp_price;

        public ExpRule(){

        }
        public ExpRule(int id, int store_id, String rule_name, String exp_price) {
            this.id = id;
            this.store_id = store_id;
            this.rule_name = rule_name;
            this.exp_price = exp_price;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public String getRule_name() {
            return rule_name;
        }

        public void setRule_name(String rule_name) {
            this.rule_name = rule_name;
        }

        public String getExp_price() {
            return exp_price;
        }

        public void setExp_price(String exp_price) {
            this.exp_price = exp_price;
        }
    }
}
