/*
 * Brand records in two shapes. DataBean carries the tj_lists rows, and BrandsAll carries a public
 * list of DataBean.ListsBean rows. AllBrandBean has no fields of its own and only groups these
 * nested types.
 */
package com.example.yunlian.bean;

import java.util.List;

public class AllBrandBean {

    public static class BrandsAll {

        public List<DataBean.ListsBean> lists;
    }

    public static class DataBean {

        private List<TjListsBean> tj_lists;

        public List<TjListsBean> getTj_lists() {
            return tj_lists;
        }

        /**
         * ListsBean and TjListsBean declare the same id, brand_name and brand_logo fields but
         * share no supertype, so a row of one cannot go into a list of the other without copying.
         */
        public static class ListsBean {

            private int id;
            private String brand_name;
            private String brand_logo;

            public int getId() {
                return id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getBrand_logo() {
                return brand_logo;
            }
        }

        public static class TjListsBean {

            private int id;
            private String brand_name;
            private String brand_logo;

            public int getId() {
                return id;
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
