/*
 * Shows a paged, pull-to-refresh list of products fetched with the stored token, sorted by one of
 * three tabs, and hands the product the user picks back to the caller as an activity result. Every
 * request is built by setDataParms from the shared paging and sort fields, and the presenter
 * answers through the SelectProductView callbacks. updateSearchData either replaces or extends the
 * list, depending on isRefresh. loadData needs initData to have created mPresenter first;
 * otherwise the safe call silently sends nothing. A SelectProductEvent closes the screen with the
 * chosen item under "PRODUCT_BEAN".
 */
package com.example.yunlian.farmer.found.selectproduct

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.bean.FarmerSearchBean
import com.example.yunlian.farmer.bean.FarmerSearchDataBean
import com.example.yunlian.farmer.bean.SelectProductEvent
import com.example.yunlian.farmer.bean.SelectProductParm
import com.example.yunlian.view.XRadioGroup
import com.example.yunlian.widget.MultipleStatusView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivitySelectProduct : KBaseActivity(), SelectProductView {

    private val mRefreshLayout by bindView<SmartRefreshLayout>(R.id.refreshLayout)
    private val mSearchRv by bindView<RecyclerView>(R.id.search_cat_rv)
    private val mGroup by bindView<XRadioGroup>(R.id.tab_group)
    private val mCommon by bindView<RadioButton>(R.id.composite_rd)
    private val mSalesNum by bindView<RadioButton>(R.id.sales_num)
    private val mSalesPrice by bindView<RadioButton>(R.id.sales_price)



    private val multipleStatusView by bindView<MultipleStatusView>(R.id.multipleStatusView)
    private var mPresenter: SelectProductPresenter? = null
    private var mAdapter: SelectProductAdapter? = null
    /**
     * The adapter is given this same list object, so it must only be changed in place with clear
     * and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private var mDatas = arrayListOf<FarmerSearchDataBean>()

    private val mTitle: TextView by bindView(R.id.title_tv)
    private val mBack: ImageView by bindView(R.id.back_iv)

    private var mCatId = ""
    private var mKeywords = ""
    /**
     * One-based page number: refresh and tab clicks reset it to 1, and load-more increments it
     * before requesting.
     */
    private var currentPage = 1
    private val pageSize = 10
    /**
     * These defaults match the composite tab, so the first load and a composite click ask for the
     * same order.
     */
    private var orderBy = "goods_id"
    private var sort = "DESC"
    /**
     * Chooses in updateSearchData whether a response replaces the list (true) or is appended to it
     * (false).
     */
    private var isRefresh = true

    /**
     * isSalesNum and isPrice record that the last click on that tab sorted ascending. Example: the
     * first sales click sees false, sends ASC and resetChecked flips it to true; the second click
     * sends DESC and flips it back.
     */
    private var isCommon = false
    private var isSalesNum = false
    private var isPrice = false
    private var currentSeletRadio: RadioButton? = null


    companion object {
        fun gotoActivity(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ActivitySelectProduct::class.java),
                requestCode
            )
        }
    }


    /**
     * Unregistering here means onDestroy usually finds nothing registered, which is why it checks
     * isRegistered before unregistering.
     */
    override fun finish() {
        EventBus.getDefault().unregister(this)
        super.finish()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun loadData() {
        currentSeletRadio = mCommon
        // First request: page 1 with the default composite order.
        mPresenter?.getMineProductData(setDataParms())
    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "关联产品"
        mBack.setOnClickListener {
            finish()
        }


        mRefreshLayout.setOnRefreshListener {
            currentPage = 1
            isRefresh = true
            mPresenter?.getMineProductData(setDataParms())
        }

        mRefreshLayout.setOnLoadMoreListener {
            // After page 1 has loaded, this asks for page 2 with the same sort and appends the
            // result.
            currentPage++
            isRefresh = false
            mPresenter?.getMineProductData(setDataParms())
        }

        initTabGroup()
    }

    /**
     * Reads the current paging and sort state on every call, so callers must update those fields
     * before calling it.
     */
    private fun setDataParms(): SelectProductParm {
        return SelectProductParm(
            currentPage,
            pageSize,
            "1",
            TokenUtil.getToken(this),
            orderBy,
            sort
        )
    }

    override fun layoutResId(): Int {
        return R.layout.activity_select_product
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        mPresenter = SelectProductPresenter(this)
        // 绑定数据
        mAdapter = SelectProductAdapter(this, mDatas)
        mSearchRv.layoutManager = LinearLayoutManager(this)
        mSearchRv.adapter = mAdapter
    }

    override fun updateSearchData(searchData: FarmerSearchBean) {
        // Both indicators are stopped because the response does not say whether refresh or
        // load-more started the request.
        mRefreshLayout.finishLoadMore()
        mRefreshLayout.finishRefresh()

        // On refresh, a null lists shows the empty state; a non-null but empty list only clears
        // the rows. On load-more, a null lists marks the end of the data instead.
        if (isRefresh) {
            searchData.lists?.let {
                mDatas.clear()
                mDatas.addAll(it)
                mAdapter?.updateData()
            } ?: run {
                showEmpty()
            }
        } else {
            searchData.lists?.let {
                mDatas.addAll(it)
                mAdapter?.updateData()
            } ?: run {
                mRefreshLayout.setNoMoreData(true)
            }
        }
    }


    override fun showLoading() {
        mRefreshLayout.setEnableLoadMore(true)
        mRefreshLayout.setEnableRefresh(true)
        // The full-screen loading state appears only when no rows are shown yet; later pages rely
        // on the refresh indicators.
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
        // Pull gestures stay off until showLoading or hideLoading re-enables them; tab clicks can
        // still send requests.
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        mRefreshLayout.setEnableLoadMore(false)
        mRefreshLayout.setEnableRefresh(false)
        multipleStatusView.showEmpty()
    }


    private fun initTabGroup() {
        // setCompoundDrawables draws with the drawable's bounds, so each icon gets bounds of its
        // intrinsic minimum size first.
        val up = resources.getDrawable(R.drawable.price_up)
        up.setBounds(0, 0, up.minimumWidth, up.minimumHeight)

        val down = resources.getDrawable(R.drawable.price_down)
        down.setBounds(0, 0, down.minimumWidth, down.minimumHeight)

        val ic_none = resources.getDrawable(R.drawable.private_select_no)
        ic_none.setBounds(0, 0, ic_none.minimumWidth, ic_none.minimumHeight)

        mCommon.setOnClickListener {
            isRefresh = true
            currentPage = 1
            mCommon.isChecked = true
            orderBy = "goods_id"
            sort = "DESC"
            // Passing ic_none for both icons clears the arrows on both sort tabs. Composite order
            // is always descending and has no direction toggle.
            resetChecked(0, ic_none, mSalesNum, ic_none)
            mPresenter?.getMineProductData(setDataParms())
        }

        mSalesNum.setOnClickListener {
            mSalesNum.isChecked = true
            isRefresh = true
            currentPage = 1
            orderBy = "shop_num"

            // An unset flag means ascending with the up arrow, a set flag means descending with
            // the down arrow; resetChecked then flips the flag for the next click.
            if (!isSalesNum) {
                sort = "ASC"
                resetChecked(1, up, mSalesNum, ic_none)
            } else {
                sort = "DESC"
                resetChecked(1, down, mSalesNum, ic_none)
            }
            mPresenter?.getMineProductData(setDataParms())
        }

        mSalesPrice.setOnClickListener {
            mSalesPrice.isChecked = true
            isRefresh = true
            currentPage = 1
            orderBy = "shop_price"

            if (!isPrice) {
                sort = "ASC"
                resetChecked(2, up, mSalesPrice, ic_none)
            } else {
                sort = "DESC"
                resetChecked(2, down, mSalesPrice, ic_none)
            }

            mPresenter?.getMineProductData(setDataParms())
        }

    }

    /**
     * 0: mCommon, 1: mSalesNum, 2: mSalesPrice
     */
    private fun resetChecked(
        position: Int,
        drawable: Drawable,
        radioButton: RadioButton,
        defaultDrawable: Drawable
    ) {
        // Each case resets the other sort tab's icon, sets the clicked tab's icon, flips its flag
        // and clears the other flags. Switching tabs therefore always starts at ascending. Case 3
        // does nothing, and any value outside 0 to 3 throws.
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
            else -> throw Exception()
        }
    }


    /**
     * Runs on the main thread. It returns event.info as RESULT_OK to the activity that started
     * this one with gotoActivity, and finish also unregisters from EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SelectSuccess(event: SelectProductEvent) {
        val intent = Intent()
        intent.putExtra("PRODUCT_BEAN", event.info)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
