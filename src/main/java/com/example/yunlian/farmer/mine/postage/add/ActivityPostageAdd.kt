/*
 * Lets the user create a new postage template or edit an existing one, choosing the mode by
 * whether a PostageInfo was passed in the launching intent. initData reads that extra, creates the
 * presenter and fills in the five inputs. initView then sets the title and button text from the
 * same field, so it relies on initData having run first. Tapping the button validates the inputs
 * and sends either an add or an update request through the presenter, whose success callbacks show
 * a toast and close the screen.
 */
package com.example.yunlian.farmer.mine.postage.add

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.PostageAddParm
import com.example.yunlian.farmer.bean.PostageInfo
import com.example.yunlian.farmer.bean.PostageUpdateParm
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.MultipleStatusView

class ActivityPostageAdd : KBaseActivity(), PostageAddView {

    val mBack: ImageView by bindView(R.id.back_iv)
    val mTitle: TextView by bindView(R.id.title_tv)
    val firstWeight: EditText by bindView(R.id.first_weight)
    val firstPrice: EditText by bindView(R.id.first_price)
    val secondWeight: EditText by bindView(R.id.second_weight)
    val secondPrice: EditText by bindView(R.id.second_price)
    /**
     * Despite its name and view id, this field holds the free-shipping amount, which is sent as
     * the fifth value.
     */
    val thirdPrice: EditText by bindView(R.id.third_weight)
    private val addPostage: TextView by bindView(R.id.add_postage)
    private val multipleStatusView: MultipleStatusView by bindView(R.id.multipleStatusView)

    private var mPresenter: PostageAddPresenter? = null
    /**
     * Null means add mode; when set, its exp_blade_id names the template to update.
     */
    private var postageInfo: PostageInfo? = null

    override fun layoutResId(): Int {
        return R.layout.postage_edit
    }

    override fun initData() {
        // The key must match the one gotoActivity writes.
        postageInfo = intent.getParcelableExtra("POSTAGE_INFO")
        mPresenter = PostageAddPresenter(this)
        setPostageData()
    }

    override fun initView() {
        setStatusColor()
        if (postageInfo != null) {
            addPostage.text = "更新模板"
            mTitle.text = "更新邮费模板"
        } else {
            mTitle.text = "添加邮费模板"
            addPostage.text = "添加模板"
        }
        mBack.setOnClickListener { finish() }
        // The click handler only validates and dispatches; results come back through addSuccess or
        // updateSuccess.
        addPostage.setOnClickListener { add() }
    }

    override fun loadData() {

    }

    private fun setPostageData() {
        if (postageInfo != null) {
            // Each input gets the matching template field, and thirdPrice receives free_amount.
            firstPrice.setText(postageInfo?.start_price.toString())
            firstWeight.setText(postageInfo?.start_weight.toString())
            secondWeight.setText(postageInfo?.add_weight.toString())
            secondPrice.setText(postageInfo?.add_price.toString())
            thirdPrice.setText(postageInfo?.free_amount.toString())
        }
    }

    /**
     * Called by the presenter after an add succeeds; it closes the screen.
     */
    override fun addSuccess() {
        UiUtils.toast("邮费模板添加成功")
        finish()
    }

    override fun showLoading() {
        multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    override fun showError() {
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        multipleStatusView.showEmpty()
    }

    /**
     * Checks run in field order and stop at the first empty field, so only one toast shows; then
     * all five values must parse as numbers before a request is built.
     */
    private fun add() {
        var firstWeightValue = firstWeight.text.toString().trim()
        var firstPriceValue = firstPrice.text.toString().trim()
        var secondWeightValue = secondWeight.text.toString().trim()
        var secondPriceValue = secondPrice.text.toString().trim()
        var freePriceValue = thirdPrice.text.toString().trim()
        if (firstWeightValue.isEmpty()) {
            UiUtils.toast("请先填写首重")
            return
        }
        if (firstPriceValue.isEmpty()) {
            UiUtils.toast("请先填写首重价格")
            return
        }
        if (secondWeightValue.isEmpty()) {
            UiUtils.toast("请先填写续重")
            return
        }
        if (secondPriceValue.isEmpty()) {
            UiUtils.toast("请先填写续重价格")
            return
        }
        if (freePriceValue.isEmpty()) {
            UiUtils.toast("请先填写包邮价格")
            return
        }
        if (listOf(firstWeightValue, firstPriceValue, secondWeightValue, secondPriceValue, freePriceValue).any { it.toDoubleOrNull() == null }) {
            UiUtils.toast("请填写有效的数字")
            return
        }
        if (postageInfo != null) {
            // Update mode sends the same five values plus the existing template's exp_blade_id.
            var postageUpdateParm = PostageUpdateParm(TokenUtil.getToken(this), firstWeightValue.toDouble(), firstPriceValue.toDouble(), secondWeightValue.toDouble(), secondPriceValue.toDouble(), freePriceValue.toDouble(), 0, postageInfo?.exp_blade_id!!)
            mPresenter?.updatePostageData(postageUpdateParm)
        } else {
            var parm = PostageAddParm(TokenUtil.getToken(this), firstWeightValue.toDouble(), firstPriceValue.toDouble(), secondWeightValue.toDouble(), secondPriceValue.toDouble(), freePriceValue.toDouble(), 0)
            mPresenter?.addPostage(parm)
        }
    }

    override fun updateSuccess() {
        UiUtils.toast("邮费模板更新成功")
        finish()
    }

    companion object {
        /**
         * Passing null opens the screen in add mode; a PostageInfo opens it in update mode with
         * the inputs filled in.
         */
        fun gotoActivity(context: Context, postageInfo: PostageInfo?) {
            var intent = Intent(context, ActivityPostageAdd::class.java)
            intent.putExtra("POSTAGE_INFO", postageInfo)
            context.startActivity(intent)
        }
    }
}
