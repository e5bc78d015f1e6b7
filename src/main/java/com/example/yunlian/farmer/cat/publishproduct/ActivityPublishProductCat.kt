/*
 * Screen for choosing a product category, with a vertical category list on the left and a
 * three-column grid of content tags on the right, where title rows span the whole grid width.
 * initData builds both adapters, registers their binders and subscribes to EventBus; loadData then
 * fills both lists with sample items and installs the span rule. setSelectResult returns a chosen
 * FarmerContentBean to the caller under the key CAT_RESULT and finishes. onDestroy ends the
 * EventBus subscription.
 */
package com.example.yunlian.farmer.cat.publishproduct

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FarmerCatBean
import com.example.yunlian.farmer.bean.FarmerContentBean
import com.example.yunlian.farmer.bean.FarmerContentTitleBean
import com.example.yunlian.farmer.bean.SelectProductCatFinish
import com.example.yunlian.farmer.cat.publishproduct.binder.ProductPublishCatItemViewBinder
import com.example.yunlian.farmer.cat.publishproduct.binder.ProductPublishContentBinder
import com.example.yunlian.farmer.cat.publishproduct.binder.ProductPublishContentTitleBinder

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择产品分类界面
 */
class ActivityPublishProductCat : KBaseActivity() {

    companion object {
        @JvmStatic
        fun goToActivity(activity: Activity,requestCode: Int) {
            val intent = Intent()
            intent.setClass(activity, ActivityPublishProductCat::class.java)
            activity.startActivityForResult(intent,requestCode)
        }
    }

    /**
     * These stay null until initData runs, and later code reads them with !!, so initData must
     * come before loadData.
     */
    private var mLeftAdapter: MultiTypeAdapter? = null
    private var mLeftItems: Items? = null
    private var mRightAdapter: MultiTypeAdapter? = null
    private var mRightItems: Items? = null
    private val mCatRv: RecyclerView by bindView(R.id.cat_rv)
    private val mContentRv: RecyclerView by bindView(R.id.content_rv)
    private val mBackIv: ImageView by bindView(R.id.back_iv)
    private val mTitle: TextView by bindView(R.id.title_tv)
    override fun initData() {
        // Paired with the unregister in onDestroy; the subscriber method below only receives
        // events between the two calls.
        EventBus.getDefault().register(this)
        mLeftItems = Items()
        mLeftAdapter = MultiTypeAdapter(mLeftItems!!)
        mRightItems = Items()
        mRightAdapter = MultiTypeAdapter(mRightItems!!)
        mCatRv.layoutManager = LinearLayoutManager(this)
        mCatRv.adapter = mLeftAdapter
        // Three columns per row; setRightLayoutManager later makes title items take all three.
        val manager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mContentRv.layoutManager = manager
        mContentRv.adapter = mRightAdapter
        mContentRv.setHasFixedSize(true)
        mLeftAdapter!!.register(FarmerCatBean::class.java, ProductPublishCatItemViewBinder())
        mRightAdapter!!.register(
            FarmerContentTitleBean::class.java,
            ProductPublishContentTitleBinder()
        )
        mRightAdapter!!.register(FarmerContentBean::class.java, ProductPublishContentBinder())
    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "选择产品分类"
    }

    override fun loadData() {
        testData()
    }

    override fun layoutResId(): Int {
        return R.layout.activity_product_choose_cat
    }

    /**
     * Adds 11 categories (0 to 10) with only the first marked true, and 21 tags (0 to 20). Each
     * title insert shifts later items, so the order matters: title 1 at 0 puts tag k at k+1, title
     * 2 at 10 lands before tag 9, and title 3 at 13 lands before tag 11, giving 24 right-side
     * items.
     */
    private fun testData() {
        for (i in 0..10) {
            if (i == 0) {
                mLeftItems!!.add(FarmerCatBean("我是分类$i", true))
            } else {
                mLeftItems!!.add(FarmerCatBean("我是分类$i", false))
            }
        }
        for (i in 0..20) {
            mRightItems!!.add(FarmerContentBean("标签内容$i", false))
        }
        //标题加入
        mRightItems!!.add(0, FarmerContentTitleBean("我是标题1"))
        mRightItems!!.add(10, FarmerContentTitleBean("我是标题2"))
        mRightItems!!.add(13, FarmerContentTitleBean("我是标题3"))
        // The span rule is set before the adapters are notified, so the first layout already gives
        // titles full width.
        setRightLayoutManager()
        mRightAdapter!!.notifyDataSetChanged()
        mLeftAdapter!!.notifyDataSetChanged()
    }

    private fun setRightLayoutManager() {
        val layoutManager = mContentRv.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Looks up the live list by position, so position 0 (title 1) spans 3 and position
                // 1 (tag 0) spans 1.
                override fun getSpanSize(position: Int) =
                    if (mRightItems!![position] is FarmerContentTitleBean) {
                        3
                    } else {
                        1
                    }
            }
        }
    }

    /**
     * EventBus calls this on the main thread whenever a SelectProductCatFinish is posted while
     * this screen is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectCatSuccess(d: SelectProductCatFinish) {
    }

    private fun setSelectResult(farmerContentBean: FarmerContentBean){
        val intent = Intent()
        // putExtra only accepts the bean because its type is Parcelable or Serializable.
        intent.putExtra("CAT_RESULT",farmerContentBean)
        this.setResult(Activity.RESULT_OK,intent)
        this.finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
