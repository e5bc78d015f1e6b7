/*
 * Holds a category with an int id, names, a text parent id, a boolean flag and a list of
 * ChildsBean entries, each with its own int id, names and int parent id. Both classes implement
 * Serializable and carry only accessors.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MerchantsChindBean implements Serializable {

    private int cat_id;
    private String cat_name;
    private String cat_m_name;
    /**
     * Text here, while ChildsBean.p_id is int, so comparing parent ids across the two levels needs
     * a conversion such as Integer.parseInt, which throws on non-numeric text.
     */
    private String p_id;

    private boolean chick;

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_m_name() {
        return cat_m_name;
    }

    public void setCat_m_name(String cat_m_name) {
        this.cat_m_name = cat_m_name;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public boolean isChick() {
        return chick;
    }

    public void setChick(boolean chick) {
        this.chick = chick;
    }

    /**
     * Package-private and null until setGoods. Java serialization writes it along with its
     * ChildsBean elements, which is why ChildsBean is Serializable too.
     */
    ArrayList<ChildsBean> goods;


    public ArrayList<ChildsBean> getGoods() {
        return goods;
    }

    public void setGoods(ArrayList<ChildsBean> goods) {
        this.goods = goods;
    }

    public static class ChildsBean implements Serializable{

        private int cat_id;
        private String cat_name;
        private String cat_m_name;
        private int p_id;

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getCat_m_name() {
            return cat_m_name;
        }

        public void setCat_m_name(String cat_m_name) {
            this.cat_m_name = cat_m_name;
        }

        public int getP_id() {
            return p_id;
        }

        public void setP_id(int p_id) {
            this.p_id = p_id;
        }
    }



}
