/*
 * Home page content in data: six lists for adverts, articles, menus, brands, best goods and new
 * goods. Each list has its own getter and is null when never set. HomeNewGoods exposes only the
 * new goods list, as a public field, reusing DataBean.NewGoodsBean.
 */
package com.example.yunlian.bean;

import java.util.List;

public class HomeIndexBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * advert_list holds ListsBean rows, the only row type here with a setter, so each ad_url
         * can be replaced after loading.
         */
        private List<ListsBean> advert_list;
        private List<ArticleBean> article_lists;
        private List<MenuBean> menu_lists;
        private List<IndexBrandsBean> index_brands;
        private List<BestGoodsBean> best_goods;
        private List<NewGoodsBean> new_goods;

        public List<ListsBean> getAdvert_list() {
            return advert_list;
        }

        public List<ArticleBean> getArticle_lists() {
            return article_lists;
        }

        public List<MenuBean> getMenu_lists() {
            return menu_lists;
        }

        public List<IndexBrandsBean> getIndex_brands() {
            return index_brands;
        }

        public List<BestGoodsBean> getBest_goods() {
            return best_goods;
        }

        public List<NewGoodsBean> getNew_goods() {
            return new_goods;
        }

        /**
         * BestGoodsBean is the base of NewGoodsBean, so a change to its fields changes both lists
         * at once. It shares five fields with ClassifyListBean's row but no supertype.
         */
        public static class BestGoodsBean {

            private String goods_id;
            private String goods_name;
            private String goods_img;
            private String shop_price;
            private String goods_price;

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
        }

        /** A new goods row: the same fields as a best goods row. */
        public static class NewGoodsBean extends BestGoodsBean {
        }
    }

    /**
     * new_goods is a public field with no getter, so any code holding a HomeNewGoods may replace
     * or change the list.
     */
    public static class HomeNewGoods {

        public List<DataBean.NewGoodsBean> new_goods;
    }

    public static class ArticleBean {

        private String article_id;
        private String title;

        public String getArticle_id() {
            return article_id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class IndexBrandsBean {

        /**
         * brand_id here is a String, while AllBrandBean rows keep id as an int, so brand ids from
         * the two need converting before comparison.
         */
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

    public static class ListsBean {

        private String ad_url;

        public String getAd_url() {
            return ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }
    }

    public static class MenuBean {

        /**
         * menu_id is the only int id among these rows and reads 0 when the field is never set.
         */
        private int menu_id;
        private String menu_name;
        private String menu_img;
        private String menu_url;

        public int getMenu_id() {
            return menu_id;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public String getMenu_img() {
            return menu_img;
        }

        public String getMenu_url() {
            return menu_url;
        }
    }
}
