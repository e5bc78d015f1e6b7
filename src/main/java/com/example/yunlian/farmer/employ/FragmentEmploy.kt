/*
 * Hosts a four-tab pager of FragmentEmployData pages and keeps the title and the publish button in
 * step with the selected tab. initView builds the tabs first through initTab, then shows the first
 * tab name and listens for page changes, which store the index in mCurrentPosition and show that
 * tab's name. The publish click reads mCurrentPosition to pick an activity, so tabsType, tabsName
 * and the when branches must keep the same index order.
 */
package com.example.yunlian.farmer.employ

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseFragment
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.employ.imfarmer.ActivityIamFarmer
import com.example.yunlian.farmer.employ.leasetools.ActivityLeaseTools
import com.example.yunlian.farmer.employ.needfarmer.ActivityNeedFarmer
import com.example.yunlian.farmer.employ.needtools.ActivityNeedTools
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

class FragmentEmploy : KBaseFragment() {

    /**
     * Index of the selected page, from 0 to 3. It starts at 0 to match the pager's first page, and
     * only onPageSelected changes it.
     */
    var mCurrentPosition = 0
    private var mItemAdapter: FragmentPagerItemAdapter? = null
    val tabLayout: SmartTabLayout by bindView(R.id.viewpagertab)
    val mViewPager: ViewPager by bindView(R.id.employ_pager)
    val mTitleBar: View by bindView(R.id.title_bar_layout)
    val mTitleTv:TextView by bindView(R.id.title_tv)
    val mPublishTask:TextView by bindView(R.id.publish_task)
    /**
     * tabsType and tabsName are paired by index, so both lists must stay the same length. For
     * example, index 2 gets CAT_ID "3" and the third title.
     */
    val tabsType: ArrayList<String> = arrayListOf("1", "2", "3", "4")
    var tabsName:ArrayList<String> = arrayListOf("招劳务工","我要务工","出租农具","需求农具")

    companion object {
        // Attaches an empty arguments Bundle; nothing in this class reads it.
        fun getInstance(): FragmentEmploy {
            val employ = FragmentEmploy()
            val bundle = Bundle()
            employ.arguments = bundle
            return employ
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_employ
    }

    override fun lazyLoad() {

    }

    override fun initData() {

    }

    override fun initView() {
        initTab()
        mTitleTv.text = tabsName[0]
        tabLayout.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                mCurrentPosition = position
                mTitleTv.text = tabsName[mCurrentPosition]
            }

        })
        // The publish button opens the form matching the currently selected tab
        mPublishTask.setOnClickListener {
            when(mCurrentPosition){
                // context!! throws if the fragment is detached when the click fires, and an index
                // outside 0..3 matches no branch, so the click does nothing.
                0-> ActivityNeedFarmer.goToActivity(context!!)
                1-> ActivityIamFarmer.goToActivity(context!!)
                2-> ActivityLeaseTools.goToActivity(context!!)
                3-> ActivityNeedTools.goToActivity(context!!)
            }
        }
    }

    private fun initTab() {
        // Every tab uses the same FragmentEmployData class and differs only in its arguments. For
        // example, index 0 gets CAT_ID "1", an empty KEYWORDS and the title tabsName[0].
        val items = FragmentPagerItems(context)
        tabsType.forEachIndexed { index, s ->
            val bundle = Bundle()
            bundle.putString("CAT_ID", s)
            bundle.putString("KEYWORDS", "")
            items.add(FragmentPagerItem.of(tabsName[index], FragmentEmployData::class.java, bundle))
        }
        // childFragmentManager is used because the pages are fragments nested inside this
        // fragment.
        mItemAdapter = FragmentPagerItemAdapter(childFragmentManager, items)
        mViewPager.adapter = mItemAdapter
        tabLayout.setViewPager(mViewPager)
    }

}
