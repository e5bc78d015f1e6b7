/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. initData creates
 * the presenter and adapter, initView wires the title bar and both refresh listeners, and loadData
 * requests the current page. Results and states arrive through the MsgView callbacks: updateData,
 * showLoading, hideLoading, showError and showEmpty. isRefresh and mCurrentPage record which kind
 * of request is pending, so each callback knows whether to replace items, append them or roll back
 * the page.
 */
package com.example.yunlian.farmer.mine.msg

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
import com.example.yunlian.farmer.bean.MsgBean
import com.example.yunlian.farmer.bean.MsgInfo
import com.example.yunlian.farmer.bean.PageAndSizeAndTokenParm
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ActivityMineMsg : KBaseActivity(), MsgView {
    private val mMsgRv by bindView<RecyclerView>(R.id.mine_msg_rv)
    private val mBack: ImageView by bindView(R.id.back_iv)
    private val mTitle: TextView by bindView(R.id.title_tv)
    private val mTitleBar:View by bindView(R.id.title_bar_layout)
    private val mRefreshLayout: SmartRefreshLayout by bindView(R.id.refreshLayout)
    private val multipleStatusView:MultipleStatusView by bindView(R.id.multipleStatusView)

    private var mAdapter: MineMsgAdapter?= null
    private var mPresenter:MsgPresenter ?= null
    /**
     * True while the pending request is a first-page load. updateData uses it to choose between
     * replacing and appending, and showError uses it to decide whether to undo the page increment.
     */
    private var isRefresh: Boolean = true
    private var mCurrentPage = 1
    private val pageSize = 20
    /**
     * updateData changes this list in place and then notifies the adapter, instead of assigning a
     * new list.
     */
    private var mData:ArrayList<MsgInfo> = ArrayList()


    override fun layoutResId(): Int {
        return R.layout.activity_mine_msg
    }

    override fun initData() {
        mPresenter = MsgPresenter(this)

        mAdapter =
                MineMsgAdapter(
                    this,
                    mData
                )
        mMsgRv.layoutManager = LinearLayoutManager(this)
        mMsgRv.adapter = mAdapter
    }


    override fun initView() {
        setStatusColor()
        mTitle.text = "我的消息"
        mBack.setOnClickListener {
            finish()
        }
        mRefreshLayout.setOnRefreshListener {
            // A refresh always restarts at page 1.
            mCurrentPage = 1
            isRefresh = true
            val parm =
                PageAndSizeAndTokenParm(mCurrentPage,pageSize,TokenUtil.getToken(this))
            mPresenter?.getMsgList(parm)
        }
        mRefreshLayout.setOnLoadMoreListener{
            // The page is advanced before the request. For example, with page 1 shown, this asks
            // for page 2; if that fails, showError sets the counter back to 1 so the next
            // load-more asks for page 2 again.
            mCurrentPage++
            isRefresh = false
            val parm =
                PageAndSizeAndTokenParm(mCurrentPage,pageSize,TokenUtil.getToken(this))
            mPresenter?.getMsgList(parm)
        }

    }

    override fun loadData() {
        val parm = PageAndSizeAndTokenParm(mCurrentPage,pageSize, TokenUtil.getToken(this))
        mPresenter?.getMsgList(parm)
    }

    override fun updateData(msgBean: MsgBean) {
        // Both indicators are stopped whichever gesture started the request.
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        if (isRefresh){
            // An empty first page shows the empty state and leaves mData as it was.
            if (msgBean?.list.isNullOrEmpty()){
                showEmpty()
            }else{
                mData.clear()
                mData.addAll(msgBean.list!!)
                mAdapter?.notifyDataSetChanged()
            }
        }else{
            if (msgBean?.list.isNullOrEmpty()){
                // An empty later page marks the end of the data, and mCurrentPage keeps its
                // advanced value.
                mRefreshLayout.setNoMoreData(true)
            }else{
                mData.addAll(msgBean.list!!)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun showLoading() {
        // The full-screen loading state appears only while no items are shown, so a refresh keeps
        // the existing list visible.
        if(mData.isEmpty()){
            multipleStatusView.showLoading()
        }
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    override fun showError() {
        if (!isRefresh && mCurrentPage > 1) {
            mCurrentPage--
        }
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        multipleStatusView.showEmpty()
    }

    companion object {
        fun gotoActivity(context: Context) {
            Intent().apply {
                setClass(context, ActivityMineMsg::class.java)
                context.startActivity(this)
            }
        }
    }
}
