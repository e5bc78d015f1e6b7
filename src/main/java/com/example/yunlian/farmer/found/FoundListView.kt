/*
 * Contract through which a presenter delivers a loaded FoundBean to its screen.
 */
package com.example.yunlian.farmer.found

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.FoundBean

interface FoundListView : IBaseView {
    fun updateData(
            data: FoundBean
    )
}
