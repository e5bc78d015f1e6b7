/*
 * View callback that is told when the need-tools upload has completed.
 */
package com.example.yunlian.farmer.employ.needtools

import com.example.yunlian.farmer.base.IBaseView

interface NeedToolsView : IBaseView {
    fun updateUploadFile()
}
