/*
 * Lets the user write and publish an article with a category, a title, content, optional photos or
 * videos and an optional linked product. The category list is loaded once through
 * PublishAticlePresenter and shown in ArticleCatDialog, and the chosen category comes back as an
 * EventBus ArticleCatEvent. Photo, video and product choices return through onActivityResult and
 * fill the shared photos, mVideos and mBean state. On commit, publish() checks the input and fills
 * parms and mediaType, the password dialog collects a password, and overInput then calls
 * publishCommit. publishCommit posts a multipart body, and publishSuccess shows a dialog whose
 * confirmation closes the activity.
 */
package com.example.yunlian.farmer.found.publish

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.adapter.GridViewAdapter
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.ArticleCatEvent
import com.example.yunlian.farmer.bean.FarmerSearchDataBean
import com.example.yunlian.farmer.bean.FoundCatBean
import com.example.yunlian.farmer.bean.FoundCatInfo
import com.example.yunlian.farmer.dialog.ArticleCatDialog
import com.example.yunlian.farmer.dialog.CompletePublishDialog
import com.example.yunlian.farmer.dialog.DialogOverInputListener
import com.example.yunlian.farmer.dialog.PasswordDialog
import com.example.yunlian.farmer.found.selectproduct.ActivitySelectProduct
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.PreUtils
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.BottomMenu
import com.example.yunlian.widget.MultipleStatusView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MediaType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.example.yunlian.farmer.file.MultipartBuilder

/**
 * 发布资讯
 *
 */
class ActivityPublishNews : KBaseActivity(), DialogOverInputListener, FoundPublishCatView, CompletePublishDialog.OnSureClickListener {
    /**
     * Called by CompletePublishDialog after a successful publish, so confirming it leaves the
     * screen.
     */
    override fun onSureClick() {
        finish()
    }

    /**
     * An empty password is ignored and nothing is sent. Otherwise it joins the fields that
     * publish() already put in parms.
     */
    override fun overInput(password: String) {
        if (password.isNotEmpty()) {
            parms["password"] = password
            publishCommit()
        }
    }

    override fun layoutResId(): Int {
        return R.layout.activity_publish_news
    }

    /**
     * Presenter callback. This activity is registered as the dialog's sure listener so onSureClick
     * can finish it.
     */
    override fun publishSuccess() {
        //发布成功弹窗
        val dialog = CompletePublishDialog.newInstance()
        dialog.setSureListener(this)
        dialog.show(supportFragmentManager, "")
    }

    override fun showLoading() {
        multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    /**
     * 输入密码的弹窗
     */
    private fun showPasswordDialog(price: String) {
        val dialog = PasswordDialog.newInstance(price)
        dialog.setOverListener(this)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Caches the category list so later clicks on the category text open the same dialog without
     * another request.
     */
    override fun updateData(data: FoundCatBean) {
        mCatBean = data
        mCatBean?.run {
            dialog.setDatas(mCatBean?.cat!!)
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * 选择了文章分类
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectCat(event: ArticleCatEvent) {
        // Stores the chosen category, whose cat_id is the first thing publish() checks.
        dialog.dismiss()
        mCatInfo = event.info
        mChooseCat.text = mCatInfo?.cat_name
    }

    /**
     * 确认发布
     */
    private fun publish(): Boolean {
        // Checks category, then title, then content. The first empty value shows a toast and
        // returns false before parms is touched.
        val cat = mCatInfo?.cat_id
        if (cat == null || cat.isEmpty()) {
            UiUtils.toast("请先选择分类")
            return false
        }
        val title = mArticleTitle.text.toString()
        if (title.isEmpty()) {
            UiUtils.toast("请先填写文章标题")
            return false
        }
        val content = mArticleContent.text.toString()
        if (content.isEmpty()) {
            UiUtils.toast("请先填写文章内容")
            return false
        }
        // mBean is set only after a product is picked in ActivitySelectProduct, so link_goods is
        // added only in that case.
        mBean?.run {
            parms["link_goods"] = this.goods_id!!
        }
        parms["article_cat"] = cat
        parms["article_title"] = title
        parms["article_content"] = content
        parms["token"] = TokenUtil.getToken(this)
        // With no media the value is "0", videos only gives "1" and photos only gives "2". Photos
        // and videos together also give "0". For example, 3 photos and 0 videos give "2".
        parms["resource_type"] = if (photos.isEmpty() && mVideos.isNullOrEmpty()) {
            "0"
        } else if (photos.isEmpty() && !mVideos.isNullOrEmpty()) {
            "1"
        } else if (photos.isNotEmpty() && mVideos.isNullOrEmpty()) {
            "2"
        } else {
            "0"
        }
        // Only video-only posts use application/octet-stream. Every other case, including the "0"
        // fallback, uses image/png.
        when (parms["resource_type"]) {
            "0" -> mediaType = MediaType.parse("image/png")
            "1" -> mediaType = MediaType.parse("application/octet-stream")
            "2" -> mediaType = MediaType.parse("image/png")
        }
        return true
    }

    /**
     * Created on first use in initBottom and then reused, so it keeps its settings between
     * openings.
     */
    private var mBottomMenu: BottomMenu? = null

    /**
     * mBean is the linked product, mCatBean the cached category list and mCatInfo the chosen
     * category.
     */
    private var mBean: FarmerSearchDataBean? = null
    private var mCatBean: FoundCatBean? = null
    private var mCatInfo: FoundCatInfo? = null

    /**
     * Created in initData. Clicks use safe calls on it, so nothing happens while it is null.
     */
    private var mPresenter: PublishAticlePresenter? = null
    //返回
    private val mBack: ImageView by bindView(R.id.back_iv)
    //商品图片
    private val search_item_img: ImageView by bindView(R.id.search_item_img)
    //商品名称
    private val search_item_name: TextView by bindView(R.id.search_item_name)
    //商品价格
    private val search_item_price: TextView by bindView(R.id.search_item_price)
    //商品销量
    private val search_sales_num: TextView by bindView(R.id.search_sales_num)
    //商品产地
    private val search_item_area: TextView by bindView(R.id.search_item_area)
    //标题
    private val mTitle: TextView by bindView(R.id.title_tv)
    //提交文章按钮
    private val mCommitTv: TextView by bindView(R.id.commit_tv)
    //最外层布局
    private val mRootView: View by bindView(R.id.root_rl)
    //显示图片的gridView
    private val mGridView: GridView by bindView(R.id.photo_select)
    //选择分类的文本
    private val mChooseCat: TextView by bindView(R.id.choose_cat_tv)
    //文章标题
    private val mArticleTitle: EditText by bindView(R.id.article_title)
    //关联商品的条目
    private val activity_publish_news_items: RelativeLayout by bindView(
            R.id.activity_publish_news_items)
    //内容
    private val mArticleContent: EditText by bindView(R.id.article_content)
    /**
     * Switched to loading and back to content by the presenter through showLoading and
     * hideLoading.
     */
    private val multipleStatusView: MultipleStatusView by bindView(R.id.multipleStatusView)
    /**
     * Opens product selection with request code selectProductCode.
     */
    private val mLinkView: View by bindView(R.id.link_view)
    private val mLinkGoodsName: TextView by bindView(R.id.link_goods_name)


    override fun loadData() {
    }

    /**
     * Creates the grid adapter over the shared photos list, so later changes to photos can be
     * pushed to the grid with setDatas.
     */
    override fun initData() {
        mTitle.text = "发布资讯"
        initGridView()
        mPresenter = PublishAticlePresenter(this)
    }

    override fun showEmpty() {
    }

    override fun showError() {
    }

    /**
     * Registers with EventBus so that selectCat receives category events. onDestroy undoes the
     * registration.
     */
    override fun initView() {
        setStatusColor()
        EventBus.getDefault().register(this)
        // The first click asks the presenter for categories, and the dialog then opens from
        // updateData. Later clicks use the cached mCatBean.
        mChooseCat.setOnClickListener {
            if (mCatBean != null) {
                dialog.setDatas(mCatBean?.cat!!)
                dialog.show(supportFragmentManager, "")
            }else{
                mPresenter?.getFoundCat()
            }
        }
        mCommitTv.setOnClickListener(View.OnClickListener {
            // Only valid input leads on. In both branches the keyboard is hidden and the password
            // dialog is shown with the stored price, which is "0" when the preference is unset.
            if (publish()) {
                val price = PreUtils.getString(this, "farm_article_price", "0")
                //是否为免费发布
                if (price != "0") {
                    hideKeyBord(mArticleContent, this)
                    //调用支付密码框发布
                    showPasswordDialog(price)
                } else {
                    hideKeyBord(mArticleContent, this)
                    //调用支付密码框发布
                    showPasswordDialog(price)
                }
            }
        })
        mBack.setOnClickListener(View.OnClickListener { finish() })

        mLinkView.setOnClickListener {
            ActivitySelectProduct.gotoActivity(this, selectProductCode)
        }
    }

    private var mGridAdapter: GridViewAdapter? = null
    /**
     * The adapter receives maxPhotoSize along with the photos list that onActivityResult keeps
     * updating.
     */
    private fun initGridView() {
        mGridAdapter = GridViewAdapter(this, photos, maxPhotoSize)
        mGridView.adapter = mGridAdapter
        // A tap on the last visible cell opens the picker menu, unless photos already holds
        // maxPhotoSize (9) items, in which case it previews. Any other cell previews the photo at
        // that position.
        mGridView.setOnItemClickListener { parent, view, position, id ->
            if (position == parent.childCount - 1) {
                when {
                    photos.size == maxPhotoSize -> {
                        mBottomMenu?.priviewPhoto(this, position, photos)
                    }
                    else -> initBottom()
                }
            } else {
                mBottomMenu?.priviewPhoto(this, position, photos)
            }
        }
    }


    /**
     * Sets up multi-select, compression, video capture and the 9-item limit on each opening. It
     * passes the current photos so they appear as already selected.
     */
    private fun initBottom() {
        if (mBottomMenu == null) {
            mBottomMenu = BottomMenu()
        }
        mBottomMenu?.isChooseMuti = true
        mBottomMenu?.isCompress = true
        mBottomMenu?.isShowTakeVideo = true
        mBottomMenu?.maxTotal = maxPhotoSize

        mBottomMenu?.hasSelect = photos
        mBottomMenu?.show(fragmentManager, "")

    }

    /**
     * Holds every field of the post. publish() rewrites its keys on each attempt and overInput
     * adds the password. Because the map lives for the whole activity, a key is not removed once
     * set.
     */
    private val parms = HashMap<String, String>()

    /**
     * photos and mVideos are shown in the grid and uploaded by publishCommit, which sends only one
     * of the two lists.
     */
    private var photos: MutableList<LocalMedia> = ArrayList()
    private var mVideos: MutableList<LocalMedia> = ArrayList()

    companion object {
        // Starts the screen from any Context with an explicit Intent.
        fun goToActivity(context: Context) {
            Intent().run {
                setClass(context, ActivityPublishNews::class.java)
                context.startActivity(this)
            }
        }
    }

    /**
     * Request code for ActivitySelectProduct, matched in onActivityResult.
     */
    private val selectProductCode = 1000

    @SuppressLint("SetTextI18n", "InflateParams", "CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled picker, leave the state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // CHOOSE_REQUEST replaces the photo list, while REQUEST_CAMERA appends to it. Code 2
                // replaces the videos and switches the grid to show them.
                PictureConfig.CHOOSE_REQUEST -> {
                    data?.run {
                        mBottomMenu?.dismiss()
                        photos.clear()
                        photos.addAll(PictureSelector.obtainMultipleResult(data))
                        mGridAdapter?.setDatas(photos, false)
                    }
                }

                PictureConfig.REQUEST_CAMERA -> {
                    data?.run {
                        mBottomMenu?.dismiss()
                        photos.addAll(PictureSelector.obtainMultipleResult(data))
                        mGridAdapter?.setDatas(photos, false)
                    }
                }

                2 -> {
                    data?.run {
                        mBottomMenu?.dismiss()
                        mVideos.clear()
                        mVideos.addAll(PictureSelector.obtainMultipleResult(data))
                        mGridAdapter?.setDatas(mVideos, true)
                    }
                }

                // selectProductCode (1000) must stay distinct from CHOOSE_REQUEST, REQUEST_CAMERA
                // and 2, or the branches would collide. Setting mBean here is what makes publish
                // send link_goods.
                selectProductCode -> {
                    data?.run {
                        // Reads the chosen product, fills the product row with its image, name,
                        // price, sales and origin, and then makes the row visible.
                        mBean = this.getParcelableExtra<FarmerSearchDataBean>("PRODUCT_BEAN")
                        ImageLoader.load(mBean?.goods_img, search_item_img, R.drawable.icon_default)
                        search_item_name.text = mBean?.goods_name
                        search_item_price.text = "￥ " + mBean?.shop_price
                        search_sales_num.text = "销量：" + mBean?.shop_num + "单"
                        search_item_area.text = "产地：" + mBean?.area_name
                        activity_publish_news_items.visibility = View.VISIBLE

                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // The check avoids unregistering an object that EventBus does not hold.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * One dialog instance is shared by updateData and the category click, so it is not recreated
     * for each opening.
     */
    var dialog: ArticleCatDialog = ArticleCatDialog.newInstance()

    //选择相册的最大值
    private val maxPhotoSize = 9

    /**
     * Overwritten by publish() before each commit, so publishCommit always sends the type matching
     * resource_type.
     */
    var mediaType: MediaType? = MediaType.parse("image/png")

    /**
     * 确认发布
     */
    private fun publishCommit() {
        //只有视频资讯
        if (parms["resource_type"] == "1") {
            // A video-only post uploads mVideos. Every other resource_type uploads photos, which
            // may be empty, under the same resource_url[] field.
            mPresenter?.publishArticle(MultipartBuilder().publishArticle("resource_url[]", mVideos, mediaType!!, parms))
            return
        }
        mPresenter?.publishArticle(MultipartBuilder().publishArticle("resource_url[]", photos, mediaType!!, parms))
    }
}
