/*
 * Room layout details in data.info beside code and msg. It holds the buildName, a list of
 * roomImgs, and roomType, rPrice, rArea, roomClass, rDirection and firstRate as Strings.
 */
package com.example.yunlian.bean;

import java.util.List;

public class HuXingBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private InfoBean info;

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            private String buildName;
            /**
             * roomImgs is null, not empty, when never set, so an image pager needs a null check
             * before counting.
             */
            private List<String> roomImgs;
            private String roomType;
            /**
             * rPrice, rArea and firstRate are Strings, so any arithmetic needs parsing, and null
             * or non-numeric text must be handled first.
             */
            private String rPrice;
            private String rArea;
            private String roomClass;
            private String rDirection;
            private String firstRate;

            public String getBuildName() {
                return buildName;
            }

            public List<String> getRoomImgs() {
                return roomImgs;
            }

            public String getRoomType() {
                return roomType;
            }

            public String getRPrice() {
                return rPrice;
            }

            public String getRArea() {
                return rArea;
            }

            public String getRoomClass() {
                return roomClass;
            }

            public String getRDirection() {
                return rDirection;
            }

            public String getFirstRate() {
                return firstRate;
            }
        }
    }
}
