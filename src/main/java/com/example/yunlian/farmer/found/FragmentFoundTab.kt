/*
 * Shows a paged list of news items for one article type in a pull-to-refresh RecyclerView, asking
 * FoundListPresenter for pages and taking results back through the FoundListView callbacks.
 * initData sets things up before lazyLoad sends the first request: it creates the presenter, reads
 * the "ArticleType" argument and builds the adapter. Refresh and load-more share mCurrentPage and
 * the isRefresh flag, which updateData and showError read to decide whether to replace or append
 * items and whether to roll a page back. Each NewsBean is routed to one of five binders by its
 * resource type and image count.
 */
package com.example.yunlian.farmer.found

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseFragment
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FoundBean
import com.example.yunlian.farmer.bean.NewsBean
import com.example.yunlian.farmer.found.binder.FoundOneImageBinder
import com.example.yunlian.farmer.found.binder.FoundTextImageBinder
import com.example.yunlian.farmer.found.binder.FoundThreeImageBinder
import com.example.yunlian.farmer.found.binder.FoundTwoImageBinder
import com.example.yunlian.farmer.found.binder.FoundVideoImageBinder
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import me.drakeet.multitype.ClassLinker
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 发现列表
 */
class FragmentFoundTab : KBaseFragment(), FoundListView {
    private val mDataRv: RecyclerView by bindView(R.id.content_rv)
    private val mRefreshLayout: SmartRefreshLayout by bindView(R.id.refreshLayout)
    private val multipleStatusView: MultipleStatusView by bindView(R.id.multipleStatusView)

    private var mAdapter: MultiTypeAdapter? = null
    private var mPresenter: FoundListPresenter? = null
    private var type: String = ""
    /**
     * Set by whichever listener started the latest request; updateData replaces the list when true
     * and appends when false.
     */
    private var isRefresh = true
    private val pageSize = 20
    /**
     * One-based page index sent to the presenter along with pageSize.
     */
    private var mCurrentPage = 1
    /**
     * Backing list handed to the adapter in initAdapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    private val mItems: Items = Items()
    override fun initView() {
        mRefreshLayout.setOnRefreshListener {
            // A refresh always restarts at page 1, so its result replaces everything shown.
            mCurrentPage = 1
            isRefresh = true
            mPresenter?.getAriticleList(type, "", mCurrentPage, pageSize)
        }
        mRefreshLayout.setOnLoadMoreListener {
            // Incremented before the request, so the first load-more asks for page 2; showError
            // takes the page back if that request fails.
            mCurrentPage++
            isRefresh = false
            mPresenter?.getAriticleList(type, "", mCurrentPage, pageSize)
        }
        mDataRv.layoutManager = LinearLayoutManager(context)
        mDataRv.adapter = mAdapter

    }

    private fun initAdapter() {
        // 初始化adapter
        mAdapter = MultiTypeAdapter(mItems)
        val mCtx = activity
        mDataRv.layoutManager = LinearLayoutManager(mCtx)
        mDataRv.adapter = mAdapter
        // One NewsBean class maps to five binders; the ClassLinker below picks one per item at
        // bind time.
        mAdapter!!.register(NewsBean::class.java)
            .to(
                FoundOneImageBinder(
                    mCtx!!, 0
                ),
                FoundTwoImageBinder(
                    mCtx!!, 0
                ),
                FoundThreeImageBinder(mCtx!!, 0),
                FoundTextImageBinder(mCtx, 0),
                FoundVideoImageBinder(
                    activity!!, 0
                )
            )
            .withClassLinker(object : ClassLinker<NewsBean> {
                // For example, resource_type 2 with two URLs gives FoundTwoImageBinder, and with
                // four or more gives FoundThreeImageBinder. A null resource_url makes the size
                // null, which matches no numbered branch and so also lands on
                // FoundThreeImageBinder. Types other than 1 and 2 use the text binder.
                override fun index(position: Int, data: NewsBean): Class<out ItemViewBinder<NewsBean, *>> {
                    return when (data.resource_type) {
                        0 -> {
                            FoundTextImageBinder::class.java
                        }
                        1 -> {
                            FoundVideoImageBinder::class.java
                        }
                        2 -> {
                            when (data.resource_url?.size) {
                                0 -> {
                                    FoundTextImageBinder::class.java
                                }
                                1 -> {
                                    FoundOneImageBinder::class.java
                                }
                                2 -> {
                                    FoundTwoImageBinder::class.java
                                }
                                else -> {
                                    FoundThreeImageBinder::class.java
                                }
                            }
                        }
                        else -> {
                            FoundTextImageBinder::class.java
                        }
                    }
                }
            })
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_found_tab
    }

    override fun lazyLoad() {
        mPresenter?.getAriticleList(type, "", mCurrentPage, pageSize)
    }

    override fun initData() {
        mPresenter = FoundListPresenter(this)
        // Requires fragment arguments; a missing bundle throws here, while a missing key leaves
        // type empty.
        this.type = arguments!!.getString("ArticleType", "")
        initAdapter()

    }


    /**
     * Both finish calls run whatever the result, so the refresh or load-more spinner stops either
     * way. An empty first page shows the empty state, and an empty later page disables further
     * load-more.
     */
    override fun updateData(data: FoundBean) {
        mDataRv.visibility = View.VISIBLE
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        if (isRefresh) {
            if (null != data.list && data.list!!.isNotEmpty()) {
                mItems.clear()
                mItems.addAll(data.list!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                showEmpty()
            }
        } else {
            if (null != data.list && data.list!!.isNotEmpty()) {
                mItems.addAll(data.list!!)
                mAdapter?.notifyDataSetChanged()
            } else {
                mRefreshLayout.setNoMoreData(true)
            }
        }
    }


    override fun showLoading() {
        // The full-screen loading state appears only when nothing is listed yet, so a refresh over
        // existing items keeps them visible.
        if (mItems.isEmpty()) {
            multipleStatusView.showLoading()
        }
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    override fun showError() {
        // A failed load-more gives its page back so the next attempt asks for the same page.
        if (!isRefresh && mCurrentPage > 1) {
            mCurrentPage--
        }
        // Both are stopped because the failed request may have come from either gesture.
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        multipleStatusView.showEmpty()
    }


}
