/*
 * Shows a paged order list in a pull-to-refresh RecyclerView, asking for seller or buyer orders
 * depending on the IS_SELLER argument. Each refresh, load-more or resume resets or advances
 * mCurrentPage, sets isRefresh and asks BuyerPresenter for a page built by setParm. Results come
 * back through updateOrderData, which replaces mData on a refresh and appends to it on load-more.
 * The remaining view callbacks switch multipleStatusView between loading, content, error and
 * empty, and enable or disable refresh and load-more to match.
 */
package com.example.yunlian.farmer.mine.buyer

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseFragment
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.BuyerOrderBean
import com.example.yunlian.farmer.bean.BuyerOrderInfo
import com.example.yunlian.farmer.bean.BuyerParmBean
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class FragmentBuyer : KBaseFragment(), BuyerView {
    private val mRefreshLayout by bindView<SmartRefreshLayout>(R.id.refreshLayout)
    private val mContentRv by bindView<RecyclerView>(R.id.content_rv)
    private val multipleStatusView by bindView<MultipleStatusView>(R.id.multipleStatusView)
    /**
     * Decides whether each request goes to getSellerOrder or getBuyerOrder; it is set from
     * arguments in initData.
     */
    private var isSeller: Boolean = false

    private var mAdapter: BuyerAdapter? = null
    private var mPresenter: BuyerPresenter? = null

    /**
     * True for page-1 loads and false for load-more; updateOrderData reads it to choose between
     * replacing and appending.
     */
    private var isRefresh = true
    private var mCurrentPage = 1
    private val pageSize = 20
    private var mType = 1

    /**
     * The same list instance is given to BuyerAdapter, so it is changed in place and never
     * reassigned, otherwise the adapter would keep showing the old list.
     */
    private var mData = arrayListOf<BuyerOrderInfo>()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_refresh_load
    }

    override fun initView() {
        mAdapter = BuyerAdapter(activity!!, mData, isSeller)
        initRv()
        mRefreshLayout.setOnRefreshListener {
            mCurrentPage = 1
            isRefresh = true
            if (isSeller) {
                mPresenter?.getSellerOrder(setParm())
            } else {
                mPresenter?.getBuyerOrder(setParm())
            }
        }
        mRefreshLayout.setOnLoadMoreListener {
            // The page advances before the request, so going from 1 to 2 makes setParm ask for the
            // second page of 20.
            mCurrentPage++
            isRefresh = false
            if (isSeller) {
                mPresenter?.getSellerOrder(setParm())
            } else {
                mPresenter?.getBuyerOrder(setParm())
            }
        }
    }

    /**
     * Reloads from page 1 each time the fragment resumes, so returning from another screen shows
     * fresh orders.
     */
    override fun onResume() {
        mCurrentPage = 1
        isRefresh = true
        if (isSeller) {
            mPresenter?.getSellerOrder(setParm())
        } else {
            mPresenter?.getBuyerOrder(setParm())
        }
        super.onResume()
    }

    private fun initRv() {
        mContentRv.adapter = mAdapter
        mContentRv.layoutManager = LinearLayoutManager(activity)
    }

    override fun initData() {
        mPresenter = BuyerPresenter(this)
        // Arguments must be set or the !! unwrap fails; TYPE falls back to 1 and IS_SELLER to
        // false when the key is absent.
        mType = arguments?.getInt("TYPE", 1)!!
        isSeller = arguments?.getBoolean("IS_SELLER")!!
    }

    override fun lazyLoad() {
    }

    private fun setParm(): BuyerParmBean {
        return BuyerParmBean(mCurrentPage, pageSize, mType, TokenUtil.getToken(activity!!))
    }

    override fun updateOrderData(data: BuyerOrderBean) {
        mContentRv.visibility = View.VISIBLE
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        if (isRefresh) {
            // An empty first page replaces the list with the empty state.
            if (!data.lists.isNullOrEmpty()) {
                mData.clear()
                mData.addAll(data.lists!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                showEmpty()
            }
        } else {
            if (!data.lists.isNullOrEmpty()) {
                mData.addAll(data.lists!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                // An empty later page means the end was reached, so load-more reports no more
                // data.
                mRefreshLayout.setNoMoreData(true)
            }
        }
    }

    override fun showLoading() {
        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        // The full-screen loading view appears only while nothing is listed yet, so refreshing a
        // filled list keeps it visible.
        if (mData.isNullOrEmpty())
            multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    override fun showError() {
        mContentRv.visibility = View.GONE
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        mContentRv.visibility = View.GONE
        multipleStatusView.showEmpty()
    }
}
