/*
 * Data holder for one redeem item's detail: its info, store, product variants, recommended goods,
 * comments and attribute lists. The top class and every nested class implement Serializable. The
 * whole object graph can go through Java serialization only as long as the ProductDetailBean.Lists
 * entries in attr can too. Any nested type added later must also implement Serializable, or
 * serialization fails.
 */
package com.example.yunlian.bean.redeem;

import com.example.yunlian.bean.ProductDetailBean;

import java.io.Serializable;
import java.util.List;

public class RedeemDetailBean implements Serializable {

    public RedeemInfoBean info;
    public RedeemStore store;
    public List<RedeemProduct> product;
    public List<RedeemTuiGoods> tui_goods_lists;
    public List<Comment> comments;
    public List<ProductDetailBean.Lists> attr;

    public static class Comment implements Serializable{
        public int id;
        /**
         * Comment times are Strings here, unlike the long start and end times in RedeemInfoBean.
         */
        public String create_at;
        public String goods_name;
        public String shop_price;
        public String goods_img;
        public int hide;
        public String user_nickname;
        public String headimg;
        public String comment_desc;
        public int user_id;
        public List<String> images;
        public int comment_type;

    }

    public static class RedeemTuiGoods implements Serializable{
        public int goods_id;
        public String goods_sn;
        public String goods_name;
        public String goods_img;
        public String goods_price;
        public String shop_price;
        public float rank_socke;
        public int comment_num;
        public int product_id;
        public int goods_stock;
        public int shop_num;
        public int store_id;
    }

    public static class RedeemProduct implements Serializable{
        public int id;
        /**
         * goods_id and sales_stock are Strings in this class but ints in RedeemInfoBean, so
         * comparing the two needs a conversion.
         */
        public String goods_id;
        public String sales_stock;
        public String goods_attr;
        public String goods_spec;
        public float sales_price;
        public int sales_fee;
        public String goods_img;
        public String goods_name;

    }

    public static class RedeemStore  implements Serializable{
        public int store_id;
        public String store_name;
        public String verify_status;
        public String status;
        public String store_logo;
        public String ship_score;
        public String goods_count;
        public String judge_total;
        public String store_type;
        public String store_rate;
        public String goods_score;
        public String store_notice;
        public String store_desc;
        public String service_score;
        public String collect_num;

    }

    public static class RedeemInfoBean  implements Serializable{
        public int id;
        public int goods_id;
        public int product_id;
        public String goods_cat;
        public String goods_name;
        public String goods_img;
        public String goods_desc;
        public String goods_spec;
        public long start_time;
        public long end_time;
        /**
         * sales_price is a float while shop_price is a String, so comparing them means parsing
         * shop_price first.
         */
        public float sales_price;
        public String shop_price;
        public float rank_socke;
        public float post_price;
        public int store_id;
        public int is_real;
        public int sales_fee;
        public int is_new;
        public int is_hot;
        public int is_best;
        public int click_num;
        public int sales_stock;
        public int comment_num;
        public String sales_num;
        /**
         * is_collect and the is_ flags above are ints rather than booleans.
         */
        public int is_collect;
        public List<String> goods_images;

    }

    public static class RedeemAttr  implements Serializable{

        public String attr_id;
        public String attr_name;

        /**
         * Each attribute owns its own list of selectable values.
         */
        public List<RedeemAttrValues> values;
    }

    public static class RedeemAttrValues  implements Serializable{

        public String goods_attr_name;
        public String id;
        /**
         * Selection state starts false on every new instance; it is the only field in this file
         * with an initializer.
         */
        public boolean is_choosed = false;

    }


}
