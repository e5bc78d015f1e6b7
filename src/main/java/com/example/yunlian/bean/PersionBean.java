/*
 * Mutable, Serializable holder for one entry with id, name, nameString, img and a chick flag.
 */
package com.example.yunlian.bean;

import java.io.Serializable;

public class PersionBean implements Serializable {

    private String id;
    private String name;
    private String nameString;
    /**
     * img has a setter but no getter, so this class stores it without exposing it.
     */
    private String img;
    /**
     * Defaults to false, and isChick and setChick read and write it.
     */
    private boolean chick;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameString() {
        return nameString;
    }

    public void setNameString(String nameString) {
        this.nameString = nameString;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isChick() {
        return chick;
    }

    public void setChick(boolean chick) {
        this.chick = chick;
    }
}
