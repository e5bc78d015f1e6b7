/*
 * Shows one farmer product's detail screen and lets the user like, buy or renew it. initData reads
 * the goods id and update flag from the intent, loadData asks FarmerProductDetailPresenter for the
 * detail, and the presenter answers through the FarmerDetailView callbacks such as
 * updateProductView, which fills the banner, texts, web description and tag list. The info field
 * set there is the shared state that the like, buy and phone handlers read. PushOrder events
 * arriving on the EventBus trigger a pre-order request, and updatePreOrderInfo opens
 * ActivityFarmerBuy with the result.
 */
package com.example.yunlian.farmer.detail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.bgabanner.BGABanner

import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.FarmerDetailBean
import com.example.yunlian.farmer.bean.FarmerDetailInfo
import com.example.yunlian.farmer.bean.FarmerOrderBean
import com.example.yunlian.farmer.bean.FarmerProductOptions
import com.example.yunlian.farmer.bean.MineCollectParm
import com.example.yunlian.farmer.bean.PushOrder
import com.example.yunlian.farmer.detail.order.ActivityFarmerBuy
import com.example.yunlian.farmer.dialog.DialogOverInputListener
import com.example.yunlian.farmer.dialog.FarmerTagDialog
import com.example.yunlian.farmer.dialog.PasswordDialog
import com.example.yunlian.farmer.dialog.PhoneCallDialog
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.PreUtils
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.MultipleStatusView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import android.webkit.WebView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivityFarmerProductDetail : KBaseActivity(), FarmerDetailView , DialogOverInputListener{

    /**
     * Called by PasswordDialog through the listener registered in showPasswordDialog; sends the
     * goods id, the entered password and the current token to the presenter's renew request, whose
     * success is shown in renewSuccess.
     */
    override fun overInput(password: String) {
        var params = HashMap<String,String>()
        params.apply {
            put("goods_id",goodsId)
            put("password", password)
            put("token", TokenUtil.getToken(this@ActivityFarmerProductDetail))
        }
        mPresenter?.renewProduct(params)
    }

    private val mBanner: BGABanner by bindView(this, R.id.banner_detail)
    private val mPrice: TextView by bindView(this, R.id.price)
    private val mName: TextView by bindView(this, R.id.goods_name)
    private val mStoreNum: TextView by bindView(this, R.id.store_num)
    private val mSalesNum: TextView by bindView(this, R.id.sales_num)
    private val mLickIcon: ImageView by bindView(this, R.id.like_icon)
    private val mArea: TextView by bindView(this, R.id.area)
    private val mFlowLayout: TagFlowLayout by bindView(this, R.id.tags)
    private val mWebView: WebView by bindView(this, R.id.farmer_webview)
    private val mStoreUnit: TextView by bindView(this, R.id.store_unit)
    private val mRenewalFee: TextView by bindView(this, R.id.renewal_fee)
    private val mPhoneTv: TextView by bindView(this, R.id.phone_tv)
    private val mBuyTv: TextView by bindView(this, R.id.buy_tv)
    private val mTitle: TextView by bindView(this, R.id.title_tv)
    private val mBack: ImageView by bindView(this, R.id.back_iv)
    private val mRootView: View by bindView(this, R.id.scrollView)
    private val mBottomView: View by bindView(this, R.id.phone_buy)
    private val multipleStatusView: MultipleStatusView by bindView(this, R.id.multipleStatusView)

    /**
     * Created in initData and used by the tag adapter to inflate each tag view; stays null until
     * then, hence the safe call.
     */
    var mLayoutInflater: LayoutInflater? = null
    private var mPresenter: FarmerProductDetailPresenter? = null
    /**
     * Taken from the IS_UPDATE extra; true shows the renewal-fee button, false shows the phone and
     * buy bar.
     */
    private var isUpdate = false

    /**
     * Empty until initData reads the GOODS_ID extra; loadData and overInput send it to the
     * presenter.
     */
    private var goodsId: String = ""

    companion object {
        /**
         * Puts the two extras under the same keys that initData reads back.
         */
        fun gotoActivity(context: Context, goodId: String , isUpdate : Boolean) {
            val intent = Intent(context, ActivityFarmerProductDetail::class.java)
            intent.putExtra("GOODS_ID", goodId)
            intent.putExtra("IS_UPDATE" , isUpdate)
            context.startActivity(intent)
        }
    }

    override fun layoutResId(): Int {
        return R.layout.activity_farmer_product_detail
    }

    override fun initData() {
        // Registered here so postOrder receives PushOrder events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // Assigned to a non-null String, so starting this screen without the GOODS_ID extra fails
        // here.
        goodsId = intent.getStringExtra("GOODS_ID")
        isUpdate = intent.getBooleanExtra("IS_UPDATE" , false)
        mPresenter = FarmerProductDetailPresenter(this)
        mLayoutInflater = LayoutInflater.from(this)
    }

    override fun initView() {
        mTitle.text = "产品详情"
        setStatusColor()
        initWebSettings()
        mBack.setOnClickListener {
            finish()
        }
        mBuyTv.setOnClickListener {
            // The non-null assertion means a tap before updateProductView has stored info throws.
            FarmerTagDialog.newInstance(info!!).show(supportFragmentManager, "")
        }
        mPhoneTv.setOnClickListener {
            PhoneCallDialog.newInstance().let {
                it.setPhoneData(info?.headimg!!, info?.farmer_tel!!)
                it.show(supportFragmentManager, "")
            }
        }
        mLickIcon.setOnClickListener {
            // Marks that a like request is in flight so showLoading keeps the full-screen loading
            // view hidden from now on.
            isClick  = true
            // An uncollected product (is_collect 0) sends "0", anything else sends "1"; a null
            // info falls into the else branch, where the goods_id assertion throws.
            if(info != null && info!!.is_collect == 0) {
                val token = TokenUtil.getToken(this)
                val parm = MineCollectParm(info?.goods_id!! , "0" , token)
                mPresenter?.collectProduct(parm)
            }else {
                val token = TokenUtil.getToken(this)
                val parm = MineCollectParm(info?.goods_id!! , "1" , token)
                mPresenter?.collectProduct(parm)
            }
        }
        mRenewalFee.setOnClickListener {
            // The price comes from preferences with "0" as the default and is passed to the dialog
            // on both branches.
            val price  = PreUtils.getString(this , "farm_goods_publish_price" , "0")
            if(price == "0") {
                showPasswordDialog(price)
            }else {
                showPasswordDialog(price)
            }
        }
    }

    override fun loadData() {
        val params = hashMapOf<String, String>()
        // The token is added only when logged in, so the detail can also be requested anonymously.
        if (TokenUtil.isLogin(this)) {
            params.put("token", TokenUtil.getToken(this))
        }
        params.put("goods_id", goodsId)
        mPresenter?.getProductDetail(params)
    }

    private fun showPasswordDialog(price : String) {
        PasswordDialog.newInstance(price).let {
            it.setOverListener(this)
            it.show(supportFragmentManager , "")
        }
    }

    private var info: FarmerDetailInfo? = null
    private var isClick = false

    override fun updateProductView(detailBean: FarmerDetailBean) {
        // Stored for the click handlers and for collectSuccess, which toggles its is_collect flag.
        info = detailBean.info
        mRootView.visibility = View.VISIBLE
        if(isUpdate) {
            mRenewalFee.visibility = View.VISIBLE
        }else {
            mBottomView.visibility = View.VISIBLE
        }

        if (info != null) {
            val images = info!!.goods_images
            // The banner is left unset when the product has no images.
            if (images != null && images.size > 0) {
                setBannerData(images)
            }
            mPrice.text = "￥ " + info!!.shop_price
            mName.text = info!!.goods_name
            mStoreNum.text = "剩余 " + info!!.goods_num + " 件"
            mSalesNum.text = "销量 " + info!!.shop_num + " 单"
            mArea.text = "商家地址  " + info!!.area_name + " " + info!!.area_address
            mStoreUnit.text = "单位: " +info!!.unit_name

            // goods_contents is loaded into the web view as a URL.
            mWebView.loadUrl(info!!.goods_contents)

            if (info!!.is_collect == 1) {
                mLickIcon.setImageDrawable(resources.getDrawable(R.mipmap.like))
            } else {
                mLickIcon.setImageDrawable(resources.getDrawable(R.mipmap.unlike))
            }

            val list = info!!.goods_attr_options
            // Asserted non-null, so a detail without goods_attr_options throws here.
            setFlowLayoutData(list!!)
        }
    }

    /**
     * Flips the local flag instead of reloading the detail; for example, is_collect 1 becomes 0, a
     * cancel toast is shown and the unlike icon is set.
     */
    override fun collectSuccess() {
        if (info?.is_collect == 1) {
            info?.is_collect = 0
            UiUtils.toast("已取消收藏")
            mLickIcon.setImageDrawable(resources.getDrawable(R.mipmap.unlike))
        } else {
            info?.is_collect = 1
            UiUtils.toast("收藏成功")
            mLickIcon.setImageDrawable(resources.getDrawable(R.mipmap.like))
        }
    }

    override fun updatePreOrderInfo(orderInfo: FarmerOrderBean) {
        ActivityFarmerBuy.gotoActivity(this, orderInfo)
    }

    override fun renewSuccess() {
        UiUtils.toast("续费成功")
    }

    /**
     * After the first like tap, presenter loading no longer covers the screen with the loading
     * view.
     */
    override fun showLoading() {
        if(!isClick) {
            multipleStatusView.showLoading()
        }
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

    private fun setBannerData(imagesUrl: ArrayList<String>) {
        mBanner.setAdapter(BGAAdapter())
        mBanner.setData(imagesUrl, null)
    }

    private fun setFlowLayoutData(tags: ArrayList<FarmerProductOptions>) {
        mFlowLayout.adapter = object : TagAdapter<FarmerProductOptions>(tags) {
            override fun getView(parent: FlowLayout?, position: Int, t: FarmerProductOptions?): View {
                // The cast needs the root of detail_tag to be a TextView; each tag reads like
                // "attr_name: goods_attr_value".
                val tv = mLayoutInflater?.inflate(R.layout.detail_tag, parent, false) as TextView
                tv.text = tags[position].attr_name + ": " + tags[position].goods_attr_value
                return tv
            }
        }
    }

    /**
     * Loads each image URL into its banner ImageView, with icon_default as the placeholder.
     */
    class BGAAdapter : BGABanner.Adapter<ImageView, String> {
        override fun fillBannerItem(banner: BGABanner?, itemView: ImageView?, model: String?, position: Int) {
            ImageLoader.load(model, itemView, R.drawable.icon_default)
        }
    }

    private fun initWebSettings() {
        val webSettings = mWebView.settings
        webSettings.javaScriptEnabled = true // 设置WebView属性，能够执行Javascript脚本
    }

    override fun onDestroy() {
        // Checks registration first so unregistering is skipped when this object is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * The order is requested with orderNum converted by toInt; updatePreOrderInfo is the view
     * callback that opens the buy screen with the resulting order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun postOrder(order: PushOrder) {
        mPresenter?.getPreOrder(order.goodsId, order.orderNum.toInt(), TokenUtil.getToken(this))
    }
}
