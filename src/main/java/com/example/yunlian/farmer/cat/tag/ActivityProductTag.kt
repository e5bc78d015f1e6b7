/*
 * Lets the user pick one option for each product attribute and returns the picks to the caller.
 * goToActivity starts this screen for a result. It passes the attribute list and any earlier
 * picks. initData builds a ProductTagAdapter around an array with one pick slot per attribute. The
 * nested adapters fill that array as options are shown or tapped. Confirm only succeeds once every
 * slot is filled, and then the array goes back under "CAT_TAGS" with RESULT_OK.
 */
package com.example.yunlian.farmer.cat.tag

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.ProductAttrInfo
import com.example.yunlian.farmer.bean.ProductAttrOption
import com.example.yunlian.utils.UiUtils

class ActivityProductTag : KBaseActivity() {
    private val mBack:ImageView by bindView(R.id.back_iv)
    private val mTitle:TextView by bindView(R.id.title_tv)
    private val mCommit:TextView by bindView(R.id.commit_tv)
    private val catRv:RecyclerView by bindView(R.id.product_tag_rv)

    private var mAdapter: ProductTagAdapter ? = null

    override fun layoutResId(): Int = R.layout.activity_product_tag

    private var mDatas: ArrayList<ProductAttrInfo>? = null
    private var mHasSelectTags: ArrayList<ProductAttrOption>? = null

    override fun initData() {
        mDatas = intent.getParcelableArrayListExtra<ProductAttrInfo>("PRODUCT")
        mHasSelectTags = intent.getParcelableArrayListExtra<ProductAttrOption>("HAS_SELECT_TAGS")

        if (mDatas != null) {
            // Seeds one slot per attribute. With no earlier picks every slot starts null, so
            // confirm stays blocked until each attribute gets a choice.
            mAdapter = if(mHasSelectTags.isNullOrEmpty()) {
                ProductTagAdapter(this, mDatas!!, arrayOfNulls(size = mDatas!!.size))
            } else {
                // Earlier picks are matched to attributes by index. getOrNull leaves trailing
                // slots null when fewer picks than attributes were passed; for example, 3
                // attributes and 2 picks give [p0, p1, null].
                ProductTagAdapter(this, mDatas!!, Array(mDatas!!.size){ i -> mHasSelectTags!!.getOrNull(i)})
            }
        }

        catRv.layoutManager = LinearLayoutManager(this)
        catRv.adapter = mAdapter
        catRv.setHasFixedSize(true)
        catRv.isFocusable = false
    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "产品规格"
        mCommit.text = "确认"
        mBack.setOnClickListener { finish() }
        mCommit.setOnClickListener {
            mAdapter?.apply {
                // A null slot means an attribute has no selected option. The toast is shown
                // instead of a result, and the screen stays open.
                tags.forEach {
                    if (it == null) {
                        UiUtils.toast("请检查您的规格是否正确")
                        return@setOnClickListener
                    }
                }
            }
            setSelectTags()
        }
    }

    override fun loadData() {

    }

    private fun setSelectTags() {
        val intent = Intent()
        val bundle = Bundle()
        // The list keeps attribute order, one option per attribute, because it is copied straight
        // from the adapter's tags array.
        bundle.putParcelableArrayList("CAT_TAGS", ArrayList(mAdapter?.tags?.toList() as List<ProductAttrOption>))
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * selectTags may be null, and initData then treats it like an empty list.
         */
        fun goToActivity(mActivity: Activity, requestCode:Int, tagDats:ArrayList<ProductAttrInfo>, selectTags:ArrayList<ProductAttrOption>?) {
            val intent = Intent()
            intent.setClass(mActivity, ActivityProductTag::class.java)
            intent.putParcelableArrayListExtra("PRODUCT", tagDats)
            intent.putParcelableArrayListExtra("HAS_SELECT_TAGS",selectTags)
            mActivity.startActivityForResult(intent, requestCode)
        }
    }
}
