/*
 * Carries a list of selected image strings with one info string, set through the constructor or
 * the setters.
 */
package com.example.yunlian.bean.event;

import java.util.List;

public class EventRegistZiZHi {
    private List<String> selectImg;
    private String inFo;

    /**
     * The list is kept by reference, not copied, so later changes by the caller show through
     * getSelectImg.
     */
    public EventRegistZiZHi(List<String> selectImg,String inFo){
        this.selectImg = selectImg;
        this.inFo = inFo;
    }

    public List<String> getSelectImg() {
        return selectImg;
    }

    public void setSelectImg(List<String> selectImg) {
        this.selectImg = selectImg;
    }

    public String getInFo() {
        return inFo;
    }

    public void setInFo(String inFo) {
        this.inFo = inFo;
    }
}
