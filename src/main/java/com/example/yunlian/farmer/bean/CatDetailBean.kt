/*
 * Keeps one entry's fields as nullable strings that default to null, plus an optional childs list
 * of FarmerHomeCatBean items.
 */
package com.example.yunlian.farmer.bean

class CatDetailBean {
     var  cat_id:String ?= null
     var  cat_name:String ?= null
     var  cat_img:String ?= null
     var  p_id:String ?= null
     var  cat_level:String ?= null
     var  cat_m_name:String ?= null
     var  cat_path:String ?= null
     var  childs:List<FarmerHomeCatBean> ?= null
}
