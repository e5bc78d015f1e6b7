/*
 * Holds a response whose data lists IndexArticlesBean items, each an article_id and a title, both
 * strings.
 */
package com.example.yunlian.bean;

import java.util.List;

public class MoreAgreementBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null until filled, because no setter or constructor in this class assigns it.
         */
        private List<IndexArticlesBean> index_articles;

        public List<IndexArticlesBean> getIndex_articles() {
            return index_articles;
        }

        public static class IndexArticlesBean {

            private String article_id;
            private String title;

            public String getArticle_id() {
                return article_id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
