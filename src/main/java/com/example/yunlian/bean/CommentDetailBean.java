/*
 * One comment in data.comments, next to a top-level msg. It holds the author's headimg and
 * nickname, the time and text, the images, and the goods it refers to by image, name and price.
 */
package com.example.yunlian.bean;

import java.util.List;

public class CommentDetailBean {

    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CommentsBean comments;

        public CommentsBean getComments() {
            return comments;
        }

        /**
         * comments holds a single CommentsBean, not a list. EvaluationBean.ListsBean has these
         * fields plus hide, but the two types are unrelated, so one cannot stand in for the other.
         */
        public static class CommentsBean {

            private String headimg;
            private String user_nickname;
            private String create_at;
            private String comment_desc;
            /**
             * images is null, not empty, when never set, so check it before sizing an image grid.
             */
            private List<String> images;
            private String goods_img;
            private String goods_name;
            private String shop_price;

            public String getHeadimg() {
                return headimg;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getCreate_at() {
                return create_at;
            }

            public String getComment_desc() {
                return comment_desc;
            }

            public List<String> getImages() {
                return images;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
