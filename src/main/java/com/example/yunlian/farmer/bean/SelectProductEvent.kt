package com.example.yunlian.farmer.bean

//选择商品事件
class SelectProductEvent(var info: FarmerSearchDataBean)
