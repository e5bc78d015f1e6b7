package com.example.yunlian.farmer.bean

//雇佣信息详情
data class EmployDetailBean(
           var info: EmployDetailInfo? = null
)
