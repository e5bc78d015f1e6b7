/*
 * Callbacks the presenter calls when the detail loads or a renewal succeeds.
 */
package com.example.yunlian.farmer.employ.detail

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.EmployDetailBean

interface EmployDetailView:IBaseView {
    fun updateEmployDetailData(data:EmployDetailBean)
    fun renewSuccess()
}
