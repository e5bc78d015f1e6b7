/*
 * Binds a video NewsBean into a row inflated from news_video_item, showing a cover image from
 * article_cover instead of resource_url. Tapping the row calls goToVideoDetailActivity, which
 * packs the item and flags into an Intent for ActivityNewsVideoDetail. On API 21 and above it
 * starts the activity with a shared-element animation tied to the cover view. The constructor
 * takes an Activity rather than a Context because the scene transition helper needs one.
 */
package com.example.yunlian.farmer.found.binder

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat

import com.example.yunlian.R
import com.example.yunlian.farmer.Constants
import com.example.yunlian.farmer.bean.NewsBean
import com.example.yunlian.farmer.found.ActivityNewsVideoDetail
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.TimeUtil

import me.drakeet.multitype.ItemViewBinder

class FoundVideoImageBinder(var mContext: Activity, var frome:Int) : ItemViewBinder<NewsBean, VideoHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VideoHolder {
        val view = inflater.inflate(R.layout.news_video_item, parent, false)
        return VideoHolder(view)
    }

    override fun onBindViewHolder(holder: VideoHolder, item: NewsBean) {
        holder.mTitle.text = item.article_title
        // create_at is multiplied by 1000 before conversion, so 1600000000 becomes 1600000000000.
        holder.mTime.text = TimeUtil.convertTime(item.create_at * 1000)
        ImageLoader.load(item.article_cover, holder.videoImg,R.drawable.icon_default)

        holder.mViews.text = item.click_num

        if (frome == 0) {
            holder.employ_status.visibility = View.GONE
            holder.day_status.visibility = View.GONE
        } else if (frome == 1) {
            holder.employ_status.visibility = View.VISIBLE
            holder.day_status.visibility = View.VISIBLE
            // Unknown goods_verify codes get the same label as 0.
            holder.employ_status.text =
                when (item.goods_verify) {
                    0 -> "未上线"
                    1 -> "通过审核"
                    2 -> "过期下架"
                    else -> "未上线"
                }
            holder.day_status.text = "剩余：" + item.over_time + "天"
        }

        holder.mLike.text = item.comment_num
        holder.itemView.setOnClickListener {
            // The cover view, not the whole row, is passed as the shared element.
            goToVideoDetailActivity(holder.videoImg,item)
        }
    }

    /**
     * The item travels under Constants.NEWS_DATA and the frome==1 result under IS_RENEW. The
     * transition flag is always true here, even on devices below API 21 that start without the
     * animation.
     */
    fun goToVideoDetailActivity(view: View, newsBean: NewsBean) {
        val intent = Intent(mContext, ActivityNewsVideoDetail::class.java)
        intent.putExtra(Constants.NEWS_DATA, newsBean)
        intent.putExtra("IS_RENEW", frome == 1)
        intent.putExtra(Constants.TRANSITION, true)//此处告诉ActivityNewsVideoDetail需要过渡动画
        if (Build.VERSION.SDK_INT >= 21) {
            // The pair ties the cover view to the Constants.IMAGE_TRANSITION name. The detail
            // screen must give its image the same transition name for the animation to match.
            val pair = androidx.core.util.Pair(view, Constants.IMAGE_TRANSITION)
            val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                mContext,
                pair
            )
            // The options bundle carries the scene transition. Starting through ActivityCompat
            // applies it.
            ActivityCompat.startActivity(mContext, intent, optionsCompat.toBundle())
        } else {
            // Below API 21, the activity starts without options, so no shared-element animation
            // plays.
            mContext.startActivity(intent)
        }
    }


}
