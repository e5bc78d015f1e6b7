/*
 * Callback that receives the full password string once input is finished.
 */
package com.example.yunlian.farmer.dialog

/**
 * 密码输入完毕监听
 */
interface DialogOverInputListener {
    fun overInput(password: String)
}
