/*
 * Holds the single text view of one option chip; TagAdapter sets its text, colors and click
 * handler.
 */
package com.example.yunlian.farmer.cat.tag

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class THolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    val tagName: TextView by bindView(R.id.tag_tv)
}
