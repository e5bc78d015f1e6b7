/*
 * Gives the tab layout one tab's title and two icon Ints through the CustomTabEntity interface.
 * Each getter returns the value passed to the constructor unchanged.
 */
package com.example.yunlian.farmer.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(var title:String,private val selectIcon:Int,private val unSelectIcon:Int):CustomTabEntity {
    override fun getTabUnselectedIcon(): Int {
       return unSelectIcon
    }

    override fun getTabSelectedIcon(): Int {
        return selectIcon
    }

    override fun getTabTitle(): String {
        return title
    }

}
