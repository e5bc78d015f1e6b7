package com.example.yunlian.bean;

import java.util.List;

public class CollectionProductBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }
    }

    public static class ListsBean {

        private String goods_id;
        private String goods_name;
        private String goods_img;
        private String shop_price;
        private String goods_price;
        private String shop_num;
        private String rank_socke;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getShop_num() {
            return shop_num;
        }

        public String getRank_socke() {
            return rank_socke;
        }
    }
}
