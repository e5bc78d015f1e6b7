/*
 * Row holder for a search history entry. It exposes the keyword text and a delete icon, which
 * bindView gets from the row by id.
 */
package com.example.yunlian.farmer.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView

class HistoryWordsHolder(itemView: View) :RecyclerView.ViewHolder(itemView){

    val keyWordsTv:TextView by bindView(R.id.hot_keywords_tv)
    val deleteHistory:ImageView by bindView(R.id.delete_history)
}
