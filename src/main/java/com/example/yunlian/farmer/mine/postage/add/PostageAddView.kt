/*
 * Callbacks the presenter calls once an add or an update request succeeds.
 */
package com.example.yunlian.farmer.mine.postage.add

import com.example.yunlian.farmer.base.IBaseView

interface PostageAddView : IBaseView {
    fun addSuccess()

    fun updateSuccess()
}
