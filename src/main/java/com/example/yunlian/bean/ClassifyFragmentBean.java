/*
 * Serializable holder for a three-level category tree: a code and message wrap a DataBean whose
 * cate_tree lists CateTreeBean nodes, each CateTreeBean lists ChildsBean nodes in childs, and each
 * ChildsBean lists leaf ChildsListBean nodes. Every level carries the same nine category fields,
 * and only the leaf has no childs list. A leaf is reached as
 * getData().getCate_tree().get(i).getChilds().get(j).getChilds().get(k), and any of those lists is
 * null when never set, so each step needs a check. Because all nested types implement
 * Serializable, the whole tree can be written as one object.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the lists and every object in them, so each nested class must stay
 * Serializable; if one level dropped it, writing a non-empty tree would throw
 * NotSerializableException.
 */
public class ClassifyFragmentBean implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so instances hold no hidden reference to an outer ClassifyFragmentBean and
     * serialize on their own.
     */
    public static class DataBean implements Serializable {
        /**
         * Top level of the tree; nodes keep the order the list holds, since nothing here sorts
         * them.
         */
        private List<CateTreeBean> cate_tree;

        public List<CateTreeBean> getCate_tree() {
            return cate_tree;
        }

        public void setCate_tree(List<CateTreeBean> cate_tree) {
            this.cate_tree = cate_tree;
        }

        /**
         * First-level node; its childs list holds ChildsBean, a different type from the leaves,
         * though the getter name is the same at both levels.
         */
        public static class CateTreeBean implements Serializable {

            private int cat_id;
            private String cat_name;
            private String cat_m_name;
            private String keywords;
            private int p_id;
            /**
             * Only stored; no code here orders nodes by it, so callers wanting that order must
             * sort the list themselves.
             */
            private int cat_sort;
            private int cat_level;
            /**
             * Held as int, not boolean, so callers compare it with a number rather than testing it
             * as a flag.
             */
            private int is_show;
            private String cat_img;
            /**
             * Null until set; an empty list and a missing list are different values to callers.
             */
            private List<ChildsBean> childs;

            public int getCat_id() {
                return cat_id;
            }

            public void setCat_id(int cat_id) {
                this.cat_id = cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            public String getCat_m_name() {
                return cat_m_name;
            }

            public void setCat_m_name(String cat_m_name) {
                this.cat_m_name = cat_m_name;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public int getP_id() {
                return p_id;
            }

            public void setP_id(int p_id) {
                this.p_id = p_id;
            }

            public int getCat_sort() {
                return cat_sort;
            }

            public void setCat_sort(int cat_sort) {
                this.cat_sort = cat_sort;
            }

            public int getCat_level() {
                return cat_level;
            }

            public void setCat_level(int cat_level) {
                this.cat_level = cat_level;
            }

            public int getIs_show() {
                return is_show;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public String getCat_img() {
                return cat_img;
            }

            public void setCat_img(String cat_img) {
                this.cat_img = cat_img;
            }

            public List<ChildsBean> getChilds() {
                return childs;
            }

            public void setChilds(List<ChildsBean> childs) {
                this.childs = childs;
            }

            /**
             * Second-level node; same fields as CateTreeBean, but its childs list holds
             * ChildsListBean leaves.
             */
            public static class ChildsBean implements Serializable {

                private int cat_id;
                private String cat_name;
                private String cat_m_name;
                private String keywords;
                private int p_id;
                private int cat_sort;
                private int cat_level;
                private int is_show;
                private String cat_img;
                /**
                 * Reached through getChilds on a ChildsBean; the same null rule as the first level
                 * applies.
                 */
                private List<ChildsListBean> childs;

                public int getCat_id() {
                    return cat_id;
                }

                public void setCat_id(int cat_id) {
                    this.cat_id = cat_id;
                }

                public String getCat_name() {
                    return cat_name;
                }

                public void setCat_name(String cat_name) {
                    this.cat_name = cat_name;
                }

                public String getCat_m_name() {
                    return cat_m_name;
                }

                public void setCat_m_name(String cat_m_name) {
                    this.cat_m_name = cat_m_name;
                }

                public String getKeywords() {
                    return keywords;
                }

                public void setKeywords(String keywords) {
                    this.keywords = keywords;
                }

                public int getP_id() {
                    return p_id;
                }

                public void setP_id(int p_id) {
                    this.p_id = p_id;
                }

                public int getCat_sort() {
                    return cat_sort;
                }

                public void setCat_sort(int cat_sort) {
                    this.cat_sort = cat_sort;
                }

                public int getCat_level() {
                    return cat_level;
                }

                public void setCat_level(int cat_level) {
                    this.cat_level = cat_level;
                }

                public int getIs_show() {
                    return is_show;
                }

                public void setIs_show(int is_show) {
                    this.is_show = is_show;
                }

                public String getCat_img() {
                    return cat_img;
                }

                public void setCat_img(String cat_img) {
                    this.cat_img = cat_img;
                }

                public List<ChildsListBean> getChilds() {
                    return childs;
                }

                public void setChilds(List<ChildsListBean> childs) {
                    this.childs = childs;
                }

                /**
                 * Leaf node: the same nine fields with no childs list, so the tree stops at three
                 * levels.
                 */
                public static class ChildsListBean implements Serializable{

                    private int cat_id;
                    private String cat_name;
                    private String cat_m_name;
                    private String keywords;
                    private int p_id;
                    private int cat_sort;
                    private int cat_level;
                    private int is_show;
                    private String cat_img;

                    public int getCat_id() {
                        return cat_id;
                    }

                    public void setCat_id(int cat_id) {
                        this.cat_id = cat_id;
                    }

                    public String getCat_name() {
                        return cat_name;
                    }

                    public void setCat_name(String cat_name) {
                        this.cat_name = cat_name;
                    }

                    public String getCat_m_name() {
                        return cat_m_name;
                    }

                    public void setCat_m_name(String cat_m_name) {
                        this.cat_m_name = cat_m_name;
                    }

                    public String getKeywords() {
                        return keywords;
                    }

                    public void setKeywords(String keywords) {
                        this.keywords = keywords;
                    }

                    public int getP_id() {
                        return p_id;
                    }

                    public void setP_id(int p_id) {
                        this.p_id = p_id;
                    }

                    public int getCat_sort() {
                        return cat_sort;
                    }

                    public void setCat_sort(int cat_sort) {
                        this.cat_sort = cat_sort;
                    }

                    public int getCat_level() {
                        return cat_level;
                    }

                    public void setCat_level(int cat_level) {
                        this.cat_level = cat_level;
                    }

                    public int getIs_show() {
                        return is_show;
                    }

                    public void setIs_show(int is_show) {
                        this.is_show = is_show;
                    }

                    public String getCat_img() {
                        return cat_img;
                    }

                    public void setCat_img(String cat_img) {
                        this.cat_img = cat_img;
                    }
                }
            }
        }
    }
}
