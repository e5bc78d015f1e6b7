/*
 * Holds a product detail response. It has a code plus data, and data carries one GoodsBean, a
 * StoreInfoBean with info and score parts, and lists of Tui_goods_lists, Lists and ListToGoods.
 * Each Lists entry names an attribute and holds Values options, and each Values has a mutable
 * is_choosed flag set through the only setter in the file, so choice state lives on these objects.
 * ListToGoods exposes only public fields.
 */
package com.example.yunlian.bean;

import java.util.List;

public class ProductDetailBean {

    /**
     * An int, so an absent code reads as 0.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private GoodsBean goods;
        private StoreInfoBean store_info;
        private List<Tui_goods_lists> tui_goods_lists;
        private List<Lists> lists;
        /**
         * Public with no getter, unlike its sibling fields, so callers read data.lists_to_goods
         * directly, and nothing here keeps it in step with lists.
         */
        public List<ListToGoods> lists_to_goods;

        public GoodsBean getGoods() {
            return goods;
        }

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public List<Tui_goods_lists> getTui_goods_lists() {
            return tui_goods_lists;
        }

        public List<Lists> getLists() {
            return lists;
        }

        public static class GoodsBean {

            private String goods_id;
            /**
             * store_id is an int here and in StoreInfoBean.InfoBean, so the two can be compared
             * with == directly.
             */
            private int store_id;
            private String goods_name;
            private String goods_img;
            /**
             * goods_images is a list alongside the single goods_img string, and nothing here
             * requires goods_img to appear in it.
             */
            private List<String> goods_images;
            private String goods_desc;
            /**
             * Prices are strings, so a ratio between them needs parsing first: for example 80.00
             * over 100.00 gives 0.8.
             */
            private String shop_price;
            private String goods_price;
            private String goods_stock;
            private String zhekou;
            private String shop_num;
            private String rank_socke;
            /**
             * is_collect is an int, so an absent value reads as 0.
             */
            private int is_collect;

            public String getGoods_id() {
                return goods_id;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public List<String> getGoods_images() {
                return goods_images;
            }

            public String getGoods_desc() {
                return goods_desc;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getGoods_stock() {
                return goods_stock;
            }

            public String getZhekou() {
                return zhekou;
            }

            public String getShop_num() {
                return shop_num;
            }

            public String getRank_socke() {
                return rank_socke;
            }

            public int getIs_collect() {
                return is_collect;
            }
        }

        public static class StoreInfoBean {

            /**
             * info and score are separate objects with no setters, and either stays null when
             * absent, so check each before use.
             */
            private InfoBean info;
            private ScoreBean score;

            public InfoBean getInfo() {
                return info;
            }

            public ScoreBean getScore() {
                return score;
            }

            public static class InfoBean {

                private int store_id;
                private String store_name;
                private String store_logo;
                /**
                 * goods_count and collect_num are strings, so counting or sorting by them needs a
                 * parse.
                 */
                private String goods_count;
                private String collect_num;

                public int getStore_id() {
                    return store_id;
                }

                public String getStore_name() {
                    return store_name;
                }

                public String getStore_logo() {
                    return store_logo;
                }

                public String getGoods_count() {
                    return goods_count;
                }

                public String getCollect_num() {
                    return collect_num;
                }
            }

            public static class ScoreBean {

                /**
                 * Scores are strings, so averaging needs parsing: for example "4.5", "5.0" and
                 * "4.0" average to 4.5.
                 */
                private String goods_score;
                private String service_score;
                private String ship_score;

                public String getGoods_score() {
                    return goods_score;
                }

                public String getService_score() {
                    return service_score;
                }

                public String getShip_score() {
                    return ship_score;
                }
            }
        }
    }

    public static class ListToGoods {

        /**
         * All four fields are public with no accessors. goods_attr is a string, and nothing in
         * this class ties it to the int ids of Values.
         */
        public String goods_id;
        public String goods_attr;
        public String shop_price;
        public String goods_stock;
    }

    public static class Lists {

        private String attr_name;
        /**
         * values holds the options for attr_name and stays null when absent.
         */
        private List<Values> values;

        public String getAttr_name() {
            return attr_name;
        }

        public List<Values> getValues() {
            return values;
        }
    }

    public static class Tui_goods_lists {

        private String goods_id;
        private String goods_name;
        private String goods_img;
        private String shop_price;
        private String goods_price;
        /**
         * shop_num and rank_socke are public without getters, while the other fields are private
         * with getters, so these two are read directly.
         */
        public String shop_num;
        public String rank_socke;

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

    public static class Values {

        private int id;
        private String goods_attr_name;
        /**
         * is_default is a public int and is_choosed a private boolean. Nothing here copies one
         * into the other, so an initial choice taken from is_default must be applied through
         * setIs_choosed.
         */
        public int is_default;
        private boolean is_choosed;

        public int getId() {
            return id;
        }

        public String getGoods_attr_name() {
            return goods_attr_name;
        }

        /**
         * The getter keeps the field's is_ prefix, so it is named isIs_choosed.
         */
        public boolean isIs_choosed() {
            return is_choosed;
        }

        /**
         * Stores the flag without looking at other Values in the same list, so keeping one choice
         * per attribute is left to the caller.
         */
        public void setIs_choosed(boolean is_choosed) {
            this.is_choosed = is_choosed;
        }
    }
}
