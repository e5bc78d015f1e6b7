/*
 * Lets the category presenter deliver top-level and second-level category results to the screen.
 */
package com.example.yunlian.farmer.cat

import com.example.yunlian.farmer.base.IBaseView
import com.example.yunlian.farmer.bean.CatBean
import com.example.yunlian.farmer.bean.CatChiledBean

/**
 * 分类 view
 */
interface CatView : IBaseView {
    /**
     * 更新  一级分类数据
     */
    fun updateCatData(cat:CatBean)

    /**
     * Receives the second-level groups for the chosen category.
     */
    fun updateCatDetailData(catChiledBean: CatChiledBean)

}
