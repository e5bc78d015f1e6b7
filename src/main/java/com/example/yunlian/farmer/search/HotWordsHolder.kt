/*
 * Row holder for a hot keyword item. It exposes only its text view, found by the hot_keywords_tv
 * id.
 */
package com.example.yunlian.farmer.search

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class HotWordsHolder(itemView: View) :RecyclerView.ViewHolder(itemView){

    val keyWordsTv:TextView by bindView(R.id.hot_keywords_tv)
}
