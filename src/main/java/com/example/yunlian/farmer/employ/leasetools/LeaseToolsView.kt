/*
 * The view LeaseToolsPresenter tells, through updateUploadFile, once the awaited upload returns.
 */
package com.example.yunlian.farmer.employ.leasetools

import com.example.yunlian.farmer.base.IBaseView

interface LeaseToolsView : IBaseView {
    fun updateUploadFile()
}
