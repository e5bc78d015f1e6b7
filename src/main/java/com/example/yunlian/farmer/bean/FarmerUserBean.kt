package com.example.yunlian.farmer.bean

import com.example.yunlian.bean.UserInfo

/**
 * 用户信息数据
 */
 data class FarmerUserBean (
        var user: UserInfo.DataBean.UsersInfoBean? = null,
        var account_info: UserInfo.DataBean.UserAccountBean? = null,
        var msg_count : Int = 0)
