/*
 * Shows the detail of one message, found by the id passed under "MESSAGE_ID". initData builds a
 * MessageDetailPresenter and reads the id. loadData asks the presenter for the detail, passing
 * that id and the token from TokenUtil. The presenter reports back through the MsgDetailView
 * callbacks. updateData stores the returned info, and setData fills the text and the resource
 * card. setData also sets a click that opens a product, news or job detail screen chosen by c_id
 * and resource_type, or shows a toast when is_redirect is 0. The loading, error and empty states
 * go through multipleStatusView.
 */
package com.example.yunlian.farmer.mine.msg

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.yunlian.R
import com.example.yunlian.farmer.TokenUtil
import com.example.yunlian.farmer.base.KBaseActivity
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.MessageDetailBean
import com.example.yunlian.farmer.bean.MessageDetailInfo
import com.example.yunlian.farmer.bean.NewsBean
import com.example.yunlian.farmer.detail.ActivityFarmerProductDetail
import com.example.yunlian.farmer.employ.detail.ActivityEmployDetail
import com.example.yunlian.farmer.found.ActivityNewsImageDetail
import com.example.yunlian.farmer.found.ActivityNewsTextDetail
import com.example.yunlian.farmer.found.ActivityNewsVideoDetail
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.TimeUtil
import com.example.yunlian.utils.UiUtils
import com.example.yunlian.widget.MultipleStatusView

/**
 * Implements MsgDetailView so the presenter can push its loading state and its results back into
 * this screen.
 */
class ActivityMineMsgDetail : KBaseActivity(), MsgDetailView {

    private var mPresenter: MessageDetailPresenter? = null
    private val mBack: ImageView by bindView(R.id.back_iv)
    private val mTitle: TextView by bindView(R.id.title_tv)
    /**
     * Shown only for news messages without a resource; hidden whenever the goods card is shown.
     */
    private val arrowRight : ImageView by bindView(R.id.arrow_right)

    private val mMsgTitle: TextView by bindView(R.id.message_title)
    private val mMsgContent: TextView by bindView(R.id.message_content)
    private val mGoodRootView: View by bindView(R.id.goods_root_view)

    private val mMsgTitleView: View by bindView(R.id.msg_title_rl)

    //商品图片
    private val mGoodsImg: ImageView by bindView(R.id.goods_img)
    private val mGoodsName: TextView by bindView(R.id.goods_name)
    private val mPriceView: View by bindView(R.id.price_view)
    private val mGoodsPrice: TextView by bindView(R.id.goods_price)
    private val mTime: TextView by bindView(R.id.time_text)

    private val mRootView: View by bindView(R.id.root_view)

    private val multipleStatusView: MultipleStatusView by bindView(
        R.id.multipleStatusView
    )

    /**
     * Holds the last fetched info; it stays null until updateData runs, and setData does nothing
     * while it is null.
     */
    private var msgInfo: MessageDetailInfo? = null

    /**
     * Filled from the intent extra in initData; it stays empty until then.
     */
    private var messageId = ""

    companion object {
        /**
         * Stores the id under "MESSAGE_ID", the same key that initData reads back.
         */
        fun gotoActivity(context: Context, messageId: String) {
            val intent = Intent(context, ActivityMineMsgDetail::class.java)
            intent.putExtra("MESSAGE_ID", messageId)
            context.startActivity(intent)
        }
    }

    private fun setData() {
        msgInfo?.let { msg ->
            mRootView.visibility = View.VISIBLE
            mMsgTitle.text = msg.msg_title
            mMsgContent.text = msg.msg_content

            // A resource_type of "0" leaves the card as the layout has it, and any other value
            // loads the image, name and time. send_time is multiplied by 1000, so a value of
            // 1700000000 is passed on as 1700000000000, which reads it as seconds turned into
            // milliseconds.
            if (msg.resource_type != "0") {
                //有资源信息，则展示
                ImageLoader.load(msg.goods_img,mGoodsImg,R.drawable.icon_default)
                mGoodsName.text = msg.goods_name
                mTime.text = TimeUtil.convertTime(msg.send_time * 1000)
                mGoodRootView.visibility = View.VISIBLE
                arrowRight.visibility = View.GONE
            }
            // A c_id of "1" opens a product, "2" opens news, and any other value, null included,
            // opens a job detail.
            when (msg.c_id) {
                "1" -> {
                    //农产品
                    mGoodsPrice.text = "￥ ${msg.goods_price}"
                    mPriceView.visibility = View.VISIBLE

                    // For products the click sits only on the goods card, not on the whole root
                    // view as in the other branches.
                    mGoodRootView.setOnClickListener {
                        if (msg.is_redirect == 0) {
                            //不能跳转
                            UiUtils.toast("您所访问的资源已过期下架")
                        } else {
                            ActivityFarmerProductDetail.gotoActivity(
                                this@ActivityMineMsgDetail,
                                msg.goods_id,
                                true
                            )
                        }
                    }
                }
                "2" -> {
                    //资讯访问
                    mPriceView.visibility = View.GONE

                    // Without a resource, the card is hidden and the arrow is shown, and a tap
                    // anywhere on the page opens text news for goods_id.
                    if (msg.resource_type == "0") {
                        //无资源信息
                        mGoodRootView.visibility = View.GONE
                        arrowRight.visibility = View.VISIBLE
                        mRootView.setOnClickListener {
                            if (msg.is_redirect == 0) {
                                UiUtils.toast("您所访问的资源已过期下架")
                            } else {
                                //文字资讯
                                val newsBean = NewsBean()
                                newsBean.article_id = msg.goods_id
                                ActivityNewsTextDetail.goToActivity(this@ActivityMineMsgDetail, newsBean, true)
                            }
                        }

                    } else {
                        // A resource_type of "2" opens image news; any other value that is not "0"
                        // opens video news.
                        if (msg.resource_type == "2") {
                            mRootView.setOnClickListener {
                                if (msg.is_redirect == 0) {
                                    UiUtils.toast("您所访问的资源已过期下架")
                                } else {
                                    val newsBean = NewsBean()
                                    newsBean.article_id = msg.goods_id
                                    ActivityNewsImageDetail.goToActivity(this@ActivityMineMsgDetail, newsBean, true)
                                }
                            }
                            mGoodRootView.visibility = View.VISIBLE
                            arrowRight.visibility = View.GONE
                        } else {
                            mRootView.setOnClickListener {
                                if (msg.is_redirect == 0) {
                                    UiUtils.toast("您所访问的资源已过期下架")
                                } else {
                                    val newsBean = NewsBean()
                                    newsBean.article_id = msg.goods_id
                                    ActivityNewsVideoDetail.goToActivity(this@ActivityMineMsgDetail, newsBean, true)
                                }
                            }
                            mGoodRootView.visibility = View.VISIBLE
                            arrowRight.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    // The job branch hides the price and puts the click on the whole root view,
                    // using goods_id as the job id.
                    mPriceView.visibility = View.GONE
                    mRootView.setOnClickListener {
                        if (msg.is_redirect == 0) {
                            UiUtils.toast("您所访问的资源已过期下架")
                        } else {
                            ActivityEmployDetail.gotoActivity(this@ActivityMineMsgDetail, msg.goods_id, true)
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        mPresenter = MessageDetailPresenter(this)
        messageId = intent.getStringExtra("MESSAGE_ID")
    }

    override fun initView() {
        setStatusColor()
        mTitle.text = "消息详情"

        mBack.setOnClickListener { this.finish() }


    }

    override fun loadData() {
        // The ?. call does nothing if mPresenter is null, so this needs initData to have run
        // first.
        mPresenter?.getMessageDetail(messageId, TokenUtil.getToken(this))
    }

    /**
     * The info is stored in the field before setData runs, because setData reads only that field
     * and not the bean.
     */
    override fun updateData(msgBean: MessageDetailBean) {
        this.msgInfo = msgBean.info

        setData()
    }


    override fun showLoading() {
        multipleStatusView.showLoading()
    }

    override fun hideLoading() {
        // Switches the status view to its content rather than only hiding the spinner, which
        // reveals the filled detail.
        multipleStatusView.showContent()
    }

    override fun showError() {
        multipleStatusView.showError()
    }

    override fun showEmpty() {
        multipleStatusView.showEmpty()
    }

    override fun layoutResId(): Int {
        return R.layout.activity_msg_detail
    }

}
