/*
 * Models a three-level region tree. The root holds a region_id and a list of ChildsBeanXX, each of
 * those holds ChildsBeanX entries, and each of those holds leaf ChildsBean entries. Each level
 * repeats region_id and region_name, and only the middle level has a writable field, sortLetters.
 */
package com.example.yunlian.bean;

import java.util.List;

public class LocationAddress {

    private String region_id;
    private List<ChildsBeanXX> childs;

    public String getRegion_id() {
        return region_id;
    }

    public List<ChildsBeanXX> getChilds() {
        return childs;
    }

    public static class ChildsBeanXX {

        private String region_id;
        private String region_name;
        private List<ChildsBeanX> childs;

        public String getRegion_id() {
            return region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        public List<ChildsBeanX> getChilds() {
            return childs;
        }

        public static class ChildsBeanX {

            private String region_id;
            private String region_name;
            private List<ChildsBean> childs;
            /**
             * Not derived from any other field: it stays null until setSortLetters is called, so
             * any ordering by it needs that call first.
             */
            private String sortLetters;

            public String getRegion_id() {
                return region_id;
            }

            public String getRegion_name() {
                return region_name;
            }

            public List<ChildsBean> getChilds() {
                return childs;
            }

            public String getSortLetters() {
                return sortLetters;
            }

            public void setSortLetters(String sortLetters) {
                this.sortLetters = sortLetters;
            }

            /**
             * Leaf level: it has no childs list, so the nesting stops here.
             */
            public static class ChildsBean {

                private String region_id;
                private String region_name;

                public String getRegion_id() {
                    return region_id;
                }

                public String getRegion_name() {
                    return region_name;
                }
            }
        }
    }
}
