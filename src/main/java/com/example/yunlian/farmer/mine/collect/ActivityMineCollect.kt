/*
 * Shows the user's collected items in a paged list with pull-to-refresh and load-more.
 * CollectPresenter requests pages of pageSize items with the stored token and calls back
 * updateData. updateData either replaces or extends mData, the list handed to the adapter, and
 * then notifies the adapter. The isRefresh flag is set just before each request and tells
 * updateData which of the two to do. Loading, error and empty states are shown through the
 * MultipleStatusView.
 */
package com.example.yunlian.farmer.mine.collect

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.MineCollectBean
import com.example.yunlian.farmer.bean.MineCollectInfo
import com.example.yunlian.farmer.bean.PageAndSizeAndTokenParm
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ActivityMineCollect : KBaseActivity(), CollectView {
    private var mPresenter: CollectPresenter? = null
    private var mAdapter: SearchResultAdapter? = null

    override fun layoutResId(): Int {
        return R.layout.activity_mine_collect
    }

    companion object {
        fun gotoActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, ActivityMineCollect::class.java)
            context.startActivity(intent)
        }
    }

    private val mMsgRv: RecyclerView by bindView(R.id.mine_msg_rv)
    private val mBack: ImageView by bindView(R.id.back_iv)
    private val mTitle: TextView by bindView(R.id.title_tv)
    private val mTitleBar: View by bindView(R.id.title_bar_layout)

    private val mRefreshLayout: SmartRefreshLayout by bindView(R.id.refreshLayout)

    private val multipleStatusView: MultipleStatusView by bindView(R.id.multipleStatusView)

    /**
     * Read in updateData to decide whether the reply replaces the list or is appended to it;
     * starts true so the first load fills the list.
     */
    private var isRefresh = true
    /**
     * Starts at 1. Refresh resets it to 1, and each load-more advances it once its page arrives.
     */
    private var mCurrentPage: Int = 1 // 当前页数
    private val pageSize = 20 // 每页条数
    /**
     * Handed to the adapter in initData and changed in place by updateData, which then calls
     * notifyDataSetChanged.
     */
    private var mData = arrayListOf<MineCollectInfo>()


    /**
     * The presenter and adapter are built here because loadData and both listeners call through
     * mPresenter and rely on mData being bound.
     */
    override fun initData() {
        mPresenter = CollectPresenter(this)
        mAdapter = SearchResultAdapter(this, mData)
        mMsgRv.layoutManager = LinearLayoutManager(this)
        mMsgRv.adapter = mAdapter
    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "我的收藏"
        mBack.setOnClickListener {
            finish()
        }
        // Refresh goes back to page 1 so that the reply replaces the whole list.
        mRefreshLayout.setOnRefreshListener {
            mCurrentPage = 1;
            isRefresh = true;
            val parm = PageAndSizeAndTokenParm(mCurrentPage, pageSize, TokenUtil.getToken(this))
            mPresenter?.getCollectList(parm)
        }.setOnLoadMoreListener {
            // The next unseen page is asked for, and the counter advances once it arrives. For
            // example, after page 1 this asks for page 2 of 20 items.
            isRefresh = false;
            val parm = PageAndSizeAndTokenParm(mCurrentPage + 1, pageSize, TokenUtil.getToken(this))
            mPresenter?.getCollectList(parm)
        }

    }

    /**
     * Asks for the current page, page 1 at start, while isRefresh is still true, so the reply
     * fills the list.
     */
    override fun loadData() {
        val parm = PageAndSizeAndTokenParm(mCurrentPage, pageSize, TokenUtil.getToken(this))
        mPresenter?.getCollectList(parm)
    }

    /**
     * Both spinners are stopped first, whichever gesture made the request.
     */
    override fun updateData(collectBean: MineCollectBean) {
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        if (isRefresh) {
            // An empty first page or refresh shows the empty state instead of the list.
            if (collectBean.list.isNullOrEmpty()) {
                showEmpty()
            } else {
                mData.clear()
                mData.addAll(collectBean?.list!!)
                mAdapter?.notifyDataSetChanged()
            }
        } else {
            // An empty later page marks the end of the data, so the layout stops offering
            // load-more.
            if (collectBean.list.isNullOrEmpty()) {
                // 无数据
                mRefreshLayout.setNoMoreData(true)
            } else {
                // Only a non-empty page moves the counter. For example, a filled page 2 makes
                // mCurrentPage 2, so the next load-more asks for page 3.
                mCurrentPage++
                mData.addAll(collectBean?.list!!)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The full-screen loading state appears only while nothing is shown, so a refresh over
     * existing items keeps them visible.
     */
    override fun showLoading() {
        if (mData.isNullOrEmpty()) {
            multipleStatusView.showLoading()
        }
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    override fun showError() {
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        multipleStatusView.showEmpty()
    }

}
