/*
 * Receives the postage details that the presenter fetches, on top of the shared IBaseView
 * contract.
 */
package com.example.yunlian.farmer.mine.postage

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.PostageBean

/**
 * 邮费模板的view
 */
interface PostageView : IBaseView {
    fun updatePostageInfo(info: PostageBean)
}
