/*
 * Plain RecyclerView view holder that adds nothing beyond the item view.
 */
package com.example.yunlian.farmer.found

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class   FoundItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
