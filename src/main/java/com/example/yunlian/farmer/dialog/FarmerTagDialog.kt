/*
 * Bottom-anchored dialog that shows one product's image, price, stock, sales and attribute tags.
 * It lets the user pick a quantity from 1 up to the stock count, and on confirm posts a PushOrder
 * event on EventBus. newInstance stores the product as a Parcelable under "INFO". onCreateDialog
 * then sizes the window, binds views in initView and fills them in initData, which copies that
 * argument into mInfo. The click handlers set up in initView read mInfo only when tapped, so they
 * see the value initData stored.
 */
package com.example.yunlian.farmer.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FarmerDetailInfo
import com.example.yunlian.farmer.bean.FarmerProductOptions
import com.example.yunlian.farmer.bean.PushOrder
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.ScreenUtil
import com.example.yunlian.utils.UiUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import org.greenrobot.eventbus.EventBus

class FarmerTagDialog : DialogFragment() {

    /**
     * Filled by initData from the arguments; the add and commit handlers read its goods_num and
     * goods_id at tap time.
     */
    private var mInfo: FarmerDetailInfo? = null
    private var mImage: ImageView? = null
    private var mCancle: ImageView? = null
    private var mPrice: TextView? = null
    private var mStore: TextView? = null
    private var mSales: TextView? = null
    private var mTagFlow: TagFlowLayout? = null
    private var mSubtraction: TextView? = null
    private var mGoodsNum: TextView? = null
    private var mAdd: TextView? = null
    private var mCommit: TextView? = null

    companion object{
        /**
         * Passing the product through arguments rather than a setter means the framework restores
         * it when it recreates the fragment.
         */
        fun newInstance(info:FarmerDetailInfo) : FarmerTagDialog {
            val dialog = FarmerTagDialog()
            val bundle = Bundle()
            bundle.putParcelable("INFO",info)
            dialog.arguments = bundle
            return  dialog
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(activity,R.style.BottomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_farmer_detail,null)
        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(false)
        // The window is sized after setContentView, and initView must run before initData because
        // initData writes into the views that initView looks up.
        setDialogParms(dialog)
        initView(contentView)
        initData()
        return dialog
    }

    private fun setDialogParms(dialog: Dialog){
        val window = dialog.window
        val parms = window!!.attributes               //设置对话框位置
        window.setBackgroundDrawableResource(R.color.transparent)
        parms.height = WindowManager.LayoutParams.WRAP_CONTENT          //设置对话框高度
        // Full screen width combined with BOTTOM gravity makes the dialog span the bottom edge
        // like a sheet.
        parms.width = ScreenUtil.getScreenWidth(activity)                       //设置对话框宽度
        parms.gravity = Gravity.BOTTOM
        window.attributes = parms
    }

    private fun initView(view:View){
        mImage = view.findViewById(R.id.dialog_img)
        mCancle = view.findViewById(R.id.dialog_cancle)
        mPrice = view.findViewById(R.id.dialog_price)
        mStore = view.findViewById(R.id.dialog_store)
        mSales = view.findViewById(R.id.dialog_sales)
        mTagFlow = view.findViewById(R.id.farmer_dialog_tags)
        mSubtraction = view.findViewById(R.id.goods_subtraction)
        mGoodsNum = view.findViewById(R.id.goods_num)
        mAdd = view.findViewById(R.id.goods_add)
        mCommit = view.findViewById(R.id.dialog_commit)
        mCancle?.setOnClickListener {
            dialog!!.dismiss()
        }
        mSubtraction?.setOnClickListener {
            // The displayed text is the only store of the current quantity, so the layout must
            // start goods_num with an integer text or the parse fails.
            var num = mGoodsNum?.text.toString().toInt()
            if(num > 1){
                num --
                mGoodsNum?.text = num.toString()
            }else{
                UiUtils.toast("购买上商品数量不能小于1")
            }
        }
        mAdd?.setOnClickListener {
            var num = mGoodsNum?.text.toString().toInt()
            // The upper bound is goods_num parsed as an Int. With stock "5" and the count at 5,
            // tapping add shows the toast and the count stays 5.
            if(num < mInfo?.goods_num?.toInt()!!){
                num ++
                mGoodsNum?.text = num.toString()
            }else{
                UiUtils.toast("购买数量不能超过库存")
            }
        }
        mCommit?.setOnClickListener {
            // The quantity is sent as the displayed string, not as a number, together with the
            // product id.
            EventBus.getDefault().post(PushOrder(mGoodsNum?.text.toString(),mInfo?.goods_id!!))
            dialog!!.dismiss()
        }
    }

    private fun initData(){
        mInfo = arguments?.getParcelable("INFO")
        ImageLoader.load(mInfo?.goods_img,mImage,R.drawable.icon_default)
        mPrice?.text = "￥" + mInfo?.shop_price
        mStore?.text = "库存" + mInfo?.goods_num + "件"
        mSales?.text = "销售" + mInfo?.shop_num + "件"
        // goods_attr_options is required here; a product with an empty list simply shows no tags.
        val tagData = mInfo?.goods_attr_options!!
        setFlowLayoutData(tagData)
    }

    private fun setFlowLayoutData(tags:ArrayList<FarmerProductOptions>){
        mTagFlow?.adapter = object : TagAdapter<FarmerProductOptions>(tags){
            override fun getView(parent: FlowLayout?, position: Int, t: FarmerProductOptions?): View {
                val tv = LayoutInflater.from(activity).inflate(R.layout.detail_tag, parent, false) as TextView
                // The label is built from tags[position] rather than the t parameter, giving for
                // example "Size: L".
                tv.text = tags[position].attr_name + ": " + tags[position].goods_attr_value
                return tv
            }

        }
    }

}
