package com.example.yunlian.bean;

public class ProductListBean {

    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }
}
