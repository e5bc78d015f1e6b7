/*
 * Screen contract that receives the FoundCatBean loaded by the category presenter.
 */
package com.example.yunlian.farmer.found

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.FoundCatBean

interface FoundCatView : IBaseView {
    fun updateData(data: FoundCatBean)
}
