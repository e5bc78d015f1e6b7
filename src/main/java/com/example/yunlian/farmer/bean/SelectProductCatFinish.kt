package com.example.yunlian.farmer.bean

//选择分类结束
class SelectProductCatFinish(var farmerCat: FarmerHomeCatBean)
