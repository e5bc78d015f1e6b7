package com.example.yunlian.farmer.bean

//招聘
data class EmployBean (
   var count : Int,
   var list : ArrayList <EmployInfo>
)
