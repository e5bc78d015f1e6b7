package com.example.yunlian.bean;

import java.util.List;

public class AllBrandBean {

    public static class BrandsAll {

        public List<DataBean.ListsBean> lists;

        public List<DataBean.ListsBean> getLists() {
            return lists;
        }
    }

    public static class DataBean {

        private List<ListsBean> lists;
        private List<TjListsBean> tj_lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public List<TjListsBean> getTj_lists() {
            return tj_lists;
        }

        public static class ListsBean {

            private String brand_id;
            private String brand_name;
            private String brand_logo;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getBrand_logo() {
                return brand_logo;
            }
        }

        public static class TjListsBean {

            private String brand_id;
            private String brand_name;
            private String brand_logo;

            public String getBrand_id() {
                return brand_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getBrand_logo() {
                return brand_logo;
            }
        }
    }
}
