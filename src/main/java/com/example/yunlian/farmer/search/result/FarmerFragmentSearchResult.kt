/*
 * Shows a paged list of search results for a category id and keyword, with three tabs that change
 * the sort order. initData reads the arguments and builds the presenter and an adapter over the
 * shared mDatas list, and lazyLoad sends the first request. Pull-to-refresh, load-more and tab
 * clicks each change the page and sort fields, then pass setDataParms() to the presenter. The
 * presenter answers through updateSearchData and the show/hide methods. Requests are skipped while
 * mPresenter is null, so initData must run before any of them.
 */
package com.example.yunlian.farmer.search.result

import android.graphics.drawable.Drawable
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseFragment
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FarmerSearchBean
import com.example.yunlian.farmer.bean.FarmerSearchDataBean
import com.example.yunlian.view.XRadioGroup
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class FarmerFragmentSearchResult: KBaseFragment(),SearchResultView {
    private val mRefreshLayout by bindView<SmartRefreshLayout>(R.id.refreshLayout)
    private val mSearchRv by bindView<RecyclerView>(R.id.search_cat_rv)
    private val mGroup by bindView<XRadioGroup>(R.id.tab_group)
    private val mCommon by bindView<RadioButton>(R.id.composite_rd)
    private val mSalesNum by bindView<RadioButton>(R.id.sales_num)
    private val mSalesPrice by bindView<RadioButton>(R.id.sales_price)
    private val multipleStatusView by bindView<MultipleStatusView>(R.id.multipleStatusView)
    /**
     * The adapter is built over this same list, so results are cleared and appended in place and
     * then updateData is called.
     */
    private var mDatas = ArrayList<FarmerSearchDataBean>()
    private var mPresenter: FarmerSearchResultPresenter ?= null
    private var mAdapter: SearchResultAdapter ?= null
    private var mCatId = ""
    private var mKeywords = ""
    /**
     * The page number starts at 1. Refreshes and tab clicks reset it to 1, and load-more adds one.
     */
    private var currentPage = 1
    private val pageSize = 10
    /**
     * This default order, goods_id DESC, is the same one the composite tab sets.
     */
    private var orderBy = "goods_id"
    private var sort = "DESC"
    private var isCommon = false
    /**
     * isSalesNum and isPrice pick the next sort direction for their tab: false gives ASC with the
     * up arrow, true gives DESC with the down arrow.
     */
    private var isSalesNum = false
    private var isPrice = false
    /**
     * When true, the next result replaces the list; when false, it is appended.
     */
    private var isRefresh = true
    private var currentSeletRadio : RadioButton ?= null

    override fun getLayoutResId(): Int = R.layout.fragment_search_result

    override fun initView() {
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                currentPage = 1
                isRefresh = true
                mPresenter?.getSearchData(setDataParms())
            }
        })

        mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // The page is incremented before the request, so the first load-more asks for page
                // 2.
                currentPage += 1
                isRefresh = false
                mPresenter?.getSearchData(setDataParms())
            }

        })

        initTabGroup()
    }

    override fun lazyLoad() {
        currentSeletRadio = mCommon
        mPresenter?.getSearchData(setDataParms())
    }

    /**
     * For the first load, this gives keywords and cat_id from the arguments, orderBy "goods_id",
     * sort "DESC", page "1" and pageSize "10", all as strings.
     */
    private fun setDataParms(): HashMap<String,String> {
        val params = HashMap<String,String>()
        params["keywords"] = mKeywords
        params["cat_id"] = mCatId
        params["orderBy"] = orderBy
        params["sort"] = sort
        params["page"] = currentPage.toString()
        params["pageSize"] = pageSize.toString()
        return params
    }

    override fun initData() {
        // The `!!` throws if the fragment has no arguments bundle.
        mCatId = arguments!!.getString("CAT_ID")
        mKeywords = arguments!!.getString("KEYWORDS")
        mPresenter = FarmerSearchResultPresenter(this)
        mAdapter = SearchResultAdapter(activity!!, mDatas)
        mSearchRv.layoutManager = LinearLayoutManager(activity)
        mSearchRv.adapter = mAdapter
    }

    override fun updateSearchData(searchData: FarmerSearchBean) {
        // Both indicators are finished whichever one started the request.
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        // On a refresh, a non-empty result replaces the list. An empty one shows the empty view,
        // and earlier rows stay in mDatas.
        if (isRefresh) {
            if (!searchData.lists.isNullOrEmpty()) {
                mDatas.clear()
                mDatas.addAll(searchData.lists!!)
                mAdapter?.updateData()
            }else{
                showEmpty()
            }
        }else{
            if (!searchData.lists.isNullOrEmpty()) {
                mDatas.addAll(searchData.lists!!)
                mAdapter?.updateData()
            }else{
                // An empty load-more page marks the end of the data, and currentPage keeps its
                // incremented value.
                mRefreshLayout.setNoMoreData(true)
            }
        }

    }

    override fun showLoading() {
        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        // The full-screen loading view is shown only when the list is empty. Otherwise the refresh
        // layout shows its own indicator.
        if (mDatas.isEmpty())
            multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        multipleStatusView.showContent()
    }

    override fun showError() {
        // Error and empty states turn off pull gestures. A later tab click still requests, and
        // showLoading turns them back on.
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
        // setCompoundDrawables draws using the drawable's bounds, so each arrow gets bounds at its
        // minimum size first.
        val drawableUp = resources.getDrawable(R.drawable.price_up)
        drawableUp.setBounds(0,0,drawableUp.minimumWidth,drawableUp.minimumHeight)
        val drawableDown = resources.getDrawable(R.drawable.price_down)
        drawableDown.setBounds(0,0,drawableDown.minimumWidth,drawableDown.minimumHeight)
        val drawableDefault = resources.getDrawable(R.drawable.private_select_no)
        drawableDefault.setBounds(0,0,drawableDefault.minimumWidth,drawableDefault.minimumHeight)

        mCommon.setOnClickListener {
            isRefresh = true
            currentPage = 1
            mCommon.isChecked = true
            // The other tabs are passed the default icon, so the sales and price tabs both lose
            // their arrows.
            resetChecked(0,drawableDefault,mSalesNum,drawableDefault)
            orderBy = "goods_id"
            sort = "DESC"
            mPresenter?.getSearchData(setDataParms())
        }

        mSalesNum.setOnClickListener {
            mSalesNum.isChecked = true
            isRefresh = true
            currentPage = 1
            orderBy = "shop_num"
            // resetChecked flips isSalesNum after the sort is chosen. Repeated clicks on this tab
            // give ASC, DESC, ASC, and so on.
            if (!isSalesNum){
                sort = "ASC"
                resetChecked(1,drawableUp,mSalesNum,drawableDefault)
            }else{
                sort = "DESC"
                resetChecked(1,drawableDown,mSalesNum,drawableDefault)
            }
            mPresenter?.getSearchData(setDataParms())
        }

        mSalesPrice.setOnClickListener {
            mSalesPrice.isChecked = true
            isRefresh = true
            currentPage = 1
            // This tab works like the sales tab. Picking another tab clears isPrice, so coming
            // back to price starts at ASC again.
            orderBy = "shop_price"
            if (!isPrice){
                sort = "ASC"
                resetChecked(2,drawableUp,mSalesPrice,drawableDefault)
            }else{
                sort = "DESC"
                resetChecked(2,drawableDown,mSalesPrice,drawableDefault)
            }
            mPresenter?.getSearchData(setDataParms())
        }

    }

    /**
     * Sets the default icon on the tabs not chosen and the given icon on radioButton. It then
     * flips the chosen tab's flag and clears the other flags. Position 0 is composite, 1 is sales
     * and 2 is price.
     */
    private fun resetChecked(position: Int, drawable:Drawable, radioButton:RadioButton,defaultDrawable:Drawable) {
        when(position) {
            0 -> {
                mSalesNum.setCompoundDrawables(null,null,defaultDrawable,null)
                mSalesPrice.setCompoundDrawables(null,null,defaultDrawable,null)
                radioButton.setCompoundDrawables(null,null, drawable,null)
                isCommon = !isCommon
                isSalesNum = false
                isPrice = false

            }
            1 -> {
                mSalesPrice.setCompoundDrawables(null,null,defaultDrawable,null)
                radioButton.setCompoundDrawables(null,null, drawable,null)
                isSalesNum = !isSalesNum
                isCommon = false
                isPrice = false
            }
            2 -> {
                mSalesNum.setCompoundDrawables(null,null,defaultDrawable,null)
                radioButton.setCompoundDrawables(null,null, drawable,null)
                isPrice = !isPrice
                isCommon = false
                isSalesNum = false
            }
            // Position 3 changes nothing.
            3 -> {

            }
            else ->{
                // Any position outside 0..3 throws.
                throw Exception()
            }
        }
    }
}
