package com.example.yunlian.farmer.found

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.example.yunlian.R
import com.example.yunlian.farmer.FarmerConfigUtil
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.LikeArticleParm
import com.example.yunlian.farmer.bean.NewsBean
import com.example.yunlian.farmer.bean.NewsDetailBean
import com.example.yunlian.farmer.bean.NewsRecommod
import com.example.yunlian.farmer.detail.ActivityFarmerProductDetail
import com.example.yunlian.farmer.dialog.DialogOverInputListener
import com.example.yunlian.farmer.dialog.FarmerShareDialog
import com.example.yunlian.farmer.dialog.PasswordDialog
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.TimeUtil
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.MultipleStatusView

/**
 * Shows the detail of one article. The NewsBean passed in supplies the article id. Each onResume
 * asks FoundDetailPresenter for the detail, and the presenter reports back through updateDetail,
 * likeArticleSuccess, renewSuccess and the loading-state callbacks. PasswordDialog hands the
 * entered password back through overInput.
 */
class ActivityNewsTextDetail : KBaseActivity(), FoundDetailView, DialogOverInputListener {
    /**
     * Starts as the bean read from the Intent and is replaced by the server's info in
     * updateDetail. Loading, liking, sharing and renewing all read its fields with !!, so it must
     * not be null when they run.
     */
    private var newsBean: NewsBean? = null


    private val mBack: ImageView by bindView(R.id.back_iv)
    private val mBarTiltle: TextView by bindView(R.id.title_tv)
    private val mPersonImg: ImageView by bindView(R.id.news_publish_user)
    private val mRootView: View by bindView(R.id.root_view)
    private val multipleStatusView: MultipleStatusView by bindView(R.id.multipleStatusView)
    private val mName: TextView by bindView(R.id.user_name)
    private val mTime: TextView by bindView(R.id.time)
    private val mViewTimes: TextView by bindView(R.id.views_times)
    private val mTitle: TextView by bindView(R.id.news_title)
    private val mContent: TextView by bindView(R.id.news_content)
    private val mLike: ImageView by bindView(R.id.like_icon)
    private val mShare: TextView by bindView(R.id.share)
    private val mRecommondImg: ImageView by bindView(R.id.rcommond_item_iv)
    private val mRecommondArae: TextView by bindView(R.id.area)
    private val mRecommondStar: RatingBar by bindView(R.id.three_rural_rating)
    private val mRecommondSaleNum: TextView by bindView(R.id.three_rural_sale_volume)
    private val mRecommondPrice: TextView by bindView(R.id.three_rural_sale_price)
    private val mRecommondOriginPrice: TextView by bindView(R.id.original_price)
    private val mRecommondTitle: TextView by bindView(R.id.goods_name)
    private val mRecommondRoot: View by bindView(R.id.recommond_root)
    private val mRenewNews: TextView by bindView(R.id.renew_news)
    /**
     * Set on the first tap of the like icon and never reset. After that, showLoading no longer
     * shows the loading state, even for later reloads from onResume.
     */
    private var isClick = false
    private var mPresenter: FoundDetailPresenter? = null
    private var mRecommondBean: NewsRecommod? = null
    /**
     * Read from the Intent extra. When true, detail requests carry level=1 and the renew button is
     * shown.
     */
    private var isRenew: Boolean = false

    companion object {
        private const val NEWS = "NEWS"
        private const val IS_RENEW = "IS_RENEW"
        @JvmStatic
        fun goToActivity(context: Context, news: NewsBean, isRenew:Boolean) {
            val intent = Intent()
            intent.putExtra(NEWS, news)
            intent.putExtra(IS_RENEW, isRenew)
            intent.setClass(context, ActivityNewsTextDetail::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutResId(): Int {
        return R.layout.activity_news_text_detail
    }

    override fun initData() {
        newsBean = intent.getParcelableExtra(NEWS)
        isRenew = intent.getBooleanExtra(IS_RENEW, false)
        // mPresenter stays null until this runs. Every call on it uses ?., so a call made before
        // this point is skipped rather than failing.
        mPresenter = FoundDetailPresenter(this)
    }


    override fun initView() {
        setStatusColor()
        mBarTiltle.text = "内容详情"
        mBack.setOnClickListener {
            finish()
        }
        mLike.setOnClickListener {
            isClick = true
            // The same request serves both like and unlike. The local state is flipped only when
            // likeArticleSuccess is called back.
            mPresenter?.likeArticle(LikeArticleParm(newsBean?.article_id!!, TokenUtil.getToken(this)))
        }
        mRecommondRoot.setOnClickListener {
            // The recommendation block is visible only when setData found a recommendation. Even
            // so, goods_id is asserted non-null here.
            ActivityFarmerProductDetail.gotoActivity(this, mRecommondBean?.goods_id!!, false)
        }
        mShare.setOnClickListener {
            val dialog = FarmerShareDialog.newInstance()
            // Without a cover, the first resource_url is shared instead. An empty string is passed
            // when that list is also empty or null.
            if (newsBean?.article_cover.isNullOrEmpty()) {
                dialog.setShareData(newsBean?.article_title!!, newsBean?.resource_url?.firstOrNull() ?: "", newsBean?.article_content!!, newsBean?.head_img!!)
            } else {
                dialog.setShareData(newsBean?.article_title!!, newsBean?.article_cover!!, newsBean?.article_content!!, newsBean?.head_img!!)
            }
            dialog.show(supportFragmentManager , "")
        }

        // Opens PasswordDialog showing the configured news price. When input finishes, the
        // password comes back through overInput.
        mRenewNews.setOnClickListener {
            val price = FarmerConfigUtil.farmerNewsPrice
            if (price == "0") {
                showPasswordDialog("0")
            } else {
                showPasswordDialog(price)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from another screen refreshes the view count, like
        // state and recommendation.
        loadDetailData()
    }


    override fun loadData() {

    }

    /**
     * article_id is always sent, token only when the user is logged in, and level=1 only in renew
     * mode. For example, a logged-out, non-renew load sends just article_id.
     */
    fun loadDetailData() {
        val map = HashMap<String, String>()
        if (TokenUtil.isLogin(this)) {
            map["article_id"] = newsBean?.article_id!!
            map["token"] = TokenUtil.getToken(this)
        } else {
            map["article_id"] = newsBean?.article_id!!
        }
        if (isRenew) {
            map["level"] = "1"
        }
        mPresenter?.getArticleDetail(map)
    }

    override fun updateDetail(bean: NewsDetailBean) {
        // Later likes, shares and renewals use this fresh server copy rather than the bean from
        // the Intent.
        newsBean = bean.info
        if (isRenew) {
            mRenewNews.visibility = View.VISIBLE
        } else {
            mRenewNews.visibility = View.GONE
        }
        // Only the first link item becomes the recommendation. A null or empty list gives null,
        // which makes setData hide the block.
        mRecommondBean = bean.link?.firstOrNull()
        setData()
        // The root view is made visible only after the data has been filled in.
        mRootView.visibility = View.VISIBLE
    }

    override fun showLoading() {
        if (!isClick) {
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

    private fun setData() {
        newsBean?.run {
            ImageLoader.load(head_img, mPersonImg, R.drawable.icon_default)
            mName.text = user_nickname
            // create_at is asserted non-null and multiplied by 1000 before formatting. For
            // example, 1700 becomes 1700000.
            mTime.text = TimeUtil.convertTime(create_at!! * 1000)
            mViewTimes.text = "${click_num}次浏览"
            mTitle.text = article_title
            mContent.text = article_content
            if (is_like == 1) {
                mLike.setBackgroundResource(R.mipmap.btn_like)
            } else {
                mLike.setBackgroundResource(R.mipmap.unclick)
            }
            // The run lambda returns Unit, so the elvis branch below runs only when mRecommondBean
            // is null.
            mRecommondBean?.run {
                mRecommondRoot.visibility = View.VISIBLE
                ImageLoader.load(goods_img, mRecommondImg, R.drawable.icon_default)
                mRecommondArae.text = area_name
                // rank_socke is asserted non-null, so a recommendation without it fails here.
                mRecommondStar.rating = rank_socke!!
                mRecommondSaleNum.text = "销量 $shop_num"
                mRecommondTitle.text = goods_name
                mRecommondPrice.text = "￥ $shop_price"
                mRecommondOriginPrice.text = "￥ $goods_price"
                // The or keeps the existing paint flags and adds strikethrough to the original
                // price.
                mRecommondOriginPrice.paint.flags = mRecommondOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }?: let {
                mRecommondRoot.visibility = View.GONE
            }

        }
    }

    /**
     * The like state is toggled locally instead of reloading. If is_like was 1, it becomes 0 with
     * the unlike toast and icon; any other value becomes 1.
     */
    override fun likeArticleSuccess() {
        if (newsBean?.is_like == 1) {
            UiUtils.toast("已取消点赞")
            newsBean?.is_like = 0
            mLike.setBackgroundResource(R.mipmap.unclick)
        } else {
            UiUtils.toast("点赞成功")
            newsBean?.is_like = 1
            mLike.setBackgroundResource(R.mipmap.btn_like)
        }
    }

    override fun renewSuccess() {
        // Only shows a toast. The detail is not reloaded here.
        UiUtils.toast("续费成功")

    }

    /**
     * Registers this activity as the listener, so the dialog's result arrives in overInput.
     */
    private fun showPasswordDialog(price: String) {
        val dialog = PasswordDialog.newInstance(price)
        dialog.setOverListener(this)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Sends article_id, password and token to renewArticle. A successful renewal is reported back
     * through renewSuccess.
     */
    override fun overInput(password: String) {
        val map = HashMap<String, String>()
        map["article_id"] = newsBean?.article_id!!
        map["password"] = password
        map["token"] = TokenUtil.getToken(this)
        mPresenter?.renewArticle(map)
    }
}
