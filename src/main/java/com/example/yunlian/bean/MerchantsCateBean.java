/*
 * Holds a category tree response: data.cateTree lists CateTreeBean nodes, each with cat_id,
 * cat_m_name and a child list of MerchantsChindBean.
 */
package com.example.yunlian.bean;

import java.util.List;

public class MerchantsCateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CateTreeBean> cateTree;

        public List<CateTreeBean> getCateTree() {
            return cateTree;
        }

        public static class CateTreeBean {

            private String cat_id;
            private String cat_m_name;
            /**
             * There is no setter, so an absent child list stays null and must be checked before
             * iterating.
             */
            private List<MerchantsChindBean> child;

            public String getCat_id() {
                return cat_id;
            }

            public String getCat_m_name() {
                return cat_m_name;
            }

            public List<MerchantsChindBean> getChild() {
                return child;
            }
        }
    }
}
