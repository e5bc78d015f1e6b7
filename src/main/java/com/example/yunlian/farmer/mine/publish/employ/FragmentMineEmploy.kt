/*
 * Shows a paged, sortable list of employment entries for one category in a pull-to-refresh
 * RecyclerView. initData reads the category from the arguments, creates the presenter and binds an
 * adapter over mDatas, and lazyLoad then asks for page 1. Pull-to-refresh, load-more and the sort
 * tabs all set currentPage and isRefresh first, then send a MineEmployParm built from the shared
 * paging and ordering fields. Results come back through the MineEmployView methods overridden
 * here, where isRefresh decides whether rows are replaced or appended. mPresenter is created only
 * in initData, so until then every mPresenter?. call does nothing.
 */
package com.example.yunlian.farmer.mine.publish.employ

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseFragment
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.EmployBean
import com.example.yunlian.farmer.bean.EmployInfo
import com.example.yunlian.farmer.bean.MineEmployParm
import com.example.yunlian.view.XRadioGroup
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class FragmentMineEmploy : KBaseFragment(),MineEmployView {


    private val mRefreshLayout : SmartRefreshLayout by bindView(R.id.refreshLayout)

    private val mSearchRv : RecyclerView by bindView(R.id.search_cat_rv)

    private val mGroup : XRadioGroup by bindView(R.id.tab_group)

    private val mCommon : RadioButton by bindView(R.id.composite_rd)

    private val mSalesNum : RadioButton by  bindView(R.id.sales_num)

    private val mSalesPrice : RadioButton by bindView(R.id.sales_price)

    /**
     * Flipped by resetChecked so a sort tab alternates direction on repeated clicks; choosing the
     * other sort tab resets that tab's flag to false.
     */
    private var isCommon = false
    private var isSalesNum = false
    private var isPrice = false

    private var mAdapter : PublishEmployAdapter ?= null
    /**
     * Changed in place and never reassigned, because this same list object is passed to the
     * adapter in initData.
     */
    private var mDatas = ArrayList<EmployInfo>()

    /**
     *   当前itemId
     */
    private var mCatId = ""

    /**
     *   关键字
     */
    private var mKeywords = ""

    /**
     *  多状态布局
     */
    private val multipleStatusView by bindView<MultipleStatusView>(R.id.multipleStatusView)

    /**
     * Pages start at 1; refresh and tab clicks reset it, and load-more adds one before each
     * request.
     */
    private var currentPage = 1

    private val pageSize = 10

    /**
     * The common tab sends "1", the sales-number tab "2" and the price tab "3".
     */
    private var orderBy = "1" // 排序

    /**
     * The first click on a sort tab sends "2" and the next one sends "1".
     */
    private var sort = "1" // 升序或降序

    private var mPresenter : MineEmployPresenter? =null

    /**
     * updateSearchData reads this to choose between replacing and appending, so it must be set
     * before each request goes out.
     */
    private var isRefresh = true // 刷新或者加载更多

    private var currentSeletRadio : RadioButton ? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mine_employ
    }

    override fun initView() {
        mGroup.visibility = View.GONE
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                currentPage = 1
                isRefresh = true
                mPresenter?.getEmployList(setDataParms())
            }
        })

        mRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                currentPage += 1
                isRefresh = false
                mPresenter?.getEmployList(setDataParms())
            }
        })
        initTabGroup()
    }

    /**
     * launchTokenData is called before the first list request.
     */
    override fun lazyLoad() {
        currentSeletRadio = mCommon
        // A rebuilt view starts over from page 1.
        currentPage = 1
        isRefresh = true
        mPresenter?.launchTokenData()
        mPresenter?.getEmployList(setDataParms())
    }

    /**
     * Snapshots the current state for each call; for example, after two load-mores on the default
     * order it builds MineEmployParm(3, 10, mCatId, token, "1", "1"); activity!! throws if the
     * fragment is detached.
     */
    fun setDataParms() : MineEmployParm{
       return MineEmployParm(currentPage, pageSize, mCatId, TokenUtil.getToken(activity!!), orderBy, sort)
    }

    override fun initData() {
          // arguments!! throws if the fragment was created without a Bundle.
          mCatId = arguments!!.getString("CAT_ID")
          mKeywords = arguments!!.getString("KEYWORDS")

          mPresenter = MineEmployPresenter(this)
          mAdapter = PublishEmployAdapter(activity!!, mDatas)
          mSearchRv.layoutManager = LinearLayoutManager(activity)
          mSearchRv.adapter = mAdapter
    }

    override fun updateSearchData(searchData: EmployBean) {
        // Both are finished on every result, because the caller does not track which gesture
        // started the request.
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()
        if(isRefresh){
            // An empty first page clears any earlier rows and shows the empty state.
            if(searchData.list.isNullOrEmpty()){
                // 没有搜到空数据
                mDatas.clear()
                mAdapter?.notifyDataSetChanged()
                showEmpty()
            }else{
                // 刷新数据
                mDatas.clear()
                mDatas.addAll(searchData.list!!)
                mAdapter?.notifyDataSetChanged()
            }
        }else{
            // Only an empty page ends paging; with 25 items, pages 1 to 3 return 10, 10 and 5
            // rows, and only the empty page 4 turns on the no-more-data state while the loaded
            // rows stay.
            if(searchData.list.isNullOrEmpty()){
                mRefreshLayout.setNoMoreData(true)
            }else{
                mDatas.addAll(searchData.list!!)
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun showLoading() {
        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        // The full-screen loader is used only when no rows are shown, so paging and re-sorting
        // keep the current list visible.
        if(mDatas.isEmpty()){
            multipleStatusView.showLoading()
        }
    }

    override fun hideLoading() {
         mRefreshLayout.setEnableLoadMore(true)
         mRefreshLayout.setEnableRefresh(true)
         // Re-enables both gestures, which undoes any earlier showEmpty or showError.
         multipleStatusView.showContent()
    }

    override fun showError() {
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView.showError()
    }

    /**
     * Disables refresh and load-more, so the user cannot pull again until showLoading or
     * hideLoading turns them back on.
     */
    override fun showEmpty() {
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView?.showEmpty()
    }


    private fun initTabGroup(){
        // setCompoundDrawables draws using each drawable's bounds, so the bounds are set here once
        // and the drawables are then shared by both tabs.
        val drawableUp = resources.getDrawable(R.drawable.price_up)
        drawableUp.setBounds(0, 0, drawableUp.minimumWidth, drawableUp.minimumHeight)

        val drawableDown = resources.getDrawable(R.drawable.price_down)
        drawableDown.setBounds(0, 0, drawableDown.minimumWidth, drawableDown.minimumHeight)

        val drawableDefault = resources.getDrawable(R.drawable.private_select_no)
        drawableDefault.setBounds(0, 0, drawableDefault.minimumWidth, drawableDefault.minimumHeight)


        mCommon.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                   isRefresh = true
                   currentPage = 1
                   mCommon.isChecked = true
                   orderBy = "1"
                   sort = "1"
                   mPresenter?.getEmployList(setDataParms())
            }
        })

        mSalesNum.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mSalesNum.isChecked = true
                isRefresh = true
                currentPage = 1
                orderBy = "2"
                // Trace: on the first click isSalesNum is false, so sort becomes "2" with the up
                // arrow, and resetChecked sets the flag to true; the second click sends "1" with
                // the down arrow and clears the flag again.
                if(!isSalesNum){
                    sort = "2"
                    resetChecked(1, drawableUp, mSalesNum, drawableDefault)
                }else{
                    sort = "1"
                    resetChecked(1, drawableDown, mSalesNum, drawableDefault)
                }
                mPresenter?.getEmployList(setDataParms())
            }
        })

        mSalesPrice.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                mSalesPrice.isChecked = true
                isRefresh = true
                currentPage = 1
                orderBy = "3"
                // Follows the same alternation as the sales-number tab, but uses the isPrice flag
                // and resetChecked position 2.
                if(!isPrice){
                    sort = "2"
                    resetChecked(2, drawableUp, mSalesPrice, drawableDefault)
                }else{
                    sort = "1"
                    resetChecked(2, drawableDown, mSalesPrice, drawableDefault)
                }
                mPresenter?.getEmployList(setDataParms())
            }
        })
    }

    /**
     * Gives the chosen tab its arrow, puts the default icon on the other sort tab, toggles the
     * chosen tab's flag and clears the rest; this file passes only 1 or 2, and any value outside 0
     * to 3 throws.
     */
    private fun resetChecked(position : Int, drawable : Drawable, radioButton: RadioButton, defaultDrawable: Drawable){
        when(position){
            0 -> {
                mSalesNum.setCompoundDrawables(null, null, defaultDrawable, null)
                mSalesPrice.setCompoundDrawables(null, null, defaultDrawable, null)
                radioButton.setCompoundDrawables(null, null, drawable, null)
                isCommon = !isCommon
                isSalesNum = false
                isPrice = false
            }
            1 -> {
                // The other tab is reset before the chosen button is drawn, so exactly one tab
                // shows a direction arrow.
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
            else -> {
                throw Exception()
            }
        }

    }
}
