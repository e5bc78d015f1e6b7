/*
 * Shows article categories as a tabbed pager. initData creates a FoundCatPresenter and asks for
 * the categories. updateData then receives them, turns the tab strip white and builds one
 * FragmentFoundTab page per category. Each page gets its category id under the "ArticleType"
 * argument key. The publish button opens the news publishing screen.
 */
package com.example.yunlian.farmer.found

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseFragment
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FoundCatBean
import com.example.yunlian.farmer.found.publish.ActivityPublishNews
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

class FragmentFound : KBaseFragment(), FoundCatView {
    val tabLayout: SmartTabLayout by bindView(R.id.viewpagertab)
    val mViewPager: ViewPager by bindView(R.id.employ_pager)
    private var mItemAdapter: FragmentPagerItemAdapter? = null
    val mTitleBar: View by bindView(R.id.title_bar_layout)
    val mPublish: View by bindView(R.id.publish_task)
    var mPresenter: FoundCatPresenter? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_found
    }

    override fun initView() {
        mPublish.setOnClickListener {
            ActivityPublishNews.goToActivity(activity!!)
        }
    }

    private fun initTab(data: FoundCatBean?) {
        val items = FragmentPagerItems(context)
        data?.cat!!.forEach {
            val bundle = Bundle()
            // The tab title comes from cat_name, while the page's bundle carries only the category
            // id.
            bundle.putString("ArticleType", it.cat_id)
            items.add(
                FragmentPagerItem.of(
                    it.cat_name,
                    FragmentFoundTab::class.java,
                    bundle
                )
            )
        }
        // Pages are child fragments of this one, so they use childFragmentManager. Calling initTab
        // again swaps in a new adapter with a fresh page list.
        mItemAdapter = FragmentPagerItemAdapter(childFragmentManager, items)
        mViewPager.adapter = mItemAdapter
        // Must come after the adapter is set, because the tab strip builds its tabs from the
        // pager's adapter.
        tabLayout.setViewPager(mViewPager)
    }

    /**
     * Loading starts in initData, so nothing is deferred here.
     */
    override fun lazyLoad() {
    }

    override fun initData() {
        mPresenter = FoundCatPresenter(this)
        mPresenter?.getFoundCat()
    }

    override fun updateData(data: FoundCatBean) {
        tabLayout.setBackgroundColor(Color.WHITE)
        initTab(data)
    }

    /**
     * This screen shows no loading, error or empty state, so these callbacks do nothing.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    override fun showError() {
    }

    override fun showEmpty() {
    }

    companion object {
        fun getInstance(): FragmentFound {
            val fragment = FragmentFound()
            fragment.arguments = Bundle()
            return fragment
        }
    }

}
