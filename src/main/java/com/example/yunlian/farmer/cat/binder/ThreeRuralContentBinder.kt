/*
 * Binds category tiles that show a name and an image. A tap either reports the picked category or
 * opens the search screen for it, depending on the isSelect flag set at construction.
 */
package com.example.yunlian.farmer.cat.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FarmerHomeCatBean
import com.example.yunlian.farmer.bean.SelectProductCatFinish
import com.example.yunlian.farmer.search.ActivitySearch
import com.example.yunlian.utils.ImageLoader

import me.drakeet.multitype.ItemViewBinder

import org.greenrobot.eventbus.EventBus

class ThreeRuralContentBinder constructor(
    var mContext: Context,
    var isSelect: Boolean
) : ItemViewBinder<FarmerHomeCatBean, ThreeRuralContentHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ThreeRuralContentHolder {
        val root = inflater.inflate(R.layout.three_rural_cat_content_item, parent, false)
        return ThreeRuralContentHolder(root)
    }

    override fun onBindViewHolder(holder: ThreeRuralContentHolder, item: FarmerHomeCatBean) {
        //显示
        holder.mHomeCatTv.text = item.cat_name
        // icon_default is passed to the loader together with the image URL and the target view.
        ImageLoader.load(item.cat_img, holder.mHomeCatIv, R.drawable.icon_default)
        holder.itemView.setOnClickListener {
            // When isSelect is true, the tap wraps the bean in SelectProductCatFinish and posts it
            // on the EventBus. Otherwise it navigates with the category id and false.
            if (isSelect) {
                EventBus.getDefault().post(SelectProductCatFinish(item))
            } else {
                // cat_id!! throws if the bean has no id, so only beans carrying an id should reach
                // this branch.
                ActivitySearch.goToActivity(mContext, item.cat_id!!, false)
            }
        }
    }
}
