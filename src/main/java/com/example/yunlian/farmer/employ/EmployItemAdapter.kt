/*
 * Binds a list of recruitment entries to employ_item rows: onCreateViewHolder inflates a row into
 * an EmployItemHolder, onBindViewHolder fills its views from the EmployInfo at that position, and
 * tapping a row opens ActivityEmployDetail for that task_id. The list is read live from datas, so
 * callers that change it must notify the adapter.
 */
package com.example.yunlian.farmer.employ

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.EmployInfo
import com.example.yunlian.farmer.employ.detail.ActivityEmployDetail
import com.example.yunlian.utils.ImageLoader
import com.example.yunlian.utils.TimeUtil

import kotlin.math.ceil

/**
 * @desction:招聘的itemadapter
 */

class EmployItemAdapter(var mContext: Context, var datas: ArrayList<EmployInfo>) :
    RecyclerView.Adapter<EmployItemHolder>() {


    var mInflater: LayoutInflater? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployItemHolder {
        mInflater = LayoutInflater.from(mContext)
        val inflate = mInflater!!.inflate(R.layout.employ_item, parent, false)
        return EmployItemHolder(inflate)

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: EmployItemHolder, position: Int) {
        val bean = datas[position]
        //加载
        ImageLoader.load(bean.task_cover, holder.mHeardImg, R.drawable.icon_default)
        holder.mName.text = bean.task_title
        // The second line depends on task_type: "1" and "4" show rent_num, "2" shows rent_day as
        // years, "3" converts rent_day to days, and any other type leaves it blank. For "3", 90000
        // gives 90000/86400 ≈ 1.04, rounded up to 2 days, while 86400 gives exactly 1.
        holder.mPersonNum.text =
            when (bean.task_type) {
                "1" -> "需求数量:${bean.rent_num}"
                "2" -> "工龄:${bean.rent_day}年"
                // rent_day 以秒计，向上取整为天数
                "3" -> "租赁时长:${ceil(bean.rent_day.toDouble() / 86400).toInt()}天"
                "4" -> "需求数量:${bean.rent_num}"
                else -> ""

            }


        holder.mPrice.text = bean.rent_price + "/天"
        holder.mPublishTime.text = TimeUtil.yearMonthDaty(bean.update_time)

        // Region string and street address are joined with no separator.
        holder.mPosition.text = bean.pcd_str + bean.address
        holder.employ_position_distance.text = "距离" + bean.distance
        holder.itemView.setOnClickListener {
            ActivityEmployDetail.gotoActivity(mContext, bean.task_id, false)
        }

    }


}
