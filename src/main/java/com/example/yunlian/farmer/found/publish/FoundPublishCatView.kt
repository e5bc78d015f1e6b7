/*
 * Screen callbacks for publishing: receive the loaded article category data and learn when a
 * publish succeeds.
 */
package com.example.yunlian.farmer.found.publish

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.FoundCatBean

interface FoundPublishCatView: IBaseView {

    fun updateData(data: FoundCatBean)

    fun publishSuccess()

}
