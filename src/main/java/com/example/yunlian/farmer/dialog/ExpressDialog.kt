/*
 * Shows a dialog anchored to the bottom of the screen that lists express companies in a
 * RecyclerView, with each row drawn by ExpressBinder. onCreateDialog builds and sizes the window,
 * then wires up the list. setDatas replaces the contents of mItems and refreshes the adapter if
 * one exists. Because mItems is the same list object the adapter is given, data set before the
 * dialog is created still appears once initRv attaches it.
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
import com.example.yunlian.farmer.bean.ExpressInfo
import com.example.yunlian.utils.ScreenUtil
import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

class ExpressDialog : DialogFragment() {
    private var mAdapter:MultiTypeAdapter? = null
    private var mRecyclerView:RecyclerView? = null
    private var mCancle:TextView? = null
    private var mTitle:TextView? = null

    private val mItems = Items()

    fun setDatas(mutableList: ArrayList<ExpressInfo>) {
        mItems.clear()
        mItems.addAll(mutableList)
        // mAdapter stays null until onCreateDialog has run. Calling this before the dialog is
        // shown only fills mItems and skips the refresh.
        mAdapter?.notifyDataSetChanged()
    }

    private fun initRv(view : View){
        mAdapter =MultiTypeAdapter()
        mRecyclerView = view.findViewById(R.id.cat_rv)
        mCancle = view.findViewById(R.id.btn_cancel)
        mTitle = view.findViewById(R.id.title_tv)
        mTitle?.text = "选择快递"

        mRecyclerView?.layoutManager = LinearLayoutManager(context)
        mAdapter?.run {
            mRecyclerView?.adapter = this
            // The adapter shares mItems by reference, which is why setDatas only has to mutate the
            // list and notify.
            this.items = mItems
            register(ExpressInfo::class.java, ExpressBinder())
        }
        mCancle?.setOnClickListener { dialog?.dismiss() }
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity ,R.style.BottomDialog)
        val view = LayoutInflater.from(activity).inflate(R.layout.recycler_dialog, null)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(false)
        setDialogParms(dialog)
        initRv(view)
        return dialog
    }

    private fun setDialogParms(dialog: Dialog) {
        val window  = dialog.window
        val lp = window.attributes
        window.setBackgroundDrawableResource(R.color.transparent)
        // The height is half the screen height, truncated to an int. For example, 1920 px gives
        // 960 and 1081 px gives 540.
        lp.height = (ScreenUtil.getScreenHeight(activity)*0.5).toInt()
        lp.width = ScreenUtil.getScreenWidth(activity)

        lp.gravity = Gravity.BOTTOM
        window.attributes = lp
    }
    companion object {
        fun newInstance(): ExpressDialog {
            return ExpressDialog()
        }
    }
}
