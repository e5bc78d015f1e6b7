/*
 * Shows one image-based news article. The article and a renew flag come from the launching Intent,
 * and each time the screen resumes it asks FoundDetailPresenter for the full detail. The presenter
 * answers through updateDetail, which fills the author header, text, like icon, an optional
 * recommended product card and the image banner. Taps on like and renew go through the presenter,
 * and results come back through likeArticleSuccess and renewSuccess. Renewal first passes through
 * PasswordDialog, whose overInput callback sends the request, and the isClick flag links the like
 * tap to showLoading.
 */
package com.example.yunlian.farmer.found

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import cn.bingoogolapple.bgabanner.BGABanner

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
 * Serves both as the presenter's view, receiving loading and result callbacks, and as the password
 * dialog's input listener.
 */
class ActivityNewsImageDetail: KBaseActivity(), FoundDetailView, DialogOverInputListener {

    override fun layoutResId(): Int {
        return R.layout.activity_news_image_detail
    }


    override fun loadData() {

    }

    private var mPresenter: FoundDetailPresenter ?= null
    private val mBack: ImageView by bindView(this, R.id.back_iv)
    private val mBarTiltle: TextView by bindView(this, R.id.title_tv)
    private val mPersonImg: ImageView by bindView(this, R.id.news_publish_user)
    private val mRootView: View by bindView(this, R.id.root_view)
    private val multipleStatusView: MultipleStatusView by bindView(this, R.id.multipleStatusView)
    private val mBanner: BGABanner by bindView(this, R.id.banner_content)
    private val mName: TextView by bindView(this, R.id.user_name)
    private val mTime: TextView by bindView(this, R.id.time)
    private val mViewTimes: TextView by bindView(this, R.id.views_times)
    private val mTitle: TextView by bindView(this, R.id.news_title)
    private val mContent: TextView by bindView(this, R.id.news_content)
    private val mLike: ImageView by bindView(this, R.id.like_icon)
    private val mShare: TextView by bindView(this, R.id.share)
    private val mRecommondImg: ImageView by bindView(this, R.id.rcommond_item_iv)
    private val mRecommondArae: TextView by bindView(this, R.id.area)
    private val mRecommondStar: RatingBar by bindView(this, R.id.three_rural_rating)
    private val mRecommondSaleNum: TextView by bindView(this, R.id.three_rural_sale_volume)
    private val mRecommondPrice: TextView by bindView(this, R.id.three_rural_sale_price)
    private val mRecommondOriginPrice: TextView by bindView(this, R.id.original_price)
    private val mRecommondTitle: TextView by bindView(this, R.id.goods_name)
    private val mRecommondRoot: View by bindView(this, R.id.recommond_root)
    private val mRenewNews: TextView by bindView(this, R.id.renew_news)
    private var isClick = false
    private var newsBean: NewsBean ?= null
    private var mRecommondBean: NewsRecommod ?= null
    private var isRenew = false


    /**
     * The NEWS extra must carry an article_id, because loading, liking and renewing all read it
     * with !! and throw without it.
     */
    override fun initData() {
        isRenew = intent.getBooleanExtra("IS_RENEW", false)
        newsBean = intent.getParcelableExtra("NEWS")
        mPresenter = FoundDetailPresenter(this)
    }

    override fun initView() {
        setStatusColor()
        mBarTiltle.text = "内容详情"
        mBack.setOnClickListener {finish()}
        mLike.setOnClickListener {
            // Once set, isClick stays true for the life of the activity, so from then on
            // showLoading skips the loading view, including for reloads on resume.
            isClick = true
            mPresenter?.likeArticle(LikeArticleParm(newsBean?.article_id!!, TokenUtil.getToken(this)))

        }

        mRecommondRoot.setOnClickListener {
            // The card is only made visible when mRecommondBean is non-null, but a null goods_id
            // still throws here.
            ActivityFarmerProductDetail.gotoActivity(this, mRecommondBean?.goods_id!!, false)
        }

        mShare.setOnClickListener {
            val dialog = FarmerShareDialog.newInstance().apply {
                // All four share fields are forced with !!, so a null title, cover, content or
                // link throws when the button is tapped.
                setShareData(newsBean?.article_title!!, newsBean?.article_cover!!, newsBean?.article_content!!,newsBean?.share_link!!)
            }
            dialog.show(this.supportFragmentManager, "")
        }

        mRenewNews.setOnClickListener {
            // The configured price goes to the dialog unchanged in both branches, so "0" and
            // non-zero prices open the same dialog.
            val renewPrice = FarmerConfigUtil.farmerNewsPrice
            if ("0" == renewPrice) {
                showPasswordDialog(renewPrice)
            } else {
                showPasswordDialog(renewPrice)
            }
        }
    }

    /**
     * The detail is fetched again every time the screen returns to the foreground, not only on
     * first creation.
     */
    override fun onResume() {
        super.onResume()
        loadDetailData()
    }

    fun loadDetailData() {
        // The token is sent only for logged-in users, and level is added only in renew mode; for
        // example, a logged-in renew request sends article_id, token and level=1.
        var map = HashMap<String, String>()
        if (TokenUtil.isLogin(this)) {
            map["article_id"] = newsBean?.article_id!!
            map["token"] = TokenUtil.getToken(this)
        } else {
            map["article_id"] = newsBean?.article_id!!
        }
        if(isRenew){
            map.put("level", "1")
        }
        mPresenter?.getArticleDetail(map)
    }

    override fun updateDetail(bean: NewsDetailBean) {
        // The server copy replaces the Intent copy, so later likes, shares and renewals use the
        // refreshed fields.
        newsBean = bean.info
        // Only the first linked product is shown; a null or empty link list gives null, which
        // hides the card.
        mRecommondBean = bean.link?.firstOrNull()
        if(isRenew){
            mRenewNews.visibility = View.VISIBLE;
        } else {
            mRenewNews.visibility = View.GONE;
        }
        setData()
        // Throws if the detail has no resource_url list; the root view is revealed only after text
        // and banner are set.
        setBannerData(newsBean?.resource_url!!)
        mRootView.visibility = View.VISIBLE
    }

    override fun showLoading() {
        if (!isClick)
            multipleStatusView.showLoading()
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
        if (newsBean != null) {
            ImageLoader.load(newsBean?.head_img, mPersonImg, R.drawable.icon_default)
            mName.text = newsBean?.user_nickname
            // create_at is scaled by 1000 before conversion, so 1,500,000,000 is passed as
            // 1,500,000,000,000.
            mTime.text = TimeUtil.convertTime(newsBean?.create_at!! * 1000)
            mViewTimes.text = newsBean?.click_num + "次浏览"
            mTitle.text = newsBean?.article_title
            mContent.text = newsBean?.article_content
            // Only is_like == 1 shows the liked icon; any other value shows the unliked one.
            if(newsBean?.is_like == 1) {
                mLike.setBackgroundResource(R.mipmap.btn_like)
            } else {
                mLike.setBackgroundResource(R.mipmap.unclick)}
            if(mRecommondBean != null) {
                mRecommondRoot.visibility = View.VISIBLE
                ImageLoader.load(mRecommondBean?.goods_img, mRecommondImg, R.drawable.icon_default)
                mRecommondArae.text = mRecommondBean?.area_name
                // rank_socke is forced non-null, so a product without a rating throws while the
                // card is filled.
                mRecommondStar.rating = mRecommondBean?.rank_socke!!
                mRecommondSaleNum.text = "销量 " + mRecommondBean?.shop_num
                mRecommondTitle.text = mRecommondBean?.goods_name
                mRecommondPrice.text = "￥ " + mRecommondBean?.shop_price
                mRecommondOriginPrice.text = "￥ " + mRecommondBean?.goods_price
                // The strike-through flag is added to the flags already on this paint.
                val originPricePaint: TextPaint = mRecommondOriginPrice.getPaint()
                originPricePaint.flags = originPricePaint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                mRecommondRoot.visibility = View.GONE
            }
        }
    }

    override fun likeArticleSuccess() {
        // The state is toggled locally from the current is_like rather than refetched: 1 becomes 0
        // with the unliked icon, and any other value becomes 1. If newsBean is null, the else
        // branch still sets the liked icon and toasts, but no field is changed.
        if(newsBean != null && newsBean?.is_like == 1){
            UiUtils.toast("已取消点赞")
            newsBean?.is_like = 0
            mLike.setBackgroundResource(R.mipmap.unclick)
        } else {
            UiUtils.toast("点赞成功")
            newsBean?.is_like = 1
            mLike.setBackgroundResource(R.mipmap.btn_like)
        }
    }

    private fun setBannerData(banners: ArrayList<String>) {
        // An empty list leaves the banner untouched, keeping whatever adapter and data it already
        // had.
        if (banners.isNotEmpty()) {
            mBanner.setAdapter(object : BGABanner.Adapter<ImageView, String> {
                override fun fillBannerItem(
                        banner: BGABanner?,
                        itemView: ImageView?,
                        model: String?,
                        position: Int
                ) {
                    // Each banner page loads its URL into the page's ImageView, with the default
                    // icon as placeholder.
                    ImageLoader.load(model, itemView, R.drawable.icon_default)
                }

            })
            mBanner.setData(banners, null)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers call goToActivity directly on the class; the extra keys must
         * match those read in initData.
         */
        @JvmStatic
        fun goToActivity(context: Context, news: NewsBean, isRenew: Boolean) {
            val intent = Intent()
            intent.putExtra("NEWS",news)
            intent.putExtra("IS_RENEW", isRenew)
            intent.setClass(context, ActivityNewsImageDetail::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Only a toast is shown; the detail is not reloaded here.
     */
    override fun renewSuccess() {
        UiUtils.toast("续费成功");
    }

    private fun showPasswordDialog(price: String) {
        val dialog = PasswordDialog.newInstance(price).apply {
            // Registering this activity as listener is what routes the entered password back to
            // overInput.
            setOverListener(this@ActivityNewsImageDetail)
        }
        dialog.show(supportFragmentManager, "")
    }

    override fun overInput(password: String) {
        // Unlike loadDetailData, the token is always included here, whether or not the user is
        // logged in.
        var map = HashMap<String, String>()
        map["article_id"] = newsBean?.article_id!!
        map["password"] = password
        map["token"] = TokenUtil.getToken(this)
        mPresenter?.renewArticle(map)
    }
}
