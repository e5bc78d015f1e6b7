/*
 * Building details in data.info beside a code and msg. InfoBean holds the name, sell status, two
 * int times, contact, region ids, address and coordinates, then a longer block for type, areas,
 * prices, parking and images. Readers go through getData().getInfo() and must check each step for
 * null, since nothing here assigns data or info.
 */
package com.example.yunlian.bean;

import java.util.List;

public class BuildInfo1 {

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

        /**
         * InfoBean mixes two access styles. The sixteen fields from bId to aName are private with
         * getters. The nineteen from buildType to albumImg are public with no getters, so any code
         * holding an InfoBean reads and writes them directly.
         */
        public static class InfoBean {

            private String bId;
            private String buildName;
            private String aptId;
            private String sellStatus;
            /**
             * openTime and handTime are ints, unlike the String authTime, and read as 0 when the
             * field is never set.
             */
            private int openTime;
            private int handTime;
            private String loopLine;
            private String linkTel;
            private String provinceId;
            private String cityId;
            private String districtId;
            private String regionName;
            private String address;
            /**
             * lng and lat stay Strings, so any map or distance code must parse them and handle
             * null or malformed text first.
             */
            private String lng;
            private String lat;
            private String aName;
            public String buildType;
            public String developName;
            public String authTime;
            public String groundArea;
            public String buildArea;
            public String greenRate;
            public String storeyState;
            public String trimType;
            public String finishState;
            public String areaPrice;
            public String totalPrice;
            public String wuyeCompany;
            public String wuyePrice;
            public String parkNum;
            public String partRate;
            public String upParkNum;
            public String downParkNum;
            public String coverImg;
            /**
             * albumImg stays null, not empty, when never set, so loops over it need a null check
             * first.
             */
            public List<String> albumImg;

            public String getBId() {
                return bId;
            }

            public String getBuildName() {
                return buildName;
            }

            public String getAptId() {
                return aptId;
            }

            public String getSellStatus() {
                return sellStatus;
            }

            public int getOpenTime() {
                return openTime;
            }

            public int getHandTime() {
                return handTime;
            }

            public String getLoopLine() {
                return loopLine;
            }

            public String getLinkTel() {
                return linkTel;
            }

            public String getProvinceId() {
                return provinceId;
            }

            public String getCityId() {
                return cityId;
            }

            public String getDistrictId() {
                return districtId;
            }

            public String getRegionName() {
                return regionName;
            }

            public String getAddress() {
                return address;
            }

            public String getLng() {
                return lng;
            }

            public String getLat() {
                return lat;
            }

            public String getAName() {
                return aName;
            }
        }
    }
}
