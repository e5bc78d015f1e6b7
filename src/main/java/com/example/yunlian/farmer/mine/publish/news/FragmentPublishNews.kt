/*
 * Shows the user's published articles as a paged list with pull-to-refresh and load-more. initData
 * creates the presenter and registers the binders, and lazyLoad plus the two gesture listeners
 * request pages built by setParm. The presenter reports back through updateData and the loading,
 * error and empty callbacks. isRefresh and mCurrentPage are shared between the request side and
 * the callbacks, and they decide whether a result replaces the list or is appended to it.
 */
package com.example.yunlian.farmer.mine.publish.news

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseFragment
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FoundBean
import com.example.yunlian.farmer.bean.MineArticleParm
import com.example.yunlian.farmer.bean.NewsBean
import com.example.yunlian.farmer.found.binder.FoundOneImageBinder
import com.example.yunlian.farmer.found.binder.FoundTextImageBinder
import com.example.yunlian.farmer.found.binder.FoundThreeImageBinder
import com.example.yunlian.farmer.found.binder.FoundTwoImageBinder
import com.example.yunlian.farmer.found.binder.FoundVideoImageBinder
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class FragmentPublishNews : KBaseFragment(), MineNewsView {
    private val mDataRv: RecyclerView by bindView(this, R.id.content_rv)
    private val mRefreshLayout: SmartRefreshLayout by bindView(this, R.id.refreshLayout)
    private val multipleStatusView: MultipleStatusView by bindView(this, R.id.multipleStatusView)

    /**
     * When true, the next updateData replaces mItems; when false, it appends to them.
     */
    private var isRefresh = true
    private var mCurrentPage = 1
    private val pageSize = 20
    private var type = ""
    private var mItems = Items()
    private var mAdapter: MultiTypeAdapter? = null
    private var mPresenter: PublishNewsPresenter? = null
    override fun getLayoutResId(): Int {
        return R.layout.fragment_found_tab
    }

    override fun initView() {
        mRefreshLayout.setOnRefreshListener(object :OnRefreshListener{

            override fun onRefresh(it: RefreshLayout) {
                // A refresh always goes back to page 1 and replaces the current items.
                mCurrentPage =1
                isRefresh = true
                mPresenter?.getAriticleList(setParm())

            }
        })
        mRefreshLayout.setOnLoadMoreListener(object :OnLoadMoreListener{

            override fun onLoadMore(it: RefreshLayout) {
                // The page advances before the request is made, and showError steps it back if
                // that page fails.
                mCurrentPage++
                isRefresh = false
                mPresenter?.getAriticleList(setParm())
            }
        })
        mDataRv.layoutManager = LinearLayoutManager(context)
        mDataRv.adapter = mAdapter
    }

    private fun initAdapter() {
        mAdapter = MultiTypeAdapter(mItems)
        mDataRv.setLayoutManager(LinearLayoutManager(activity))
        mDataRv.setAdapter(mAdapter)
        // A single data class is registered with five binders, and the linker below chooses one
        // for each item.
        mAdapter!!.register(NewsBean::class.java)
            ?.to(
                FoundOneImageBinder(activity!!,1),
                FoundTwoImageBinder(activity!!,1),
                FoundThreeImageBinder(activity!!,1),
                FoundTextImageBinder(activity!!,1),
                FoundVideoImageBinder(activity!!,1)
            )
            ?.withClassLinker { position: Int, newsBean: NewsBean ->
                when (newsBean.resource_type) {
                    // For type 0 the text binder is used and for type 1 the video binder; any
                    // unknown type also falls back to text.
                    0 ->   //文字
                        FoundTextImageBinder::class.java
                    1 ->      //视频
                        FoundVideoImageBinder::class.java
                    // Image items are chosen by URL count: 0 gives the text binder, 1 the
                    // one-image, 2 the two-image, and 5 (any count above 2) the three-image
                    // binder.
                    2 ->  when (newsBean.resource_url?.size) {
                        0 -> FoundTextImageBinder::class.java
                        1 -> FoundOneImageBinder::class.java
                        2 -> FoundTwoImageBinder::class.java
                        else -> FoundThreeImageBinder::class.java
                    }
                    else -> FoundTextImageBinder::class.java
                }
            }
    }

    override fun lazyLoad() {
        // A rebuilt view starts over from page 1.
        mCurrentPage = 1
        isRefresh = true
        mPresenter?.launchTokenData()
        mPresenter?.getAriticleList(setParm())
    }

    private fun setParm():MineArticleParm{
        // Each request sends the current page, a fixed size of 20 and the stored token, so page 3
        // asks for items 41 to 60.
        return MineArticleParm(mCurrentPage,pageSize,TokenUtil.getToken(activity!!) )
    }

    override fun initData() {
        mPresenter = PublishNewsPresenter(this)
        // The key falls back to an empty string when it is missing, but the fragment must have
        // been given arguments.
        type = arguments!!.getString("ArticleType","")
        initAdapter()
    }

    override fun updateData(data: FoundBean) {
        mDataRv.visibility = View.VISIBLE
        // Only one of the two animations is running at a time, and finishing both ends whichever
        // one it is.
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        // An empty refresh shows the empty state and leaves the old items in mItems; an empty
        // load-more marks the list as having no more data.
        if (isRefresh) {
            if (data.list?.isNotEmpty() == true) {
                mItems.clear()
                mItems.addAll(data.list!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                showEmpty()
            }
        } else {
            if (data.list?.isNotEmpty()== true) {
                mItems.addAll(data.list!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                mRefreshLayout.setNoMoreData(true)
            }
        }

    }

    override fun showLoading() {
        // Both gestures are turned off during a load so a second request cannot start, and the
        // full-screen loader is shown only when the list has nothing to display.
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        if (mItems.isEmpty()){
            multipleStatusView.showLoading()
        }
    }

    override fun hideLoading() {
        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        // This turns both gestures back on, which undoes showLoading, showError and showEmpty.
        multipleStatusView.showContent()
    }

    override fun showError() {
        // The error and empty states keep both gestures off until hideLoading turns them back on.
        // A failed load-more returns the counter to the last page that loaded.
        if (!isRefresh && mCurrentPage > 1) {
            mCurrentPage--
        }
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView.showEmpty()
    }
}
