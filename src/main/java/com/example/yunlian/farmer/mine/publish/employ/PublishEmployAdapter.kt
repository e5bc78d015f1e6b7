/*
 * Binds a list of employ entries into publish_employ_item rows. Each row shows a cover, a title, a
 * quantity or duration line that depends on the entry's type, a review status label, a price per
 * day and the days until expiry. Tapping a row opens the detail screen for that entry's task_id.
 */
package com.example.yunlian.farmer.mine.publish.employ

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.EmployInfo
import com.example.yunlian.farmer.employ.detail.ActivityEmployDetail
import com.example.yunlian.utils.ImageLoader
import kotlin.math.ceil

class PublishEmployAdapter(var mContext: Context, var datas: ArrayList<EmployInfo>) : RecyclerView.Adapter<EmployItemHolder>() {

    /**
     * This is reassigned from mContext each time a holder is created, and it is only read right
     * after that assignment.
     */
    var mInflater: LayoutInflater? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployItemHolder {
        mInflater = LayoutInflater.from(mContext)
        val view = mInflater!!.inflate(R.layout.publish_employ_item, parent, false)
        return EmployItemHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: EmployItemHolder, position: Int) {
        val bean = datas[position]
        ImageLoader.load(bean.task_cover, holder.mHeardImg, R.drawable.icon_default)
        holder.mName.text = bean.task_title
        // task_type is compared as a string. Types 1 and 4 both show rent_num, and type 2 shows
        // rent_day as years. Any other value clears the line, so a recycled row keeps no stale
        // text.
        when (bean.task_type) {
            "1" -> {
                holder.mPersonNum.text = "需求数量:${bean.rent_num}"

            }
            "2" -> {
                holder.mPersonNum.text = "工龄:${bean.rent_day}年"
            }
            "3" -> {
                // rent_day is in seconds here; round up to whole days
                val days = ceil(bean.rent_day.toDouble() / (24 * 60 * 60)).toInt()
                // For example, a rent_day of 90000 gives 90000 / 86400 ≈ 1.04, which rounds up to
                // 2 days.
                holder.mPersonNum.text = "租赁时长:${days}天"
            }
            "4" -> {
                holder.mPersonNum.text = "需求数量:${bean.rent_num}"
            }
            else -> {
                holder.mPersonNum.text = ""
            }
        }
        // Statuses 2 and 3 share the expired label, while 0 or any unknown status shows the
        // not-online label.
        holder.mEmployStatus.text = when (bean.status) {
            0 -> "未上线"
            1 -> "通过审核"
            2 -> "过期下架"
            3 -> "过期下架"
            else -> "未上线"
        }
        holder.mPosition.text = "${bean.rent_price}/天"
        holder.day_status.text = "${bean.over_time}天过期"

        // The listener is replaced on every rebind, so it always opens the bean currently bound at
        // this position.
        holder.itemView.setOnClickListener {
            ActivityEmployDetail.gotoActivity(mContext, bean.task_id, true)
        }
    }
}
