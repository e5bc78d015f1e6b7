/*
 * Shows a paged list of special-category qualification certifications, with pull-to-refresh,
 * load-more, a back button and an add button that opens ActivityAddAuth. Pull-to-refresh and
 * onResume reset to page 1 and ask AuthListPresenter to load. Load-more asks for the next page.
 * The isRefresh flag is set before each request and tells updateData whether to replace the rows
 * or append to them. The error and empty callbacks turn both gestures off, and showLoading turns
 * them back on.
 */
package com.example.yunlian.farmer.mine.auth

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
import com.example.yunlian.farmer.bean.AuthBean
import com.example.yunlian.farmer.bean.AuthInfo
import com.example.yunlian.farmer.bean.PageAndSizeAndTokenParm
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.util.ArrayList

class ActivityAuthList : KBaseActivity(),AuthListView {
    private  val mRefreshLayout : SmartRefreshLayout by bindView(R.id.refreshLayout)
    private  val mContentRv : RecyclerView by bindView(R.id.content_rv)
    private  val  multipleStatusView: MultipleStatusView by bindView(R.id.multipleStatusView)
    private  val mBack : ImageView by bindView(R.id.back_iv)
    private  val mTitle : TextView by bindView(R.id.title_tv)
    private  val mAdd : TextView by bindView(R.id.commit_tv)
    /**
     * Set together with mCurrentPage before every loadAuthList call, because updateData reads it
     * to choose between replacing and appending.
     */
    private var isRefresh = true
    private var mAdapter : AuthListAdapter? = null
    private var mPresenter : AuthListPresenter? = null
    private var mCurrentPage = 1
    /**
     * This is the list handed to the adapter in initView; updateData changes it in place and then
     * notifies the adapter.
     */
    private var mData = ArrayList<AuthInfo>()
    override fun initView() {
        setStatusColor()
        mTitle.text = "特殊类别资质认证"
        mAdapter = AuthListAdapter(mData,this)
        initRv()
        mRefreshLayout.setOnRefreshListener {
            mCurrentPage = 1
            isRefresh = true
            mPresenter?.loadAuthList(setParm())
        }

        mRefreshLayout.setOnLoadMoreListener {
            // Example: with page 1 shown, a load-more gesture requests page 2 of 20 rows, and its
            // rows are appended.
            mCurrentPage += 1
            isRefresh = false
            mPresenter?.loadAuthList(setParm())
        }

        mBack.setOnClickListener {
            finish()
        }
        mAdd.setOnClickListener {
            // Passing null opens the add screen with no existing record.
            ActivityAddAuth.gotoActivity(this, null)
        }
    }


    /**
     * Reloads each time the screen becomes visible, such as on return from ActivityAddAuth, starting
     * again from the first page and replacing the listed rows.
     */
    override fun onResume() {
        mCurrentPage = 1
        isRefresh = true
        mPresenter?.loadAuthList(setParm())
        super.onResume()

    }

    private fun initRv() {
        mContentRv.adapter = mAdapter
        mContentRv.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        mPresenter = AuthListPresenter(this)
    }

    /**
     * The request is the current page number, a fixed page size of 20 and the stored login token.
     */
    private fun setParm(): PageAndSizeAndTokenParm {
        return PageAndSizeAndTokenParm(
            mCurrentPage,
            20,
            TokenUtil.getToken(this)
        )
    }


    override fun layoutResId(): Int {
        return R.layout.activity_postage
    }


    override fun loadData() {

    }

    /**
     * The full-screen loading state shows only when there are no rows, so a reload over existing
     * rows keeps them visible.
     */
    override fun showLoading() {
        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        if (mData.isEmpty()) {
            multipleStatusView.showLoading()
        }
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    /**
     * Hides the list and turns off pull gestures, so the user cannot pull to retry from this
     * state.
     */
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

    override fun updateData(info: AuthBean) {
        mContentRv.visibility = View.VISIBLE
        // Both indicators are finished because the response does not say which gesture started the
        // request.
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        if (isRefresh) {
            // An empty first page switches to the empty state and leaves any previous rows in
            // mData unchanged.
            if (info.list.isNullOrEmpty()) {
                showEmpty()
                return
            }
            mData.clear()
            mData.addAll(info.list!!)
            mAdapter?.notifyDataSetChanged()
        }else{
            // An empty later page marks the end of the list, so load-more stops offering further
            // pages.
            if (info.list.isNullOrEmpty()){
                mRefreshLayout.setNoMoreData(true)
                return
            }
            mData.addAll(info.list!!)
            mAdapter?.notifyDataSetChanged()
        }
    }
    companion object {
        /**
         * Lets Java callers write ActivityAuthList.gotoActivity(context) without the Companion
         * qualifier.
         */
        @JvmStatic
        fun gotoActivity(context : Context){
            val intent = Intent(context,ActivityAuthList::class.java)
            context.startActivity(intent)
        }
    }
}
