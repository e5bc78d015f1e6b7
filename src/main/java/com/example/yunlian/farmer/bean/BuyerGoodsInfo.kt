package com.example.yunlian.farmer.bean

//买家商品信息
data class BuyerGoodsInfo(
        var info_id : String,

        var order_id : String,

        var goods_id : String,

        var goods_sn : String,

        var goods_spec : String,

        var goods_name : String,

        var goods_img : String,

        var goods_num : Int,

        var  goods_price : String = "0.00",

        var shop_price : String,

        var total_price : String,

        var  is_comment : Int = 0,

        var area_name : String
)
