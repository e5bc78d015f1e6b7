/*
 * One room entry with an int brId and three strings; being Serializable, an instance can be put
 * into an Intent extra or Bundle whole.
 */
package com.example.yunlian.bean;

import java.io.Serializable;

public class RoomsBean implements Serializable {

    private int brId;
    private String roomCover;
    private String roomType;
    private String rArea;

    public int getBrId() {
        return brId;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getRArea() {
        return rArea;
    }
}
