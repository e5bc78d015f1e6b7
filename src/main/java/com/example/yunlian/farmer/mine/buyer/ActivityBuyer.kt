/*
 * Screen that hosts three FragmentBuyer pages under tabs. Each page gets a TYPE code and the
 * seller flag. initData reads the IS_SELLER extra and picks the tab labels. initView then sets the
 * title and builds the tabs from those labels, so it relies on initData having run first.
 */
package com.example.yunlian.farmer.mine.buyer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

class ActivityBuyer: KBaseActivity() {
    private var mItemAdapter: FragmentPagerItemAdapter? = null
    private val mTabLayout: SmartTabLayout by bindView(R.id.viewpagertab)
    private val mViewPager: ViewPager by bindView(R.id.employ_pager)
    private val mTitle: TextView by bindView(R.id.title_tv)
    private val mBack: ImageView by bindView(R.id.back_iv)

    private var isSeller = false                  //用户、卖家

    /**
     * tabsType and tabsName are matched by index. initTab loops over tabsType and indexes
     * tabsName, so both lists must be the same length.
     */
    private var tabsType = arrayListOf(1, 2, 3)
    private var tabsName = arrayListOf("待发货","待收货","已收货")
    companion object{
        // This is the entry point that sets the IS_SELLER extra read back in initData.
        fun gotoActivity(context: Context, isSeller: Boolean) {
            var intent= Intent(context,ActivityBuyer::class.java)
            intent.putExtra("IS_SELLER", isSeller)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // A missing extra gives false, which opens the buyer view.
        isSeller = intent.getBooleanExtra("IS_SELLER",false)
        tabsName = if(isSeller){
            arrayListOf("待发货","待用户确认收货","已完成")
        }else{
            arrayListOf("待发货","待收货","已收货")
        }
    }

    override fun initView() {
        mTitle.text = if(isSeller){"我是卖家"}else{"我是买家"}
        setStatusColor()
        initTab()
        mBack.setOnClickListener { finish() }
    }

    private fun initTab() {
        var items=FragmentPagerItems(this)
        // For example, i = 1 gives TYPE 2, labelled 待收货 for a buyer or 待用户确认收货 for a seller.
        for (i in 0 until tabsType.size){
            val bundle = Bundle()
            bundle.putInt("TYPE",tabsType[i])
            bundle.putBoolean("IS_SELLER",isSeller)
            items.add(FragmentPagerItem.of(tabsName[i], FragmentBuyer::class.java,bundle))
        }
        mItemAdapter = FragmentPagerItemAdapter(
            supportFragmentManager,items)
        mViewPager.adapter = mItemAdapter
        mTabLayout.setViewPager(mViewPager)
    }

    override fun layoutResId(): Int = R.layout.activity_buyer

    /**
     * Nothing is loaded here; each FragmentBuyer page is given its own TYPE and seller flag.
     */
    override fun loadData() {
    }

}
