/*
 * Feeds a two-column GridView of image path strings, with the add cell fixed at position 0 and the
 * images shifted one place after it. setDatas replaces the list and the video flag, and getDatas
 * returns the same list object the adapter edits. A delete tap removes the matching string, and
 * each of these changes is followed by a grid refresh.
 */
package com.example.yunlian.farmer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import com.example.yunlian.R
import com.example.yunlian.utils.DensityUtil
import com.example.yunlian.utils.ImageLoader

class GridViewAdapter2(
    var mContext: Context,
    var mList: MutableList<String>,
    var maxSize: Int
) :
    BaseAdapter() {
    private val mInflater: LayoutInflater
    private var isVideo: Boolean = false

    override fun getCount(): Int {
        var count: Int = mList.size + 1
        if (!isVideo) { //如果是视频则默认第一个就是按钮
            // The add cell is always counted, so the grid tops out at maxSize + 1 cells. For
            // example, maxSize 9 with 12 paths gives 10 cells, and only the first 9 paths are
            // drawn.
            if (count > maxSize + 1) {
                count = maxSize + 1
            }
        } else {
            // In video mode only position 0, the add cell, is shown.
            count = 1
        }
        return count
    }

    override fun getItem(i: Int): Any {
        return mList.get(i)
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup?): View {
        val view: View = mInflater.inflate(R.layout.select_photo_item, parent, false)
        val photo = view.findViewById<ImageView>(R.id.photo_select_iv)
        val delete = view.findViewById<ImageView>(R.id.delete)
        val params = photo.layoutParams as RelativeLayout.LayoutParams
        // Halves the screen width, less 50dp, to give two square columns.
        val width = (DensityUtil.screenWidthInPix(mContext) - DensityUtil.dip2px(mContext, 50f)) / 2
        params.width = width
        params.height = width
        photo.layoutParams = params
        // Position 0 is the add button; images start at position 1
        if (i != 0) {
            delete.visibility = View.VISIBLE
            val path: String

            path = mList.get(i - 1)


            ImageLoader.load(path, photo, R.drawable.ic_placeholder)
        } else {
            delete.visibility = View.GONE
            photo.setImageResource(R.drawable.loupan_addimg2)
        }
        delete.setOnClickListener {
            deletePicture(i)
        }
        return view
    }

    fun setDatas(mDatas: MutableList<String>, isVideo: Boolean) {
        mList = mDatas
        this.isVideo = isVideo
        notifyDataSetChanged()
    }
    fun getDatas(): List<String> {
        return mList
    }

    private fun deletePicture(i: Int) {
        // Grid position i holds path i - 1, so deleting applies the same shift; tapping position 2
        // removes the second path.
        mList.removeAt(i - 1)
        if (mList.isEmpty()) {
            isVideo = false
        }
        notifyDataSetChanged()
    }

    init {
        mInflater = LayoutInflater.from(mContext)
    }
}
