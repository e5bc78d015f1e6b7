/*
 * Shows a completion screen whose name and state texts come from Intent extras set by
 * gotoActivity. initData copies the extras into fields and TextViews, initView wires a button that
 * closes the screen, and loadData does nothing.
 */
package com.example.yunlian.farmer.dialog

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView

class ActivityPublishComplete : KBaseActivity() {

    private val mOrderSn by bindView<TextView>(R.id.pay_sure_sn)
    private val mStatus by bindView<TextView>(R.id.pay_sure_price)
    private val mNameTv by bindView<TextView>(R.id.name)
    private val mCommit by bindView<TextView>(R.id.pay_sure_over)

    companion object {
        // Puts name and state under the keys NAME and STATE, which initData reads back by the same
        // keys.
        fun gotoActivity(context: Context, name: String, state: String) {
            val intent = Intent(context, ActivityPublishComplete::class.java)
            intent.putExtra("NAME", name)
            intent.putExtra("STATE", state)
            context.startActivity(intent)
        }
    }

    private var name = ""
    private var state = ""

    override fun initData() {
        name = intent.getStringExtra("NAME")
        state = intent.getStringExtra("STATE")
        mNameTv.text = name
        // The state text goes into the view bound to pay_sure_price.
        mStatus.text = state
    }

    override fun initView() {
        setStatusColor()
        mCommit.setOnClickListener {
            // Finishing closes only this screen and returns to whatever started it.
            finish()
        }
    }

    override fun loadData() {

    }

    override fun layoutResId() = R.layout.activity_publish_complete
}
