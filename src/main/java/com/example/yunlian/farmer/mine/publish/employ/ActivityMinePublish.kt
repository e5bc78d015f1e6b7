/*
 * Opens a screen with six tabbed pages listing the user's own posts. initTab builds one pager page
 * for each entry of tabsType. Each page gets a Bundle with that entry as CAT_ID and an empty
 * KEYWORDS, and the fragment class is picked by position. The pages then go into an adapter that
 * is attached to the ViewPager and the tab strip.
 */
package com.example.yunlian.farmer.mine.publish.employ

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.mine.publish.news.FragmentPublishNews
import com.example.yunlian.farmer.mine.publish.product.FragmentMineProduct
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

import kotlin.jvm.JvmStatic

class ActivityMinePublish : KBaseActivity() {
    companion object {

        @JvmStatic
        fun gotoActivity(context: Context) {
            context.startActivity(Intent(context, ActivityMinePublish::class.java))
        }
    }

    private var mItemAdapter: FragmentPagerItemAdapter? = null
    val tabLayout: SmartTabLayout by bindView(R.id.viewpagertab)
    val mViewPager: ViewPager by bindView(R.id.employ_pager)
    val mTitleBar: View by bindView(R.id.title_bar_layout)
    val mBack: ImageView by bindView(R.id.back_iv)
    /**
     * Index-parallel to tabsName: values repeat, so a tab is identified by its position, not by
     * its category id alone.
     */
    val tabsType = arrayListOf("1","2","1","2","3","4")
    var tabsName = arrayListOf("农产品","资讯", "招劳务工","我要务工", "出租农具","需求农具")
    override fun initView() {
        setStatusColor()
        initTab()
        mBack.setOnClickListener { finish() }
    }

    private fun initTab() {
        val pages = FragmentPagerItems(this)
        tabsType.forEachIndexed { index, _ ->
            val bundle = Bundle()
            bundle.putString("CAT_ID", tabsType[index])
            bundle.putString("KEYWORDS", "")
            // Position 0 shows the product list and 1 the news list. Positions 2 to 5 all share
            // FragmentMineEmploy and differ only by CAT_ID; for example, index 4 ("出租农具") gets
            // "3".
            when (index) {
                0 -> {
                    pages.add(FragmentPagerItem.of(tabsName[index], FragmentMineProduct::class.java, bundle))
                }
                1 -> {
                    pages.add(FragmentPagerItem.of(tabsName[index], FragmentPublishNews::class.java, bundle))
                }
                else->{
                    pages.add(FragmentPagerItem.of(tabsName[index], FragmentMineEmploy::class.java, bundle))
                }
            }

        }
        mItemAdapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        mViewPager.adapter = mItemAdapter
        // The adapter is set on the pager first because the tab strip builds its tabs from the
        // pager's adapter.
        tabLayout.setViewPager(mViewPager)
    }

    override fun loadData() {

    }

    override fun initData() {

    }

    override fun layoutResId(): Int = R.layout.activity_mine_publish

}
