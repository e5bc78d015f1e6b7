/*
 * Serializable record for one building entry: ids, names, a cover image and an int area, each read
 * and written through plain getters and setters.
 */
package com.example.yunlian.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID, the default is computed from the class shape, so adding or removing
 * fields breaks reading instances serialized before.
 */
public class BuildListsBean implements Serializable {
    private int bId;
    private String buildName;
    private String regionName;
    private String coverImg;
    private int groundArea;
    /**
     * bcId and userId are public as well as having accessors, so code may change them directly.
     */
    public String bcId;

    /**
     * getbId/setbId and getBId/setBId both read and write the same bId field, so either pair
     * works.
     */
    public int getbId() {
        return bId;
    }

    public void setbId(int bId) {
        this.bId = bId;
    }

    public String getBcId() {
        return bcId;
    }

    public void setBcId(String bcId) {
        this.bcId = bcId;
    }

    public String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getBId() {
        return bId;
    }

    public void setBId(int bId) {
        this.bId = bId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getGroundArea() {
        return groundArea;
    }

    public void setGroundArea(int groundArea) {
        this.groundArea = groundArea;
    }
}
