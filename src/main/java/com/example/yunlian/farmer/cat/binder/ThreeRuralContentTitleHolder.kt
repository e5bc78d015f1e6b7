/*
 * Holds the single title text view, looked up through bindView under the same id name the left
 * category row uses.
 */
package com.example.yunlian.farmer.cat.binder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class ThreeRuralContentTitleHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mLeftTv: TextView by bindView(R.id.three_rural_left_tv)
}
