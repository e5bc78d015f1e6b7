/*
 * Groups a list of OrderListBean.DataBean.ListsBean entries with a state, supplier name, price,
 * size and car id, all kept as text, through plain getters and setters.
 */
package com.example.yunlian.bean;

import java.util.ArrayList;

public class OrderListNewBean {

    /**
     * Package-private and null until setDateBean. The getter returns the same ArrayList, so edits
     * by a caller change this object's list.
     */
    ArrayList<OrderListBean.DataBean.ListsBean> dateBean;

    private String orderstate;
    private String suplierName;
    /**
     * Price and size are text, so they must be parsed before any arithmetic.
     */
    private String price;
    private String size;
    private String carId;


    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getOrderstate() {
        return orderstate;
    }

    public void setOrderstate(String orderstate) {
        this.orderstate = orderstate;
    }


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSuplierName() {
        return suplierName;
    }

    public void setSuplierName(String suplierName) {
        this.suplierName = suplierName;
    }


    public ArrayList<OrderListBean.DataBean.ListsBean> getDateBean() {
        return dateBean;
    }

    public void setDateBean(ArrayList<OrderListBean.DataBean.ListsBean> dateBean) {
        this.dateBean = dateBean;
    }
}
