/*
 * Holds goods grouped by shop. A GoodsBean has a shop name, a shop id, a group selection flag and
 * an ArrayList of GoodsDetailsBean items, and each item has its own prices, quantity, url, ids,
 * attribute text and selection flag. Both classes are mutable holders with accessors only, plus a
 * field-by-field toString on the item class. Both are Serializable, so a group and its items can
 * be written together. Nothing here keeps the group flag in step with the item flags, so a caller
 * that changes one must update the other itself.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsBean implements Serializable {

    String shopName;
    String shop;
    /**
     * Read and written only through getShopId and setShopId. The three-argument constructor leaves
     * it null, so callers must set it separately.
     */
    String shoppId;
    ArrayList<GoodsDetailsBean> goods;
    /**
     * Defaults to false. JavaBeans naming reads isGroupSelected and setGroupSelected as a property
     * called groupSelected.
     */
    boolean isGroupSelected;

    public GoodsBean() {
    }

    /**
     * Takes shop before shopName; both are String, so swapping the arguments still compiles and
     * stores each value in the other field. The list reference is stored as given, so later edits
     * to that list show through getGoods.
     */
    public GoodsBean(String shop, String shopName, ArrayList<GoodsDetailsBean> goods) {
        this.shop = shop;
        this.shopName = shopName;
        this.goods = goods;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopId() {
        return shoppId;
    }

    public void setShopId(String shoppId) {
        this.shoppId = shoppId;
    }

    public ArrayList<GoodsDetailsBean> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<GoodsDetailsBean> goods) {
        this.goods = goods;
    }

    public boolean isGroupSelected() {
        return isGroupSelected;
    }

    public void setGroupSelected(boolean groupSelected) {
        isGroupSelected = groupSelected;
    }


    /**
     * One line item inside a group. It is Serializable as well because serializing a GoodsBean
     * also writes every element of its goods list.
     */
    public static class  GoodsDetailsBean implements Serializable {
        String store_Name;
         String goodsName;
         /**
          * Prices and quantity are held as text, so any sum or comparison must parse them first:
          * "12.50" must become 12.50 before use, and a null or "abc" value makes the parse throw.
          */
         String goodsOriPrice;
         String goodsPrice;
         String goodsNum;
         String goodsUrl;
         String rec_id;
         String goods_id;
         String goods_attr;
         String store_id;
         boolean isChildSelected;


        public GoodsDetailsBean() {
        }

        /**
         * Parameter order matches the field order above. Ten of the eleven arguments are String,
         * so a shifted argument still compiles and lands in the wrong field.
         */
        public GoodsDetailsBean( String store_Name,String goodsName, String goodsOriPrice, String goodsPrice, String goodsNum, String goodsUrl, String rec_id,String goods_id,String goods_attr,String store_id,boolean isChildSelected) {
            this.store_Name=store_Name;
            this.goodsName=goodsName;
            this.goodsOriPrice=goodsOriPrice;
            this.goodsPrice=goodsPrice;
            this.goodsNum=goodsNum;
            this.goodsUrl=goodsUrl;
            this.rec_id=rec_id;
            this.goods_id=goods_id;
            this.goods_attr=goods_attr;
            this.store_id=store_id;
            this.isChildSelected=isChildSelected;
        }



        public String getStore_Name() {
            return store_Name;
        }

        public void setStore_Name(String store_Name) {
            this.store_Name = store_Name;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsOriPrice() {
            return goodsOriPrice;
        }

        public void setGoodsOriPrice(String goodsOriPrice) {
            this.goodsOriPrice = goodsOriPrice;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(String goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public boolean isChildSelected() {
            return isChildSelected;
        }

        public void setChildSelected(boolean childSelected) {
            isChildSelected = childSelected;
        }

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order with string values in single quotes, so a
            // null field prints as store_Name='null'. The flag prints unquoted, as
            // isChildSelected=false.
            return "GoodsDetailsBean{" +
                    "store_Name='" + store_Name + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsOriPrice='" + goodsOriPrice + '\'' +
                    ", goodsPrice='" + goodsPrice + '\'' +
                    ", goodsNum='" + goodsNum + '\'' +
                    ", goodsUrl='" + goodsUrl + '\'' +
                    ", rec_id='" + rec_id + '\'' +
                    ", goods_id='" + goods_id + '\'' +
                    ", goods_attr='" + goods_attr + '\'' +
                    ", store_id='" + store_id + '\'' +
                    ", isChildSelected=" + isChildSelected +
                    '}';
        }
    }

}
