/*
 * Shows the user's own products as a paged list that can be refreshed, extended and re-sorted by
 * three tabs. initData reads the arguments and creates the presenter and the adapter over mDatas,
 * initView wires the refresh gestures and the tabs, and lazyLoad asks for page 1. Each request is
 * built by setDataParms from the current page, the sort fields and the token. The presenter
 * answers through updateSearchData, which replaces or extends mDatas depending on isRefresh, and
 * through the show/hide methods, which switch the status view and the refresh gestures. While
 * mPresenter is still null, the safe calls skip the request.
 */
package com.example.yunlian.farmer.mine.publish.product

import android.graphics.drawable.Drawable
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseFragment
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FarmerSearchBean
import com.example.yunlian.farmer.bean.FarmerSearchDataBean
import com.example.yunlian.farmer.bean.MineProductParm
import com.example.yunlian.view.XRadioGroup
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class FragmentMineProduct : KBaseFragment(), MineProductView{

    private val mRefreshLayout : SmartRefreshLayout by bindView(R.id.refreshLayout)

    private val mSearchRv : RecyclerView by bindView(R.id.search_cat_rv)

    private val mGroup : XRadioGroup by bindView(R.id.tab_group)

    private val mCommon : RadioButton by bindView(R.id.composite_rd)

    private val mSalesNum : RadioButton by bindView(R.id.sales_num)

    private val mSalesPrice : RadioButton by bindView(R.id.sales_price)

    private val multipleStatusView : MultipleStatusView by bindView(R.id.multipleStatusView)

    private var mAdapter : PublishProductAdapter? = null

    /**
     * The adapter is given this list, and updateData is called after each change made to it here.
     */
    private var mDatas : ArrayList<FarmerSearchDataBean> = arrayListOf()

    private var mCatId : String = ""
    private var mKeywords : String = ""

    /**
     * Read together with isRefresh: after a refresh the request is for page 1 and the response
     * replaces the list. After a load-more the page number has already gone up and the response is
     * appended.
     */
    private var currentPage : Int = 1
    private val pageSize : Int = 10
    private var currentSeletRadio:RadioButton? = null
    //排序的方式
    private var orderBy: String = "goods_id"
    private var sort: String = "DESC"

    private var mPresenter : MineProductPresenter? = null

    private var isRefresh : Boolean = true
    /**
     * Direction toggles for each tab. For example, isSalesNum false means the next tap on the
     * sales tab sorts ASC, and resetChecked then flips the toggle to true.
     */
    private var isCommon :Boolean = false
    private var isSalesNum :Boolean =false
    private var isPrice :Boolean =false

    override fun initView() {
        mRefreshLayout.setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                currentPage = 1
                isRefresh = true
                mPresenter?.getMineProductData(setDataParms())
            }

        })

        mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is increased before setDataParms reads it, so the first load-more after
                // a refresh asks for page 2.
                currentPage++
                isRefresh = false
                mPresenter?.getMineProductData(setDataParms())
            }

        })
        initTabGroup()
    }

    override fun lazyLoad() {

        currentSeletRadio=mCommon
        // A rebuilt view starts over from page 1.
        currentPage = 1
        isRefresh = true

        mPresenter?.launchTokenData()
        mPresenter?.getMineProductData(setDataParms())
    }

    /**
     * Reads the fields at call time, so every caller sets currentPage, orderBy and sort first.
     * activity!! throws if the fragment is not attached.
     */
    private fun setDataParms() : MineProductParm{
        return MineProductParm(
            currentPage,
            pageSize,
            TokenUtil.getToken(activity!!),
            orderBy,
            sort
        )
    }
    override fun initData() {
        // Both arguments must be present, because the !! throws when either key is missing.
        mCatId = arguments!!.getString("CAT_ID")!!
        mKeywords = arguments!!.getString("KEYWORDS")!!


        mPresenter = MineProductPresenter(this)

        mAdapter =
            PublishProductAdapter(activity!!, mDatas)
        val linearLayoutManager = LinearLayoutManager(activity)
        mSearchRv.layoutManager = linearLayoutManager
        mSearchRv.adapter = mAdapter

    }

    override fun updateSearchData(searchData: FarmerSearchBean) {
        // Both indicators are stopped whatever the mode, so neither keeps spinning after a
        // response.
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()

        if (isRefresh) {
            // An empty first page switches to the empty state, which also turns off both gestures.
            if (searchData.lists==null || searchData.lists!!.isEmpty()) {

                showEmpty()
            } else {
                mDatas.clear()
                mDatas.addAll(searchData.lists!!)
                mAdapter?.updateData()
            }
        } else {

            if (searchData.lists==null || searchData.lists!!.isEmpty()) {
                // An empty or null page while loading more tells the layout that no further pages
                // exist.
                mRefreshLayout.setNoMoreData(true)
            } else {
                mDatas.addAll(searchData.lists!!)
                mAdapter?.updateData()
            }

        }

    }

    override fun showLoading() {

        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        // The full-screen loading view is shown only when nothing is listed yet, so rows already
        // shown stay visible while paging.
        if (mDatas.isEmpty()) {
            multipleStatusView.showLoading()
        }
    }

    override fun hideLoading() {
        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        multipleStatusView.showContent()
    }

    override fun showError() {
        // Both gestures are turned off until showLoading or hideLoading turns them back on.
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView?.showEmpty()
    }
    private fun initTabGroup() {
        val up = resources.getDrawable(R.drawable.price_up)
        // setCompoundDrawables draws with the drawable's own bounds, so each icon gets bounds from
        // its minimum size before use.
        up.setBounds(0, 0, up.minimumWidth, up.minimumHeight)
        val down = resources.getDrawable(R.drawable.price_down)
        down.setBounds(0, 0, down.minimumWidth, down.minimumHeight)
        val drawableDefault = resources.getDrawable(R.drawable.private_select_no)
        drawableDefault.setBounds(0, 0, drawableDefault.minimumWidth, drawableDefault.minimumHeight)
        // The composite tab always goes back to goods_id DESC, clears both toggles and gives both
        // other tabs the default icon, so the next sales or price tap starts at ASC.
        mCommon.setOnClickListener {
            isRefresh = true
            currentPage = 1
            mCommon.isChecked = true
            mSalesNum.setCompoundDrawables(null, null, drawableDefault, null)
            mSalesPrice.setCompoundDrawables(null, null, drawableDefault, null)
            isSalesNum = false
            isPrice = false
            orderBy = "goods_id"
            sort = "DESC"
            mPresenter?.getMineProductData(setDataParms())
        }

        mSalesNum.setOnClickListener {
            mSalesNum.isChecked = true
            isRefresh = true
            currentPage = 1
            orderBy = "shop_num"
            // First tap: ASC with the up icon, and resetChecked(1) sets isSalesNum to true. Second
            // tap: DESC with the down icon, and the flag flips back to false, so taps keep
            // alternating.
            if (!isSalesNum) {
                sort = "ASC"
                resetChecked(1, up, mSalesNum, drawableDefault)
            } else {
                sort = "DESC"
                resetChecked(1, down, mSalesNum, drawableDefault)
            }
            mPresenter?.getMineProductData(setDataParms())
        }

        mSalesPrice.setOnClickListener {
            mSalesPrice.isChecked = true
            isRefresh = true
            currentPage= 1
            orderBy = "shop_price"
            // Same alternation as the sales tab, using isPrice and shop_price.
            if (!isPrice) {
                sort = "ASC"
                resetChecked(2, up, mSalesPrice, drawableDefault)
            } else {
                sort = "DESC"
                resetChecked(2, down, mSalesPrice, drawableDefault)
            }
            mPresenter?.getMineProductData(setDataParms())
        }
    }
    //重置checked
    private fun resetChecked(position: Int, drawable: Drawable, radioButton: RadioButton, defaultDrawable: Drawable) {
        // position chooses which other tab gets the default icon and which toggle flips, while the
        // rest are cleared: 1 means sales, 2 means price, 0 resets both and flips isCommon. 3 does
        // nothing and any other value throws.
        when (position) {
            0 -> {
                mSalesNum.setCompoundDrawables(null, null, defaultDrawable, null)
                mSalesPrice.setCompoundDrawables(null, null, defaultDrawable, null)
                radioButton.setCompoundDrawables(null, null, drawable, null)
                isCommon = !isCommon
                isSalesNum = false
                isPrice = false
            }
            1 -> {
                mSalesPrice.setCompoundDrawables(null, null, defaultDrawable, null)
                radioButton.setCompoundDrawables(null, null, drawable, null)
                isSalesNum = !isSalesNum
                isCommon = false
                isPrice = false
            }
            2 -> {
                mSalesNum.setCompoundDrawables(null, null, defaultDrawable, null)
                radioButton.setCompoundDrawables(null, null, drawable, null)
                isPrice = !isPrice
                isCommon = false
                isSalesNum = false
            }
            3 -> {

            }

            else ->
                throw Exception()
        }
    }
    /**
     * Layout that holds the views bound by the delegates above.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_mine_product
}
