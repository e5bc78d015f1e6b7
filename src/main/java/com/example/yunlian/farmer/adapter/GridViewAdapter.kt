/*
 * Feeds a GridView of picked LocalMedia items. Each item is drawn as a square thumbnail with a
 * delete badge, and a trailing add cell is shown while there is room. setDatas swaps the backing
 * list and the video flag, and tapping a delete badge removes that item through deletePicture.
 * Both refresh the grid, so getCount and getView run again. The video flag and maxSize together
 * decide how many cells getCount reports.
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
import com.luck.picture.lib.entity.LocalMedia

class GridViewAdapter(
    var mContext: Context,
    var mList: MutableList<LocalMedia>,
    var maxSize: Int
) :
    BaseAdapter() {
    private val mInflater: LayoutInflater
    private var isVideo: Boolean = false

    override fun getCount(): Int {
        // Counts one cell per item plus the add cell. For example, with maxSize 9, 3 items give 4
        // cells, while 9 items give 10, which is trimmed to 9 so the add cell disappears.
        var count: Int = mList.size + 1
        if (!isVideo) { //如果是视频则默认第一个就是按钮
            if (count > maxSize) {
                count = mList.size
            }
        } else {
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
        // Splits the screen width, less 50dp, by three to give three square columns.
        val width = (DensityUtil.screenWidthInPix(mContext) - DensityUtil.dip2px(mContext, 50f)) / 3
        params.width = width
        params.height = width
        photo.layoutParams = params
        // Positions past the list show the add button
        if (i < mList.size) {
            delete.visibility = View.VISIBLE
            val path: String
            // Compressed items show their compressed file rather than the original path.
            if (mList[i].isCompressed) {
                path = mList[i]
                    .compressPath
            } else {
                //原图
                path = mList[i].path
            }
            ImageLoader.load(path, photo, R.drawable.ic_placeholder)
        } else {
            delete.visibility = View.GONE
            photo.setImageResource(R.mipmap.select_photo_default)
        }
        delete.setOnClickListener {
            deletePicture(i)
        }
        return view
    }

    fun setDatas(mDatas: MutableList<LocalMedia>, isVideo: Boolean) {
        mList = mDatas
        this.isVideo = isVideo
        notifyDataSetChanged()
    }

    private fun deletePicture(i: Int) {
        mList.removeAt(i)
        // Clearing the last item drops video mode, so getCount goes back to counting photos plus
        // the add cell.
        if (mList.isEmpty()) {
            isVideo = false
        }
        notifyDataSetChanged()
    }


    init {
        mInflater = LayoutInflater.from(mContext)
    }
}
