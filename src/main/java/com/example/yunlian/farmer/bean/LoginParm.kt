package com.example.yunlian.farmer.bean

/**
 * 登录参数
 */
data class LoginParm (
        var username : String,
        var password : String,
        var device_id : String,
        var sys_type : String
)
