/*
 * Bottom dialog listing article categories: the host passes a list through setDatas, and initRv
 * attaches it to a RecyclerView through a MultiTypeAdapter that draws each FoundCatInfo with
 * ArticleCatItemBinder. A tapped row is posted as an event by that binder, not returned to this
 * dialog. onCreateDialog inflates the layout, sizes the window and only then runs initRv, and the
 * cancel button dismisses the dialog.
 */
package com.example.yunlian.farmer.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FoundCatInfo
import com.example.yunlian.utils.ScreenUtil

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 选择所属文章分类
 */

class ArticleCatDialog : DialogFragment() {

    /**
     * Kept for the fragment's lifetime, so setDatas can run before the dialog exists; initRv hands
     * this same list to the adapter.
     */
    private val mItems = Items()
    private var mAdapter: MultiTypeAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var mCancle: TextView? = null
    fun setDatas(mutableList: ArrayList<FoundCatInfo>) {
        mItems.clear()
        mItems.addAll(mutableList)
        // Before onCreateDialog the adapter is null and nothing is notified, but the items still
        // appear once initRv gives the list to the adapter.
        mAdapter?.notifyDataSetChanged()
    }

    companion object {
        fun newInstance() = ArticleCatDialog()
    }

    private fun initRv(view: View) {
        mAdapter = MultiTypeAdapter()
        mRecyclerView = view.findViewById(R.id.cat_rv)
        mCancle = view.findViewById(R.id.btn_cancel)
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mAdapter?.run {
            mRecyclerView?.adapter = this
            setItems(mItems)
            register(FoundCatInfo::class.java, ArticleCatItemBinder())
        }
        mCancle?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity!!, R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(activity!!).inflate(R.layout.recycler_dialog, null)
        dialog.setContentView(view)
        // Touches outside do not close it, so the cancel button or other code must.
        dialog.setCanceledOnTouchOutside(false)
        setDialogParms(dialog)
        initRv(view)
        return dialog
    }

    private fun setDialogParms(dialog: Dialog) {
        val window = dialog.window!!
        val attributes = window.attributes
        window.setBackgroundDrawableResource(R.color.transparent)
        // Height is 40% of the screen height, e.g. a 1920 px screen gives 768 px, at full width
        // along the bottom edge.
        attributes.height = (ScreenUtil.getScreenHeight(activity!!) * .4).toInt()
        attributes.width = ScreenUtil.getScreenWidth(activity!!)
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
    }
}
