/*
 * Hosts four tab pages in one container and switches between them with a bottom tab bar. Each page
 * fragment is created on first selection, added under a tag, and afterwards only hidden or shown.
 * When the activity is recreated, onCreate restores the selected index and finds the existing
 * fragments by tag, so switchFragment reuses them instead of adding copies. Tab taps and start-up
 * both go through switchFragment, which updates mIndex; onSaveInstanceState stores mIndex for the
 * next recreation.
 */
package com.example.yunlian.farmer.home

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.TabEntity
import com.example.yunlian.farmer.employ.FragmentEmploy
import com.example.yunlian.farmer.found.FragmentFound
import com.example.yunlian.farmer.mine.FragmentMine
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

class ActivityThreeRuralMain : KBaseActivity() {
    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Titles and both icon arrays are parallel: initTab reads all three with the same index, so
     * they must keep the same length and order.
     */
    private val mTitles = arrayOf("首页", "劳务", "资讯", "我的")
    private val mIconUnselectIds = intArrayOf(R.drawable.home_normal, R.drawable.task_unselect, R.drawable.found_unselect, R.drawable.ic_my_normal)
    private val mIconSelectIds = intArrayOf(R.drawable.home_selected, R.drawable.task_select, R.drawable.found_select, R.drawable.ic_my_selected)
   /**
    * Position of the visible page, from 0 to 3, saved under "currentTab".
    */
   private var mIndex=0
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusColor()
        val sdkInt = Build.VERSION.SDK_INT
        // The fragment manager restores fragments that were already added, so the fields are
        // rebound from their tags. Without this, the fields would stay null and switchFragment
        // would add a second fragment over the restored one.
        if (savedInstanceState != null) {
            mIndex = savedInstanceState.getInt("currentTab", 0)
            val fm = supportFragmentManager
            mHomeFragment = fm.findFragmentByTag("home") as? FragmentFarmerHome
            mTaskFragment = fm.findFragmentByTag("task") as? FragmentEmploy
            mFoundFragment = fm.findFragmentByTag("found") as? FragmentFound
            mMineFragment = fm.findFragmentByTag("mine") as? FragmentMine
        }
        // For example, if the saved index was 2, the third tab is selected and the Found fragment
        // is shown again.
        tabLayout.currentTab = mIndex
        switchFragment(mIndex)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("currentTab", mIndex)
    }
    val tabLayout: CommonTabLayout by bindView(R.id.tab_layout)
    private fun initTab() {
        for (i in mTitles.indices) {
            // TabEntity receives the selected icon before the unselected one.
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        tabLayout.setTabData(mTabEntities)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchFragment(position)
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {

            }
        })
    }
    private var mHomeFragment: FragmentFarmerHome? = null
    private var mTaskFragment: FragmentEmploy? = null
    private var mFoundFragment: FragmentFound? = null
    private var mMineFragment: FragmentMine? = null


    override fun layoutResId(): Int =R.layout.activity_three_rural_main

    override fun initData() {
    }

    override fun initView() {
      initTab()

    }

    override fun loadData() {
    }
    /**
     * Every other page is hidden in the same transaction, so only one page is visible after the
     * commit.
     */
    private fun switchFragment(position: Int){
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        hideAllFragments(transaction)
        when (position) {
            0 -> {
                // show returns the transaction, which is not null, so the block runs only when the
                // field is null; the page is then created and added under the tag that onCreate
                // looks up.
                if (mHomeFragment?.let { transaction.show(it) } == null) {
                    mHomeFragment =FragmentFarmerHome.getInstance();
                    transaction.add(R.id.container, mHomeFragment!!, "home")
                }
            }

            1 -> {
                if (mTaskFragment?.let { transaction.show(it) } == null) {
                    mTaskFragment = FragmentEmploy.getInstance();
                    transaction.add(R.id.container, mTaskFragment!!, "task")
                }
            }

            2 -> {
                if (mFoundFragment?.let { transaction.show(it) } == null) {
                    mFoundFragment = FragmentFound.getInstance()
                    transaction.add(R.id.container, mFoundFragment!!, "found")
                }
            }
            3 -> {
                if (mMineFragment?.let { transaction.show(it) } == null) {
                    mMineFragment = FragmentMine.getInstance()
                    transaction.add(R.id.container,  mMineFragment!!, "mine")
                }
            }
        }
        mIndex = position
        tabLayout.currentTab = mIndex // 切换Tab条目
        // Allowing state loss lets a switch commit even after the state has been saved.
        transaction.commitAllowingStateLoss()
    }
    /**
     * Fields that are null belong to pages never added, so they are skipped.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        if (mHomeFragment != null)
            transaction.hide(mHomeFragment!!)
        if (mTaskFragment != null)
            transaction.hide(mTaskFragment!!)
        if (mFoundFragment != null)
            transaction.hide(mFoundFragment!!)
        if (mMineFragment != null)
            transaction.hide(mMineFragment!!)
    }


}
