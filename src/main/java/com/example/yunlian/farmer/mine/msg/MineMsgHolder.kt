/*
 * Holds the title, time and dot TextViews of one message row, each resolved by its view id through
 * the bindView delegate.
 */
package com.example.yunlian.farmer.mine.msg

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class MineMsgHolder(itemView: View):RecyclerView.ViewHolder(itemView){
    val msgTitle : TextView by bindView(this,R.id.msg_title)
    val msgTime : TextView by bindView(this,R.id.message_time)
    val dot : TextView by bindView(this,R.id.dot)
}
