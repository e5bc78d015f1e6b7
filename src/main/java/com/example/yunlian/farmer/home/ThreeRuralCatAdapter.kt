/*
 * Fills a RecyclerView with category entries, each shown as a rounded image and a name, and opens
 * ActivityThreeRuralCat for the tapped entry's cat_id. Rows are inflated from three_rural_cat_item
 * into ThreeRuralCatHolder, and setData refills the shared list before redrawing.
 */
package com.example.yunlian.farmer.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FarmerHomeCatBean
import com.example.yunlian.farmer.cat.ActivityThreeRuralCat
import com.example.yunlian.utils.ImageLoader

class ThreeRuralCatAdapter(
    var mContext: Context,
    var mData: MutableList<FarmerHomeCatBean>
) : RecyclerView.Adapter<ThreeRuralCatHolder>() {
    private var mInflater : LayoutInflater? = null
    init {
        mInflater = LayoutInflater.from(mContext)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreeRuralCatHolder {
        val view: View? =
            mInflater?.inflate(R.layout.three_rural_cat_item, parent, false)
        return ThreeRuralCatHolder(view!!)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ThreeRuralCatHolder, position: Int) {

        ImageLoader.loadRoundAvatar(mData.get(position).cat_img,holder.mHomeCatIv,R.drawable.icon_default)

        holder.mHomeCatTv.text = mData.get(position).cat_name

        holder.itemView.setOnClickListener {
            // The tapped entry's cat_id must be non-null, or the !! throws when the row is
            // clicked.
            ActivityThreeRuralCat.gotoActivity(mContext,false,mData.get(position).cat_id!!)
        }

    }

    fun setData(datas: List<FarmerHomeCatBean>) {
        // mData holds the caller's own list, so clearing and refilling it changes that caller's
        // list too, and both stay the same object.
        mData.clear()
        mData.addAll(datas)
        notifyDataSetChanged()
    }
}
