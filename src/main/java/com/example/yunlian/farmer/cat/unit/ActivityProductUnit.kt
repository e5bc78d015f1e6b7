/*
 * Shows a caller-supplied list of units in a four-column grid and returns the unit the user taps.
 * A caller starts it with goToActivity, which packs the list under the "UNIT" extra. initData
 * copies that list into datas, which the adapter shares, and registers the activity with the
 * default EventBus. A tap in UnitAdapter posts a SendUnitEvent, which sendUnit handles on the main
 * thread by returning the unit under "UNIT_RESULT" with RESULT_OK and finishing. onDestroy
 * unregisters from the bus.
 */
package com.example.yunlian.farmer.cat.unit

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.SendUnitEvent
import com.example.yunlian.farmer.bean.UnitBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityProductUnit : KBaseActivity() {

    companion object {
        fun goToActivity(activity: Activity, units: ArrayList<UnitBean>, requestCode: Int) {
            val intent = Intent(activity, ActivityProductUnit::class.java)
            intent.putParcelableArrayListExtra("UNIT", units)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var mAdapter: UnitAdapter? = null
    private val mUnitRv: RecyclerView by bindView(R.id.unit_rv)
    private val mBack: ImageView by bindView(R.id.back_iv)
    private val mTitle: TextView by bindView(R.id.title_tv)

    /**
     * Shared by reference with UnitAdapter; a null or empty "UNIT" extra leaves it empty, so the
     * grid shows no items.
     */
    private var datas: ArrayList<UnitBean> = ArrayList()

    override fun layoutResId(): Int {
        return R.layout.activity_unit
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        val units = intent.getParcelableArrayListExtra<UnitBean>("UNIT")
        if (units != null) {
            if (!units.isEmpty()) {
                datas.clear()
                datas.addAll(units)
            }
        }
    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "基础单位"
        mAdapter = UnitAdapter(this, datas)
        mUnitRv.adapter = mAdapter
        mUnitRv.layoutManager = GridLayoutManager(this, 4)
        mBack.setOnClickListener { finish() }
    }

    override fun loadData() {
    }

    override fun onDestroy() {
        // Guarded so onDestroy does not unregister an instance that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendUnit(info: SendUnitEvent) {
        setResultData(info.info)
    }

    private fun setResultData(bean: UnitBean) {
        val intent = Intent()
        intent.putExtra("UNIT_RESULT", bean)
        // Set before finish so the caller's onActivityResult gets RESULT_OK and the unit; leaving
        // through mBack sets no result, so the caller sees the default cancelled code.
        setResult(Activity.RESULT_OK, intent)
        finish()

    }
}
