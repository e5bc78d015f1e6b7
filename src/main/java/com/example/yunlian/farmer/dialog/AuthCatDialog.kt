/*
 * Bottom dialog listing certification categories: setDatas fills a list kept by the fragment, and
 * initRv connects it to a RecyclerView through a MultiTypeAdapter that draws each AuthCatInfo with
 * AuthCatBinder. That binder posts a tapped row as an event. onCreateDialog builds the dialog,
 * sizes it to half the screen height, then wires the list and the cancel button, following the
 * same flow as ArticleCatDialog.
 */
package com.example.yunlian.farmer.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.AuthCatInfo
import com.example.yunlian.utils.ScreenUtil

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 申请认证的分类弹窗
 */
class AuthCatDialog : DialogFragment() {


    /**
     * Lives as long as the fragment, so data given before onCreateDialog is shown once the adapter
     * is attached.
     */
    private val mItems = Items()
    private var mAdapter: MultiTypeAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var mCancle: TextView? = null
    fun setDatas(mutableList: ArrayList<AuthCatInfo>) {
        mItems.clear()
        mItems.addAll(mutableList)
        // A null adapter before creation just skips notification; initRv later picks up the list.
        mAdapter?.notifyDataSetChanged()
    }

    companion object {
        fun newInstance() = AuthCatDialog()
    }

    private fun initRv(view: View) {
        mAdapter = MultiTypeAdapter()
        mRecyclerView = view.findViewById(R.id.cat_rv)
        mCancle = view.findViewById(R.id.btn_cancel)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mAdapter?.run {
            mRecyclerView?.adapter = this
            setItems(mItems)
            register(AuthCatInfo::class.java, AuthCatBinder())
        }
        mCancle?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.BottomDialog)
        // Unlike ArticleCatDialog, no-title is not requested here, so the BottomDialog style
        // decides whether this title is shown.
        dialog.setTitle("请选择分类")
        val view = LayoutInflater.from(activity!!).inflate(R.layout.recycler_dialog, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        setDialogParms(dialog)
        initRv(view)
        return dialog
    }

    private fun setDialogParms(dialog: Dialog) {
        val window = dialog.window!!
        val attributes = window.attributes
        window.setBackgroundDrawableResource(R.color.transparent)
        // Half the screen height, e.g. 1920 px becomes 960 px, at full width along the bottom
        // edge.
        attributes.height = (ScreenUtil.getScreenHeight(activity!!) * .5).toInt()
        attributes.width = ScreenUtil.getScreenWidth(activity!!)
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }
}
