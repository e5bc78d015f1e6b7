/*
 * Shows a two-pane category browser. CatPresenter.getCatData fills the left list with top-level
 * categories. getChildCat fills the right three-column grid, where each second-level title is
 * followed by its children. updateCatData picks the starting category (the CURRENT_ID extra, or
 * else the first entry) and requests its children. A posted FarmerHomeCatBean event switches the
 * category, and a SelectProductCatFinish event returns the chosen category to the caller and
 * closes the screen. currentView decides which MultipleStatusView receives the loading, error and
 * empty states.
 */
package com.example.yunlian.farmer.cat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.bean.CatBean
import com.example.yunlian.farmer.bean.CatChiledBean
import com.example.yunlian.farmer.bean.CatDetailBean
import com.example.yunlian.farmer.bean.FarmerHomeCatBean
import com.example.yunlian.farmer.bean.SelectProductCatFinish
import com.example.yunlian.farmer.cat.binder.ThreeRuralCatItemViewBinder
import com.example.yunlian.farmer.cat.binder.ThreeRuralContentBinder
import com.example.yunlian.farmer.cat.binder.ThreeRuralContentTitleBinder
import com.example.yunlian.farmer.cat.presenter.CatPresenter
import com.example.yunlian.farmer.search.ActivitySearch
import com.example.yunlian.widget.MultipleStatusView

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 三农商城分类页
 */
class ActivityThreeRuralCat : KBaseActivity(), CatView {

    /**
     * 左侧分类RecyclerView
     */
    private val mCatRv: RecyclerView by bindView(R.id.cat_rv)
    /**
     * 左侧多类型适配器的数据集合
     */
    private var mLeftItems: Items? = null
    /**
     * 左侧多类型适配器
     */
    private var mLeftAdapter: MultiTypeAdapter? = null
    /**
     * 当前选中的分类Id
     */
    private var mCurrentId: String? = null
    /**
     * Created in initData. Every data request goes through it, and the results come back through
     * updateCatData and updateCatDetailData.
     */
    private var mPresenter: CatPresenter? = null
    /**
     * 当前选中的分类，搜索时提供cat_id
     */
    private var mCatBean: FarmerHomeCatBean? = null

    /**
     * 右侧分类标题和子分类集合
     */
    private var mRightItems: Items? = null
    /**
     * 商品分类适配器
     */
    private var mRightAdapter: MultiTypeAdapter? = null

    /**
     * 右侧内容RecyclerView
     */
    private val mContentRv: RecyclerView by bindView(R.id.content_rv)

    private val mBackIv: ImageView by bindView(R.id.back_iv)
    /**
     * 搜索
     */
    private val mSearchEt: TextView by bindView(R.id.cat_search_et)

    private val rightMultipleView by bindView<MultipleStatusView>(R.id.rightMultipleView)

    private val multipleView by bindView<MultipleStatusView>(R.id.multipleView)
    /**
     * The status view that showLoading, hideLoading, showError and showEmpty act on. It is null
     * until loadData sets it to the full-page view, and changeCat moves it to the right pane.
     */
    var currentView: MultipleStatusView? = null

    /**
     * 是否是选择分类
     */
    private var isSelectCat: Boolean = false

    val mTitleTv:TextView by bindView(R.id.cat_title)

    override fun initData() {

        // Read before the right adapter is built, because ThreeRuralContentBinder receives this
        // flag.
        isSelectCat = intent.getBooleanExtra("IS_SELECT", false)

        mCurrentId = intent.getStringExtra("CURRENT_ID")
        mPresenter = CatPresenter(this)

        mLeftItems = Items()
        mLeftAdapter = MultiTypeAdapter(mLeftItems!!)
        mRightItems = Items()
        mRightAdapter = MultiTypeAdapter(mRightItems!!)
        mCatRv.layoutManager = LinearLayoutManager(this)
        mCatRv.adapter = mLeftAdapter
        // The span count of 3 must match the full-width span that getSpanSize returns for titles.
        val layoutManager = GridLayoutManager(this, 3)
        mContentRv.layoutManager = layoutManager
        mContentRv.adapter = mRightAdapter
        //RecyclerView自身大小不随内容变化
        mContentRv.setHasFixedSize(true)

        // The left adapter only renders FarmerHomeCatBean. The right adapter mixes CatDetailBean
        // titles with FarmerHomeCatBean children.
        mLeftAdapter!!.register(FarmerHomeCatBean::class.java, ThreeRuralCatItemViewBinder())
        mRightAdapter!!.register(CatDetailBean::class.java, ThreeRuralContentTitleBinder())
        mRightAdapter!!.register(FarmerHomeCatBean::class.java, ThreeRuralContentBinder(this,isSelectCat))
    }

    override fun initView() {
        setStatusColor()
        EventBus.getDefault().register(this)

        // Does nothing until updateCatData or changeCat has set mCatBean, and it needs that bean's
        // cat_id to be non-null.
        mSearchEt.setOnClickListener { _ ->
            mCatBean?.let {
                ActivitySearch.goToActivity(this, mCatBean!!.cat_id!!, true)
            }
        }

        // The title bar is shown only when the screen is opened for choosing a category.
        if(isSelectCat){
            mTitleTv.visibility = View.VISIBLE
        }else{
            mTitleTv.visibility = View.GONE
        }
        mBackIv.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        mPresenter?.getCatData()
        currentView = multipleView
    }

    /**
     * 判断Item显示是否是标题
     */
    private fun setRightLayoutManager() {
        val manager = mContentRv.layoutManager
        if (manager is GridLayoutManager) {
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Title rows take all three spans, so every group starts on a fresh row. For
                    // example, a title followed by 4 children lays out as one full row, then 3
                    // items, then 1. The lookup reads mRightItems at call time, so it follows
                    // later list changes.
                    return if (mRightItems!![position] is CatDetailBean) 3 else 1
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscription made in initView, so events stop reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * 一级分类数据结果
     */
    override fun updateCatData(cat: CatBean) {
        currentView?.showContent()
        mLeftItems?.clear()
        // A null or empty list leaves the left pane cleared and requests no children.
        if (cat.cat_lists != null && cat.cat_lists!!.isNotEmpty()) {
            //获取子分类信息，这里需要去商圈cat_id
            if (!mCurrentId.isNullOrEmpty())
                mPresenter?.getChildCat(mCurrentId!!)
            else {
                //显示第一个数据
                mCurrentId = cat.cat_lists!![0].cat_id
                mPresenter?.getChildCat(mCurrentId!!)
            }

            for (bean in cat.cat_lists!!) {
                // Only the matching entry is checked and becomes mCatBean. If no id matches,
                // nothing is checked and mCatBean keeps its earlier value.
                if (mCurrentId == bean.cat_id) {
                    bean.isChecked = true//默认选中
                    mCatBean = bean
                }
            }
            mLeftItems?.addAll(cat.cat_lists!!)

        }
        mLeftAdapter?.notifyDataSetChanged()
    }

    /**
     * 二级分类数据结果
     */
    override fun updateCatDetailData(catChiledBean: CatChiledBean) {
        currentView?.showContent()
        // An empty result returns early, so the right pane keeps the previous category's items.
        if (catChiledBean.lists == null || catChiledBean.lists!!.isEmpty()) {
            return
        }
        mRightItems?.clear()
        //添加标题及其子分类
        for (index in catChiledBean.lists!!.indices) {
            mRightItems?.add(catChiledBean.lists!![index])
            // Flattens the groups into one list, and each group's childs must be non-null. For
            // example, groups A(a1, a2) and B(b1) give A, a1, a2, B, b1.
            mRightItems?.addAll(catChiledBean.lists!![index].childs!!)
        }
        // Scrolls to the top so that a new category does not open at the old scroll offset.
        mContentRv.scrollToPosition(0)
        setRightLayoutManager()
        mRightAdapter?.items = mRightItems!!
        mRightAdapter?.notifyDataSetChanged()
    }

    companion object {

        /**
         * @param isSelect 是否选择分类
         */
        fun gotoActivity(context: Context, isSelect: Boolean, currentId: String?) {
            val intent = Intent()
            intent.setClass(context, ActivityThreeRuralCat::class.java)
            intent.putExtra("IS_SELECT", isSelect)
            intent.putExtra("CURRENT_ID", currentId)
            context.startActivity(intent)
        }

        /**
         * No CURRENT_ID is passed, so updateCatData starts on the first category.
         */
        fun gotoAcitvityForResult(activity: Activity, requestCode: Int, isSelect: Boolean) {
            val intent = Intent()
            intent.setClass(activity, ActivityThreeRuralCat::class.java)
            intent.putExtra("IS_SELECT", isSelect)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun layoutResId(): Int {
        return R.layout.activity_three_rural_cat
    }


    override fun showLoading() {
        currentView?.showLoading()
    }

    override fun hideLoading() {
        // Hides the status view entirely instead of switching it to a content state.
        currentView?.visibility = View.GONE
    }

    override fun showError() {
        currentView?.showError()
    }

    override fun showEmpty() {
        currentView?.showEmpty()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCat(catBean: FarmerHomeCatBean) {
        mCatBean = catBean
        // From here on, status calls affect only the right pane, and the left list stays visible.
        currentView = rightMultipleView
        mPresenter?.getChildCat(catBean.cat_id!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectCatSuccess(d: SelectProductCatFinish) {
        setSelectResult(d.farmerCat)
    }

    private fun setSelectResult(farmerContentBean: FarmerHomeCatBean?) {
        val intent = Intent()
        // The chosen category, which may be null, goes back to the caller under CAT_RESULT with
        // RESULT_OK.
        intent.putExtra("CAT_RESULT", farmerContentBean)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }

}
