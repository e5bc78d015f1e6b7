/*
 * The view ImFarmerPresenter tells, through updateUploadFile, once the awaited upload returns.
 */
package com.example.yunlian.farmer.employ.imfarmer

import com.example.yunlian.farmer.base.IBaseView

interface ImFarmerView : IBaseView {
    fun updateUploadFile()
}
