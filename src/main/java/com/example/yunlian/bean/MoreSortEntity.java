/*
 * Groups a title with an ArrayList of MoreSortChild entries, both set and read through plain
 * accessors.
 */
package com.example.yunlian.bean;

import java.util.ArrayList;

public class MoreSortEntity {

    private String title;
    private ArrayList<MoreSortChild> dateChild;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<MoreSortChild> getDateChild() {
        return dateChild;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getDateChild.
     */
    public void setDateChild(ArrayList<MoreSortChild> dateChild) {
        this.dateChild = dateChild;
    }
}
