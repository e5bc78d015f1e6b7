/*
 * Lets the presenter hand a loaded FoundBean page to the screen, on top of the IBaseView states.
 */
package com.example.yunlian.farmer.mine.publish.news

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.FoundBean

interface MineNewsView : IBaseView {
    fun updateData(data: FoundBean)
}
