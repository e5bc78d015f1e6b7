/*
 * Shows one news article whose main content is a video. The activity reads a NewsBean and a renew
 * flag from its Intent, plays the bean's first resource URL in a GSY player, and fills in the
 * author, text, like state and an optional linked product from that bean. On every resume it asks
 * FoundDetailPresenter for fresh details; the presenter answers through the FoundDetailView
 * callbacks, and updateDetail swaps in the new bean and redraws through setData. Liking, renewing
 * (once the password dialog returns input through overInput) and sharing all read whichever
 * newsBean is current. Lifecycle callbacks pass pause, resume, release and configuration changes
 * to whichever player is on screen, normal or full-window.
 */
package com.example.yunlian.farmer.found

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.transition.Transition
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.example.yunlian.R
import com.example.yunlian.farmer.Constants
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
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

class ActivityNewsVideoDetail : KBaseActivity(), FoundDetailView, DialogOverInputListener {

    /**
     * Becomes true only in onPrepared. Until then, configuration changes are not passed to the
     * player and onDestroy does not release it.
     */
    private var isPlay: Boolean = false
    private var isPause: Boolean = false
    private var orientationUtils: OrientationUtils? = null
    private var transition: Transition? = null
    /**
     * First read from the Intent, then replaced by bean.info on each detail response. Several
     * handlers force-unwrap it and its article_id, so a null bean or id throws on those taps or
     * reloads.
     */
    private var newsBean: NewsBean? = null
    /**
     * First entry of the detail's link list, or null when that list is null or empty. Null hides
     * the product card in setData.
     */
    private var mRecommondBean: NewsRecommod? = null
    private val mPersonImg by bindView<ImageView>(this, R.id.news_publish_user)
    private val mRootView by bindView<View>(this, R.id.root_view)
    private val multipleStatusView: MultipleStatusView by bindView(this,R.id.multipleStatusView)
    private val mName by bindView<TextView>(this, R.id.user_name)
    private val mTime by bindView<TextView>(this, R.id.time)
    private val mViewTimes by bindView<TextView>(this, R.id.views_times)
    private val mTitle by bindView<TextView>(this, R.id.news_title)
    private val mContent by bindView<TextView>(this, R.id.news_content)
    private val mLike by bindView<ImageView>(this, R.id.like_icon)
    private val mShare by bindView<TextView>(this, R.id.share)

    private val mRecommondImg by bindView<ImageView>(this, R.id.rcommond_item_iv)
    private val mRecommondArae by bindView<TextView>(this, R.id.area)
    private val mRecommondStar by bindView<RatingBar>(this, R.id.three_rural_rating)
    private val mRecommondSaleNum by bindView<TextView>(this, R.id.three_rural_sale_volume)
    private val mRecommondPrice by bindView<TextView>(this, R.id.three_rural_sale_price)
    private val mRecommondOriginPrice by bindView<TextView>(this, R.id.original_price)
    private val mRecommondTitle by bindView<TextView>(this, R.id.goods_name)
    private val mRecommondRoot by bindView<View>(this, R.id.recommond_root)

    private val mVideo by bindView<StandardGSYVideoPlayer>(this, R.id.mVideo)
    private val mRenewNews by bindView<TextView>(this, R.id.renew_news)
    /**
     * Read from the "IS_RENEW" extra. When true it adds level=1 to detail requests and makes the
     * renew button visible.
     */
    private var isRenew = false
    private var mPresenter: FoundDetailPresenter? = null
    /**
     * Set on the first like tap and never reset. From then on, showLoading skips the overlay for
     * every later request, including the detail reload on each resume.
     */
    private var isClick: Boolean = false

    companion object {
        @JvmStatic
        fun goToActivity(context: Context, news: NewsBean, isRenew: Boolean) {
            val intent = Intent()
            intent.putExtra(Constants.NEWS_DATA, news)
            intent.putExtra("IS_RENEW", isRenew)
            intent.setClass(context, ActivityNewsVideoDetail::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutResId(): Int = R.layout.activity_news_video_detail

    /**
     * Sets up the bean and presenter that initView's listeners and LoadDetailData depend on.
     */
    override fun initData() {
        isRenew = intent.getBooleanExtra("IS_RENEW", false)
        newsBean = intent.getParcelableExtra(Constants.NEWS_DATA)
        mPresenter = FoundDetailPresenter(this)
    }

    /**
     * The transition and player options are set before startPlay so the thumbnail and callbacks
     * are in place when playback starts. setData then draws the Intent's bean at once, before any
     * server detail arrives.
     */
    override fun initView() {
        setStatusColor()
        initTransition()
        initVideoConfig()
        startPlay()
        setData()
        mLike.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                isClick = true
                // The request carries only the article id and token, not the wanted state.
                // likeArticleSuccess then flips the local is_like.
                mPresenter?.likeArticle(LikeArticleParm(newsBean?.article_id!!, token = TokenUtil.getToken(this@ActivityNewsVideoDetail)))
            }
        })
        mRecommondRoot.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The card is visible only when setData found a non-null mRecommondBean, so a tap
                // normally has a bean, but a null goods_id still throws.
                ActivityFarmerProductDetail.gotoActivity(this@ActivityNewsVideoDetail, mRecommondBean?.goods_id!!, false)
            }
        })

        mShare.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val dialog = FarmerShareDialog.newInstance()
                // All four fields are force-unwrapped, so any null among them makes the tap throw.
                dialog.setShareData(newsBean!!.article_title!!, newsBean!!.article_cover!!, newsBean!!.article_content!!, newsBean!!.head_img!!)
                dialog.show(supportFragmentManager, "")
            }
        })

        mRenewNews.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The configured news price is passed to the password dialog. The password typed
                // there comes back through overInput.
                val price = FarmerConfigUtil.farmerNewsPrice
                if (price == "0"){
                    showPasswordDialog(price)
                } else{
                    showPasswordDialog(price)
                }

            }
        })
    }

    private fun startPlay() {
        if (newsBean != null){
            // Keeps the title on one line, cut with an ellipsis at 14sp, so long article titles
            // don't push the player controls around.
            mVideo.titleTextView.maxLines = 1
            mVideo.titleTextView.ellipsize = TextUtils.TruncateAt.END
            mVideo.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)

            // An empty resource_url list gives a null URL here. The title shown in the player is
            // the article title.
            mVideo.setUp(newsBean?.resource_url?.firstOrNull(), false, newsBean?.article_title)
            mVideo.startPlayLogic()
        }

    }

    /**
     * Builds the detail request. The token is added only when logged in, and level only when
     * renewing. For example, a logged-in renew gives {article_id, token, level=1}, and a guest
     * normal view gives just {article_id}.
     */
    fun LoadDetailData(){
        val params = HashMap<String, String>()
        val isLogin = TokenUtil.isLogin(this)
        if (isLogin){
            params["article_id"] = newsBean?.article_id!!
            params["token"] = TokenUtil.getToken(this)
        } else{
            params["article_id"] = newsBean?.article_id!!
        }

        if (isRenew){
            params["level"] = "1"
        }
        mPresenter?.getArticleDetail(params)
    }

    private fun initTransition() {
        // On API 21 and up, entry is postponed just long enough to give the player the shared
        // transition name used by the calling screen, and then resumed, so the animation lands on
        // the video view.
        if (Build.VERSION.SDK_INT >= 21) {
            postponeEnterTransition()
            ViewCompat.setTransitionName(mVideo, Constants.IMAGE_TRANSITION)
            addTransitionListener()
            startPostponedEnterTransition()
        }
    }

    @TargetApi(19)
    private fun addTransitionListener() {
        transition = window.sharedElementEnterTransition
        transition?.addListener(object : Transition.TransitionListener{
            override fun onTransitionEnd(p0: Transition?) {
                // The listener removes itself when the transition ends, so it does not stay
                // attached to the window's shared-element transition.
                p0?.removeListener(this)
            }

            override fun onTransitionResume(p0: Transition?) {

            }

            override fun onTransitionPause(p0: Transition?) {

            }

            override fun onTransitionCancel(p0: Transition?) {

            }

            override fun onTransitionStart(p0: Transition?) {
            }
        })
    }

    private fun initVideoConfig() {
        // Rotation handling stays off until onPrepared turns it on, so turning the device before
        // the video is ready does not rotate the screen.
        orientationUtils = OrientationUtils(this, mVideo)
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        mVideo.thumbImageView = imageView
        orientationUtils?.setEnable(false)
        // No extra request headers are sent with the video URL.
        val headerMap = HashMap<String, String>()
        GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setMapHeadData(headerMap)
                .setVideoAllCallBack(object : GSYSampleCallBack(){
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        orientationUtils?.setEnable(true)
                        isPlay = true
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                        // Returns the screen to portrait whenever the player leaves fullscreen.
                        orientationUtils?.backToProtVideo()
                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        UiUtils.toast("播放失败")
                    }

                }).build(mVideo)

        //点击返回按钮
        mVideo.backButton.setOnClickListener {
            onBackPressed()
        }

        //全屏按钮
        mVideo.fullscreenButton.setOnClickListener {
            // Rotates first and then opens the full-window player. While that player exists,
            // getCurPlay returns it.
            orientationUtils?.resolveByClick()
            mVideo.startWindowFullscreen(this, true, true)
        }

        // While the player's screen lock is on, device rotation is ignored.
        mVideo.setLockClickListener { view, lock -> orientationUtils?.setEnable(!lock) }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a prepared player gets the new configuration.
        if (isPlay && !isPause) {
            mVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }

    override fun onBackPressed() {
        // Portrait is restored first. If a full-window player was open, backFromWindowFull closes
        // it and uses up this back press; otherwise the activity finishes.
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)){
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so returning to this screen always
        // refetches the article, like state and linked product.
        LoadDetailData()
        getCurPlay().onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        getCurPlay().onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isPlay){
            // A player that never got prepared is not released here; only the orientation listener
            // is.
            getCurPlay().release()
        }
        orientationUtils?.releaseListener()
    }

    /**
     * Picks the full-window player while fullscreen is open, so pause, resume and release reach
     * the player the user sees.
     */
    private fun getCurPlay() : GSYVideoPlayer{
        if (mVideo.fullWindowPlayer != null){
            return mVideo.fullWindowPlayer
        } else{
            return mVideo
        }
    }

    override fun loadData() {
    }

    /**
     * Only the server response decides whether the renew button is visible. The root view is shown
     * after the first detail arrives.
     */
    override fun updateDetail(bean: NewsDetailBean) {
        newsBean = bean.info
        if (isRenew){
            mRenewNews.visibility = View.VISIBLE
        } else{
            mRenewNews.visibility = View.GONE
        }
        mRecommondBean = bean.link?.firstOrNull()
        setData()
        mRootView.visibility = View.VISIBLE
    }

    override fun showLoading() {
        if (!isClick){
            multipleStatusView.showLoading()
        }
    }

    override fun hideLoading() {
        multipleStatusView.showContent()
    }

    override fun showError() {
        this.multipleStatusView.showError()
    }

    override fun showEmpty() {
        this.multipleStatusView.showEmpty()
    }

    private fun setData(){
        if (newsBean != null){
            ImageLoader.load(newsBean?.head_img, mPersonImg, R.drawable.icon_default)
            mName.text = newsBean?.user_nickname
            // create_at is multiplied by 1000 before formatting, so a value of 1 becomes 1000. It
            // must be non-null or this throws.
            mTime.text = TimeUtil.convertTime(newsBean?.create_at!!*1000)
            mViewTimes.text = "${newsBean?.click_num}次浏览"
            mTitle.text = newsBean?.article_title
            mContent.text = newsBean?.article_content
            if (newsBean?.is_like == 1){
                mLike.setBackgroundResource(R.mipmap.btn_like)
            } else{
                mLike.setBackgroundResource(R.mipmap.unclick)
            }

            if (mRecommondBean != null){
                mRecommondRoot.visibility = View.VISIBLE
                ImageLoader.load(mRecommondBean?.goods_img, mRecommondImg, R.drawable.icon_default)
                mRecommondArae.text = mRecommondBean?.area_name
                // rank_socke is force-unwrapped, so a linked product without it throws during
                // setData.
                mRecommondStar.rating = mRecommondBean?.rank_socke!!
                mRecommondSaleNum.text = "销量 ${mRecommondBean?.shop_num}"
                mRecommondTitle.text = mRecommondBean?.goods_name
                mRecommondPrice.text = "￥ ${mRecommondBean?.shop_price}"
                mRecommondOriginPrice.text = "￥ ${mRecommondBean?.goods_price}"
                // OR-ing the flag adds a strike-through to the original price and keeps the
                // paint's other flags.
                mRecommondOriginPrice.paint.flags = mRecommondOriginPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            } else{
                mRecommondRoot.visibility = View.GONE
            }
        }
    }

    override fun likeArticleSuccess() {
        // Flips the state based on the current local value. A liked article (1) becomes 0 with the
        // unclick icon; anything else becomes 1 with the like icon.
        if (newsBean?.is_like == 1){
            UiUtils.toast("已取消点赞")
            newsBean?.is_like = 0
            mLike.setBackgroundResource(R.mipmap.unclick)
        } else{
            UiUtils.toast("点赞成功")
            newsBean?.is_like = 1
            mLike.setBackgroundResource(R.mipmap.btn_like)
        }
    }

    override fun renewSuccess() {
        UiUtils.toast("续费成功")
    }

    private fun showPasswordDialog(price: String){
        val passwordDialog = PasswordDialog.newInstance(price)
        passwordDialog.setOverListener(this)
        passwordDialog.show(supportFragmentManager, "")
    }

    /**
     * Called by PasswordDialog with the entered text. The token is always sent here, whether or
     * not the user is logged in, and renewSuccess reports the result.
     */
    override fun overInput(password: String) {

        val parms = HashMap<String, String>()
        parms["article_id"] = newsBean?.article_id!!
        parms["password"] = password
        parms["token"] = TokenUtil.getToken(this)
        mPresenter?.renewArticle(parms)
    }
}
