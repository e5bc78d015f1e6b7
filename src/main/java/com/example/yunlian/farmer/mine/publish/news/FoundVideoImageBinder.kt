/*
 * Binds a NewsBean to a VideoHolder row by inflating publish_news_video_item and filling in the
 * title, description, cover image and a status label. Tapping the row opens
 * ActivityNewsVideoDetail with the bean. On Lollipop and later, the cover ImageView is passed as a
 * shared element so the detail screen can animate from it.
 */
package com.example.yunlian.farmer.mine.publish.news

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.example.yunlian.R
import com.example.yunlian.farmer.Constants
import com.example.yunlian.farmer.bean.NewsBean
import com.example.yunlian.farmer.found.ActivityNewsVideoDetail
import com.example.yunlian.utils.ImageLoader
import me.drakeet.multitype.ItemViewBinder

class FoundVideoImageBinder(var mContext: Activity) : ItemViewBinder<NewsBean, VideoHolder>(){

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VideoHolder {
        val view = inflater.inflate(R.layout.publish_news_video_item, parent,false)
        return VideoHolder(view)
    }

    override fun onBindViewHolder(holder: VideoHolder, item: NewsBean) {
        holder.mTitle.text = item.article_title
        holder.mContent.text = item.article_desc
        ImageLoader.load(item.article_cover,holder.videoImg,R.drawable.icon_default)
        // Status 0 maps to a not-online label, 1 to approved and both 2 and 3 to expired; any
        // other value sets empty text so a recycled row does not keep a previous label.
        holder.mNewsStatus.text = when(item.status){
            0->"未上线"
            1->"通过审核"
            2,3->"过期下架"
            else->""
        }
        // The listener is set again on every bind so a recycled row opens the item it now shows,
        // not the one it held before.
        holder.itemView.setOnClickListener {
            goToVideoDetailActivity(holder.videoImg,item)
        }

    }

    /**
     * The bean travels as the NEWS_DATA extra, together with the IS_RENEW and TRANSITION flags,
     * both set to true.
     */
    fun goToVideoDetailActivity(view: View, newsBean: NewsBean) {
        val intent = Intent(mContext, ActivityNewsVideoDetail::class.java)
        intent.putExtra(Constants.NEWS_DATA, newsBean)
        intent.putExtra("IS_RENEW", true)
        intent.putExtra(Constants.TRANSITION, true)
        // Scene transitions need API 21, so older devices get a plain start with no shared-element
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val pair = Pair(view, Constants.IMAGE_TRANSITION)
            val optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(mContext, pair)
            ActivityCompat.startActivity(mContext, intent, optionsCompat.toBundle())
        } else {
            mContext.startActivity(intent)
        }
    }

}
