package com.example.yunlian.farmer.bean

/** 获取商品分类对应商品属性选项的请求参数
 * @param cat_id:String            //商品分类ID
 * */
data class ProductOptionParm(var cat_id:String,var token:String)
