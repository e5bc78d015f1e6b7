/*
 * Gives the session token from the saved user when the stored login flag is true, and an empty
 * string otherwise.
 */
package com.example.yunlian.farmer

import android.content.Context

import com.example.yunlian.bean.UserInfo
import com.example.yunlian.utils.PreUtils

class TokenUtil {

    companion object {

        fun getToken(context: Context): String {
            var token = ""
            val isLogin = PreUtils.getBoolean(context, "login", false)

            if (isLogin) {
                //已登录
                val userInfo = PreUtils.getUserFromShare(context) as UserInfo
                token = userInfo.data.token
            }
            return token
        }


        fun isLogin(context: Context): Boolean {
            return PreUtils.getBoolean(context, "login", false)
        }

    }


}
