/*
 * Holds the single tag_tv text view of a tag_item row, into which UnitAdapter writes a unit name.
 */
package com.example.yunlian.farmer.cat.unit

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class UnitHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tagName: TextView by bindView(R.id.tag_tv)
}
