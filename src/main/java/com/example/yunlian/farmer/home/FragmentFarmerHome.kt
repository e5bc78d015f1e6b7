/*
 * Runs the farmer home screen: a banner, a four-column category grid, an ad image and a paged list
 * of recommended goods, with pull-to-refresh and load-more. initData creates FarmerHomePresenter;
 * lazyLoad and the refresh listener ask it for home data, config and a page of recommendations.
 * Results come back through the FarmerHomeView callbacks, such as updateData, updateConfig,
 * updateRecommond and the loading, error and empty states. The listeners set mCurrentPage and
 * isRefresh before each request, and updateRecommond reads isRefresh to decide whether to replace
 * or append. Touch and scroll listeners fade the title bar's background with the scroll offset.
 */
package com.example.yunlian.farmer.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseFragment
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FarmerConfigBean
import com.example.yunlian.farmer.bean.FarmerHomeAdBean
import com.example.yunlian.farmer.bean.FarmerHomeAdGoodsBean
import com.example.yunlian.farmer.bean.FarmerHomeBean
import com.example.yunlian.farmer.bean.FarmerHomeCatBean
import com.example.yunlian.farmer.bean.FarmerRecommondBean
import com.example.yunlian.farmer.home.presenter.FarmerHomePresenter
import com.example.yunlian.farmer.home.presenter.FarmerHomeView
import com.example.yunlian.farmer.home.publish.ActivityPublishProduct
import com.example.yunlian.farmer.search.ActivitySearch
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.PreUtils
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class FragmentFarmerHome : KBaseFragment(), FarmerHomeView {

    companion object {

        /**
         * Each call builds a new fragment.
         */
        fun getInstance(): FragmentFarmerHome {
            return FragmentFarmerHome();
        }

    }

    override fun getLayoutResId(): Int = R.layout.activity_three_rural_home
    private val mBack: ImageView by bindView(this, R.id.back_iv)
    private val mBanner: BGABanner by bindView(this, R.id.banner_three_rural)
    private val mCatRv: RecyclerView by bindView(this, R.id.home_cat_rv)
    private val mRecommondTv: TextView by bindView(this, R.id.rc_tv)
    private val mHomeAdIv: ImageView by bindView(this, R.id.home_ad_iv)
    private val mSearchTv: ImageView by bindView(this, R.id.right_iv)
    private val mRootView: View by bindView(this, R.id.root_view)
    private val mRecommondRv: RecyclerView by bindView(this, R.id.home_recommond_rv)
    private val mPublish: TextView by bindView(this, R.id.publish_product)
    private val mRefreshLayout: SmartRefreshLayout by bindView(this, R.id.refreshLayout)
    private val mScrollView: NestedScrollView by bindView(this, R.id.scroll_view)
    private val titleBar: RelativeLayout by bindView(this,R.id.title_bar_layout)
    /**
     * Created in initData. While it is null, every ?. request below is skipped.
     */
    private var mPresenter: FarmerHomePresenter? = null
    private var mCatAdapter: ThreeRuralCatAdapter? = null
    private var mRecommondAdapter: ThreeRuralRecommondAdapter? = null
    /**
     * The category and recommendation adapters are built over these lists. Changes to
     * recommondDatas show only after notifyDataSetChanged.
     */
    private var catDatas: MutableList<FarmerHomeCatBean> = mutableListOf()
    private var recommondDatas: MutableList<FarmerHomeAdGoodsBean> = mutableListOf()
    private var mCurrentPage = 1
    private val pageSize = 10
    /**
     * Set by the refresh and load-more listeners and read in updateRecommond. True replaces the
     * list, false appends to it.
     */
    private var isRefresh = true
    override fun initData() {
        mPresenter = FarmerHomePresenter(this)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {

        // The status view is looked up here by id rather than bound like the fields above.
        mLayoutStatusView = view?.findViewById(R.id.multipleView) as MultipleStatusView
        initCatRv()
        initRecommondRv()
        mSearchTv.setOnClickListener {
            ActivitySearch.goToActivity(activity!!, "0", true)
        }
        mRefreshLayout.setOnRefreshListener {
            // Resets to the first page so the reply replaces the list instead of adding to it.
            mCurrentPage = 1
            isRefresh = true
            mPresenter?.getFarmerHomeData()
            mPresenter?.getConfig()
            mPresenter?.getHomeRecommond(mCurrentPage, pageSize)
        }

        mRefreshLayout.setOnLoadMoreListener {
            // Moves to the next page before asking for it. The reply is appended to the list.
            mCurrentPage++
            isRefresh = false
            mPresenter?.getHomeRecommond(mCurrentPage, pageSize)
        }

        mBack.setOnClickListener {
            activity?.finish()
        }

        mPublish.setOnClickListener {
            ActivityPublishProduct.goToActivity(activity!!)
        }

        // Each of these touch listeners returns false, so the view still handles the touch and
        // scrolls as usual. ACTION_MOVE only refreshes the title bar colour.
        mScrollView.setOnTouchListener { v, event ->
            if (event.action === MotionEvent.ACTION_MOVE) {
                myScroll()
            }
            false
        }

        mCatRv.setOnTouchListener { v, event ->
            if (event.action === MotionEvent.ACTION_MOVE) {
                myScroll()
            }
            false
        }

        mRecommondRv.setOnTouchListener { v, event ->
            if (event.action === MotionEvent.ACTION_MOVE) {
                myScroll()
            }
            false
        }

        // Clears the title bar again once the view settles back at the top.
        mScrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                change()
            }
        }

    }

    /**
     * Sets the title bar colour from the scroll offset. At or above the top it is transparent,
     * past height it is solid grey, and in between alpha rises in proportion to scrollY/height.
     */
    private fun myScroll() {
        val scrollY: Int = mScrollView.getScrollY() //当前的像素
        if (scrollY <= 0) { //滚动到了顶部
            change()
        } else if (1 > scrollY || height < scrollY) { //在当前距离,小于或大于渐变距离时
            titleBar.setBackgroundColor(Color.argb(255,220,220,220))
        } else {
            val alpha = scrollY * 255 / height
            titleBar.setBackgroundColor(Color.argb(alpha,220,220,220))
        }
    }

    private var height:Int = 0
    /**
     * Makes the title bar fully transparent, keeping the same grey.
     */
    fun change(){
        titleBar.setBackgroundColor(Color.argb(0,220,220,220))
    }

    private fun initCatRv(){
        mCatAdapter = ThreeRuralCatAdapter(context!!, catDatas)
        mCatRv.layoutManager = GridLayoutManager(context!!, 4)
        mCatRv.adapter = mCatAdapter
    }

    private fun initRecommondRv(){
        mRecommondAdapter = ThreeRuralRecommondAdapter(context!!, recommondDatas)
        mRecommondRv.layoutManager = LinearLayoutManager(context!!)
        mRecommondRv.adapter = mRecommondAdapter
    }

    /**
     * Sends all three requests with the current page, which is 1 on the first load.
     */
    override fun lazyLoad() {
        mPresenter?.getFarmerHomeData()
        mPresenter?.getConfig()
        mPresenter?.getHomeRecommond(mCurrentPage,pageSize)
    }

    /**
     * Shows the content that showError or showEmpty may have hidden, then fills the categories,
     * banner and single ad image. Both lists are dereferenced with !!.
     */
    override fun updateData(farmerHomeBean: FarmerHomeBean) {
        mRootView.visibility = View.VISIBLE
        mCatRv.setBackgroundColor(Color.WHITE)
        mRecommondTv.visibility = View.VISIBLE
        mCatAdapter?.setData(farmerHomeBean.cat_lists!!)
        setBannerData(farmerHomeBean.ad_lists!!)
        ImageLoader.load(farmerHomeBean.ad_m?.ad_url, mHomeAdIv, R.drawable.icon_default)
    }

    /**
     * Both finish calls are made because the reply does not say whether a refresh or a load-more
     * is pending.
     */
    override fun updateRecommond(recommondBean: FarmerRecommondBean) {
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        if (isRefresh){
            // An empty first page returns early and keeps the items already shown.
            if (recommondBean.lists.isNullOrEmpty()){
                return
            }
            recommondDatas.clear()
            recommondDatas.addAll(recommondBean.lists!!)
            mRecommondAdapter?.notifyDataSetChanged()

        }else{
            // An empty later page means the end has been reached, so load-more is turned off.
            if (recommondBean.lists.isNullOrEmpty()){
                mRefreshLayout.setNoMoreData(true)
                return
            }
            recommondDatas.addAll(recommondBean.lists!!)
            mRecommondAdapter?.notifyDataSetChanged()
        }

    }

    override fun showLoading() {
        // The full-screen loading state appears only while catDatas is empty, so a refresh over
        // existing content does not cover it.
        if (catDatas.isEmpty()){
            mLayoutStatusView?.showLoading()
        }
    }

    override fun hideLoading() {
        mLayoutStatusView?.showContent()
    }

    /**
     * Hides the content behind the status view's error state. Only updateData makes it visible
     * again.
     */
    override fun showError() {
        mRootView.visibility = View.GONE
        mLayoutStatusView?.showError()
    }

    override fun showEmpty() {
        mRootView.visibility = View.GONE
        // The content is hidden even when catDatas is not empty. The empty view appears only when
        // catDatas is empty.
        if (catDatas.isEmpty()){
            mLayoutStatusView?.showEmpty()
        }
    }


    /**
     * A null or empty list returns early and leaves the banner as it was.
     */
    private fun setBannerData(banners: List<FarmerHomeAdBean?>?) {
        if (banners == null || banners.isEmpty()) {
            return
        }
        mBanner.setAdapter(object : BGABanner.Adapter<ImageView?, FarmerHomeAdBean?> {
            override fun fillBannerItem(banner: BGABanner?, itemView: ImageView?, model: FarmerHomeAdBean?, position: Int) {
                // Each page loads its model's ad_url, using icon_default as the placeholder.
                ImageLoader.load(model?.ad_url, itemView, R.drawable.icon_default)
            }

        })
        // Passes null in place of a list of tips.
        mBanner.setData(banners, null)
    }

    /**
     * Saves the six FarmConfig price strings to preferences under keys named after each field, so
     * they can be read back by key.
     */
    override fun updateConfig(config: FarmerConfigBean) {
        PreUtils.putString(activity, "farm_goods_publish_price", config.FarmConfig.farm_goods_publish_price)
        PreUtils.putString(activity, "farm_article_price", config.FarmConfig.farm_article_price)
        PreUtils.putString(activity, "farm_task_price_1", config.FarmConfig.farm_task_price_1)
        PreUtils.putString(activity, "farm_task_price_2", config.FarmConfig.farm_task_price_2)
        PreUtils.putString(activity, "farm_task_price_3", config.FarmConfig.farm_task_price_3)
        PreUtils.putString(activity, "farm_task_price_4", config.FarmConfig.farm_task_price_4)
    }

}
