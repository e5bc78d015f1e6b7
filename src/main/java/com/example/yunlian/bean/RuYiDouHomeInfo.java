/*
 * Models a response with an int code and a data object. The data object holds a list of
 * SellListsBean, a list of BuildListsBean and a PriceUrlBean. The PriceUrlBean pairs an ad image
 * with a web view URL string.
 */
package com.example.yunlian.bean;

import java.util.List;

public class RuYiDouHomeInfo {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SellListsBean> sellLists;
        private List<BuildListsBean> buildLists;
        private PriceUrlBean priceUrl;

        public List<SellListsBean> getSellLists() {
            return sellLists;
        }

        public List<BuildListsBean> getBuildLists() {
            return buildLists;
        }

        public PriceUrlBean getPriceUrl() {
            return priceUrl;
        }

        public static class PriceUrlBean {

            /**
             * Reuses the HomeIndexBean.ListsBean row type, so a field added there also appears
             * here.
             */
            private HomeIndexBean.ListsBean adImg;
            private String webViewUrl;

            public HomeIndexBean.ListsBean getAdImg() {
                return adImg;
            }

            public String getWebViewUrl() {
                return webViewUrl;
            }
        }
    }
}
