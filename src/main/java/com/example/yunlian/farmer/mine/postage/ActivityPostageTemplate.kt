/*
 * Shows a paged list of postage templates. The user can open a template for editing or, when the
 * screen is started with IS_SELECT true, pick one and return it to the caller. PostagePresenter
 * fetches each page and answers through the PostageView methods. The refresh and load-more
 * gestures set mCurrentPage and isRefresh before each request, so updatePostageInfo knows whether
 * to replace or append. mData is the same list object the adapter renders, and a row tap in select
 * mode comes back through EventBus to sendPostage, which sets the result and finishes.
 */
package com.example.yunlian.farmer.mine.postage

import android.app.Activity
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
import com.example.yunlian.farmer.bean.PageAndTokenParm
import com.example.yunlian.farmer.bean.PostageBean
import com.example.yunlian.farmer.bean.PostageInfo
import com.example.yunlian.farmer.bean.SendPostageEvent
import com.example.yunlian.farmer.mine.postage.add.ActivityPostageAdd
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityPostageTemplate : KBaseActivity(), PostageView {
    private val mRefreshLayout: SmartRefreshLayout by bindView(id = R.id.refreshLayout)
    private val mContentRv: RecyclerView by bindView(id = R.id.content_rv)
    private val multipleStatusView: MultipleStatusView by bindView(id = R.id.multipleStatusView)
    private val mBack: ImageView by bindView(id = R.id.back_iv)
    private val mTitle: TextView by bindView(id = R.id.title_tv)
    private val mAdd: TextView by bindView(id = R.id.commit_tv)
    private var mPresenter: PostagePresenter? = null
    /**
     * True when the pending response should replace the list (first page or pull-to-refresh), and
     * false when it should be appended after a load-more.
     */
    private var isRefresh = true
    /**
     * Page number sent with each request, starting at 1; it is reset to 1 on refresh and resume
     * and goes up by one per load-more.
     */
    private var mCurrentPage = 1
    /**
     * Passed by reference to PostageAdapter, and the shown code only changes it in place, so the
     * adapter always renders this same list.
     */
    private var mData: ArrayList<PostageInfo> = ArrayList()
    /**
     * Read from the IS_SELECT extra in initData and handed to the adapter when it is built in
     * initView.
     */
    private var isSelect: Boolean = false
    private var mAdapter: PostageAdapter? = null

    override fun initView() {
        setStatusColor()
        mTitle.text = "邮费模板"
        mAdd.text = "添加模板"
        mAdapter = PostageAdapter(mData, this, isSelect)
        initRv()

        mRefreshLayout.setOnRefreshListener {
            mCurrentPage = 1
            isRefresh = true
            mPresenter?.loadPostageData(setParm())
        }
        mRefreshLayout.setOnLoadMoreListener {
            // The page advances before the request, so the first load-more after a refresh asks
            // for page 2.
            mCurrentPage = mCurrentPage + 1
            isRefresh = false
            mPresenter?.loadPostageData(setParm())
        }
        mBack.setOnClickListener {
            finish()
        }
        mAdd.setOnClickListener {
            ActivityPostageAdd.gotoActivity(this@ActivityPostageTemplate,null)
        }
    }

    override fun onResume() {
        // This runs every time the screen returns to the foreground, including after
        // ActivityPostageAdd closes. It reloads from page 1 so the list is replaced, not appended.
        mCurrentPage = 1
        isRefresh = true
        mPresenter?.launchTokenData()
        mPresenter?.loadPostageData(setParm())
        super.onResume()
    }

    private fun initRv() {
        mContentRv.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@ActivityPostageTemplate)
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        isSelect = intent.getBooleanExtra("IS_SELECT", false)
        mPresenter = PostagePresenter(this)
    }

    /**
     * Builds the request parameters from the current page and the token read from TokenUtil at the
     * moment of the call.
     */
    private fun setParm(): PageAndTokenParm {
        return PageAndTokenParm(mCurrentPage, TokenUtil.getToken(this))
    }

    override fun layoutResId(): Int = R.layout.activity_postage

    override fun loadData() {
    }

    /**
     * The full-screen loading state appears only when there are no rows yet, so a reload over an
     * existing list keeps it visible. Both gestures are switched back on here after showError or
     * showEmpty turned them off.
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

    override fun showError() {
        mContentRv.visibility = View.GONE
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView.showError()
    }

    /**
     * Like showError, this hides the list and disables both gestures until the next showLoading
     * enables them again.
     */
    override fun showEmpty() {
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        mContentRv.visibility = View.GONE
        multipleStatusView.showEmpty()
    }

    /**
     * Both pull indicators are finished whichever request produced this response. On refresh, a
     * non-empty page replaces mData. On load-more, an empty page marks the end with setNoMoreData
     * and a non-empty one is appended, so 10 rows plus a second page of 10 gives 20.
     */
    override fun updatePostageInfo(info: PostageBean) {
        mContentRv.visibility = View.VISIBLE
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        if (isRefresh) {
            if (info.list.isNullOrEmpty()) {
                showEmpty()
            } else {
                mData.clear()
                mData.addAll(info.list!!)
                mAdapter?.notifyDataSetChanged()
            }
        } else {
            if (info.list.isNullOrEmpty()) {
                mRefreshLayout.setNoMoreData(true)
            } else {
                mData.addAll(info.list!!)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        // Unregisters only if still registered, matching the registration done in initData.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread when PostageAdapter posts a SendPostageEvent in select mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun sendPostage(info: SendPostageEvent) {
        setPostageResult(info.info)
    }

    /**
     * Returns the template to the caller under POSTAGE_INFO with RESULT_OK and closes the screen;
     * putExtra requires PostageInfo to be Serializable or Parcelable.
     */
    private fun setPostageResult(info: PostageInfo) {
        val intent = Intent()
        intent.putExtra("POSTAGE_INFO", info)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        @JvmStatic
        public fun gotoActivity(context: Context) {
            context.startActivity(Intent(context, ActivityPostageTemplate::class.java))
        }

        @JvmStatic

        public fun gotoActivityForResult(activity: Activity, requestCode: Int, isSelect: Boolean) {
            val intent = Intent(activity, ActivityPostageTemplate::class.java)
            intent.putExtra("IS_SELECT", isSelect)
            activity.startActivityForResult(intent, requestCode)

        }
    }
}
