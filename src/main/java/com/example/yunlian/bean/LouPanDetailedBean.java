/*
 * Describes a layered reply: an int code and message text wrap a DataBean, which holds one
 * InfoBean and a list of RoomsBean entries. InfoBean gathers many attributes of a single entry,
 * including ids, status and time values, location text, areas, prices, parking counts, a collect
 * value, a cover image and an album image list. Every class is a mutable holder with a getter and
 * setter per field and no logic. Only InfoBean implements Serializable, so it can pass through
 * Java serialization on its own while the outer wrappers cannot.
 */
package com.example.yunlian.bean;

import java.io.Serializable;
import java.util.List;

public class LouPanDetailedBean {


    /**
     * A primitive int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so callers should check it before calling getInfo or getRooms on it.
     */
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
     * Not Serializable, unlike its InfoBean, so writing a DataBean with ObjectOutputStream throws
     * NotSerializableException.
     */
    public static class DataBean {

        private InfoBean info;
        /**
         * Null until setRooms is called. The list reference is stored as given, so later edits to
         * it show through getRooms.
         */
        private List<RoomsBean> rooms;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public void setRooms(List<RoomsBean> rooms) {
            this.rooms = rooms;
        }

        /**
         * Serializable on its own. Serializing an instance also writes the albumImg list, which
         * succeeds only if that List implementation is serializable too, as ArrayList is.
         */
        public static class InfoBean implements Serializable {

            /**
             * The only id held as text; every other id here is int, so code that compares bId with
             * them must convert one side.
             */
            private String bId;
            /**
             * userId through biId default to 0 when never set, so 0 can mean either an absent
             * value or a real zero.
             */
            private int userId;
            private int bbId;
            private int bsId;
            private int bpId;
            private int bwId;
            private int biId;
            /**
             * These are plain ints; this class neither checks nor limits their range, so any int
             * can be stored.
             */
            private int isShow;
            private int bStatus;
            private String adminNote;
            /**
             * These stamps are text, unlike openTime, handTime and authTime, which are int.
             * Ordering by them requires parsing the text first.
             */
            private String create_at;
            private String update_at;
            private String buildName;
            private int aptId;
            private int sellStatus;
            /**
             * Held as int, so the largest storable value is 2147483647; anything larger needs a
             * wider type.
             */
            private int openTime;
            private int handTime;
            private String loopLine;
            private String linkTel;
            /**
             * Region ids are int while regionName and address are text. Nothing here keeps the ids
             * and the names consistent with each other.
             */
            private int provinceId;
            private int cityId;
            private int districtId;
            private String regionName;
            private String address;
            /**
             * Coordinates are text. Double.parseDouble throws NullPointerException for null and
             * NumberFormatException for empty or non-numeric text, so guard before parsing.
             */
            private String lng;
            private String lat;
            private String buildType;
            private int authTime;
            private int trimType;
            private String developName;
            private String greenRate;
            private String storeyState;
            /**
             * Area, rate and price values are text: "8000" must be parsed to the number 8000
             * before arithmetic, and the default null must be handled first.
             */
            private String groundArea;
            private String buildArea;
            private int finishState;
            private String areaPrice;
            private String totalPrice;
            private String wuyeCompany;
            private String wuyePrice;
            /**
             * Parking counts are separate ints and nothing ties parkNum to upParkNum plus
             * downParkNum, so values such as 100, 60 and 30 can coexist.
             */
            private int parkNum;
            private String partRate;
            private int upParkNum;
            private int downParkNum;
            /**
             * An int rather than a boolean, and its accessors keep the underscore: getIs_collect
             * and setIs_collect.
             */
            private int is_collect;
            private String coverImg;
            /**
             * Null until setAlbumImg. The list is kept by reference, so changes made to it
             * elsewhere after setting show here.
             */
            private List<String> albumImg;

            /**
             * Under java.beans naming, getBId and setBId expose a property named BId, because a
             * name whose first two letters are capitals is not lower-cased. Field-based mappers
             * still see bId.
             */
            public String getBId() {
                return bId;
            }

            public void setBId(String bId) {
                this.bId = bId;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getBbId() {
                return bbId;
            }

            public void setBbId(int bbId) {
                this.bbId = bbId;
            }

            public int getBsId() {
                return bsId;
            }

            public void setBsId(int bsId) {
                this.bsId = bsId;
            }

            public int getBpId() {
                return bpId;
            }

            public void setBpId(int bpId) {
                this.bpId = bpId;
            }

            public int getBwId() {
                return bwId;
            }

            public void setBwId(int bwId) {
                this.bwId = bwId;
            }

            public int getBiId() {
                return biId;
            }

            public void setBiId(int biId) {
                this.biId = biId;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            /**
             * Same naming effect as getBId: introspection reports this property as BStatus.
             */
            public int getBStatus() {
                return bStatus;
            }

            public void setBStatus(int bStatus) {
                this.bStatus = bStatus;
            }

            public String getAdminNote() {
                return adminNote;
            }

            public void setAdminNote(String adminNote) {
                this.adminNote = adminNote;
            }

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }

            public String getUpdate_at() {
                return update_at;
            }

            public void setUpdate_at(String update_at) {
                this.update_at = update_at;
            }

            public String getBuildName() {
                return buildName;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public int getAptId() {
                return aptId;
            }

            public void setAptId(int aptId) {
                this.aptId = aptId;
            }

            public int getSellStatus() {
                return sellStatus;
            }

            public void setSellStatus(int sellStatus) {
                this.sellStatus = sellStatus;
            }

            public int getOpenTime() {
                return openTime;
            }

            public void setOpenTime(int openTime) {
                this.openTime = openTime;
            }

            public int getHandTime() {
                return handTime;
            }

            public void setHandTime(int handTime) {
                this.handTime = handTime;
            }

            public String getLoopLine() {
                return loopLine;
            }

            public void setLoopLine(String loopLine) {
                this.loopLine = loopLine;
            }

            public String getLinkTel() {
                return linkTel;
            }

            public void setLinkTel(String linkTel) {
                this.linkTel = linkTel;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public int getCityId() {
                return cityId;
            }

            public void setCityId(int cityId) {
                this.cityId = cityId;
            }

            public int getDistrictId() {
                return districtId;
            }

            public void setDistrictId(int districtId) {
                this.districtId = districtId;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getBuildType() {
                return buildType;
            }

            public void setBuildType(String buildType) {
                this.buildType = buildType;
            }

            public int getAuthTime() {
                return authTime;
            }

            public void setAuthTime(int authTime) {
                this.authTime = authTime;
            }

            public int getTrimType() {
                return trimType;
            }

            public void setTrimType(int trimType) {
                this.trimType = trimType;
            }

            public String getDevelopName() {
                return developName;
            }

            public void setDevelopName(String developName) {
                this.developName = developName;
            }

            public String getGreenRate() {
                return greenRate;
            }

            public void setGreenRate(String greenRate) {
                this.greenRate = greenRate;
            }

            public String getStoreyState() {
                return storeyState;
            }

            public void setStoreyState(String storeyState) {
                this.storeyState = storeyState;
            }

            public String getGroundArea() {
                return groundArea;
            }

            public void setGroundArea(String groundArea) {
                this.groundArea = groundArea;
            }

            public String getBuildArea() {
                return buildArea;
            }

            public void setBuildArea(String buildArea) {
                this.buildArea = buildArea;
            }

            public int getFinishState() {
                return finishState;
            }

            public void setFinishState(int finishState) {
                this.finishState = finishState;
            }

            public String getAreaPrice() {
                return areaPrice;
            }

            public void setAreaPrice(String areaPrice) {
                this.areaPrice = areaPrice;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getWuyeCompany() {
                return wuyeCompany;
            }

            public void setWuyeCompany(String wuyeCompany) {
                this.wuyeCompany = wuyeCompany;
            }

            public String getWuyePrice() {
                return wuyePrice;
            }

            public void setWuyePrice(String wuyePrice) {
                this.wuyePrice = wuyePrice;
            }

            public int getParkNum() {
                return parkNum;
            }

            public void setParkNum(int parkNum) {
                this.parkNum = parkNum;
            }

            public String getPartRate() {
                return partRate;
            }

            public void setPartRate(String partRate) {
                this.partRate = partRate;
            }

            public int getUpParkNum() {
                return upParkNum;
            }

            public void setUpParkNum(int upParkNum) {
                this.upParkNum = upParkNum;
            }

            public int getDownParkNum() {
                return downParkNum;
            }

            public void setDownParkNum(int downParkNum) {
                this.downParkNum = downParkNum;
            }

            /**
             * Kept as text, independent of albumImg; setting one does not change the other.
             */
            public String getCoverImg() {
                return coverImg;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            /**
             * Returns the stored list itself, so a caller that adds to it changes this object's
             * album.
             */
            public List<String> getAlbumImg() {
                return albumImg;
            }

            public void setAlbumImg(List<String> albumImg) {
                this.albumImg = albumImg;
            }
        }

    }
}
