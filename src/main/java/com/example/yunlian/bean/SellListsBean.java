/*
 * One sell entry with five string fields and an int createTime; being Serializable, it can travel
 * inside an Intent or Bundle.
 */
package com.example.yunlian.bean;

import java.io.Serializable;

public class SellListsBean implements Serializable {

    private String slId;
    private String username;
    private String headimg;
    /**
     * sellNum and sellPrice are text and need parsing before arithmetic.
     */
    private String sellNum;
    private String sellPrice;
    private int createTime;

    public String getSlId() {
        return slId;
    }

    public String getUsername() {
        return username;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getSellNum() {
        return sellNum;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public int getCreateTime() {
        return createTime;
    }
}
