package com.example.yunlian.farmer.bean

/**可推送订单*/
class PushOrder(var orderNum: String, var goodsId: String)
