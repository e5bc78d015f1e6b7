/*
 * Shows the shipping trace for one order. gotoActivity packs the order number, courier name and
 * order time into the intent. initData reads them back, creates the presenter and connects a
 * LogisticsAdapter to the shared mDatas list, and initView fills the header text. loadData asks
 * LogisticsPresenter for the trace by order number. showData then replaces the list contents in
 * place and refreshes the adapter, so the adapter keeps the same list instance throughout.
 */
package com.example.yunlian.activity.shoppingcar.logistics

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.bean.LogisticsBean
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import org.joda.time.format.DateTimeFormat

class ActivityLogistics : KBaseActivity(),LogisticsContract.View {
    companion object {
        @JvmStatic
        fun gotoActivity(emsId: String, emsName: String, emsTime: String,context: Context) {
            // These extra keys must match the ones initData reads, since a missing extra makes the
            // !! there throw.
            val intent = Intent()
            intent.putExtra("emsID",emsId)
            intent.putExtra("emsName",emsName)
            intent.putExtra("emsTime",emsTime)
            intent.setClass(context,ActivityLogistics::class.java)
            context.startActivity(intent)
        }
    }

    public override fun layoutResId(): Int {
        return R.layout.activity_logistics
    }
    private val mTitle by bindView<TextView>(R.id.title_tv)
    private val mLogisticsRv by bindView<RecyclerView>(R.id.logistics_rv)
    private val mBack by bindView<ImageView>(R.id.back_iv)
    private val mOrder by bindView<TextView>(R.id.logistics_order)
    private val mCompany by bindView<TextView>(R.id.logistics_company)
    private val mTime by bindView<TextView>(R.id.logistics_time)
    private var mAdapter: LogisticsAdapter? = null
    var mPresenter: LogisticsPresenter? = null
    var emsId = ""
    var emsName = ""
    var emsTime = ""
    /**
     * The adapter holds this same instance, so showData must mutate it rather than assign a new
     * list.
     */
    private var mDatas: MutableList<LogisticsBean.ExpInfo> = mutableListOf()
    override fun initData() {
        mPresenter = LogisticsPresenter(this)
        // Each extra is required, so the activity should only be opened through gotoActivity.
        emsId = intent.getStringExtra("emsID")!!
        emsName = intent.getStringExtra("emsName")!!
        emsTime = intent.getStringExtra("emsTime")!!
        mAdapter = LogisticsAdapter(this, mDatas)
        mLogisticsRv.layoutManager = LinearLayoutManager(this)
        mLogisticsRv.adapter = mAdapter
    }

    override fun initView() {
        // emsTime must parse as a number or toLong throws, and zero or a negative value leaves the
        // date line empty. For example, 1600000000 becomes 1600000000000 before printing.
        if (emsTime.toLong() > 0){
            val mDTf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")
            // emsTime is in seconds
            val orderTime = mDTf.print(emsTime.toLong()*1000)
            mTime.text = "订单日期：$orderTime"
        }
        mTitle.text = "物流查询"
        mOrder.text = "订单编号：$emsId"
        mCompany.text = "快递公司：$emsName"
        mBack.setOnClickListener { finish() }
    }

    override fun loadData() {
        // mPresenter is set in initData, so this only works once initData has run.
        mPresenter!!.getExpDatas(emsId)
    }

    override fun showData(logisticsBean: LogisticsBean) {
        mDatas.clear()
        mDatas.addAll(logisticsBean.exp_info)
        mAdapter!!.notifyDataSetChanged()
    }

    override fun showError(msg: String) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

}
