/*
 * The view NeedFarmerPresenter tells, through updateUploadFile, once the awaited upload returns.
 */
package com.example.yunlian.farmer.employ.needfarmer

import com.example.yunlian.farmer.base.IBaseView

interface NeedFarmerView : IBaseView {
    fun updateUploadFile()
}
