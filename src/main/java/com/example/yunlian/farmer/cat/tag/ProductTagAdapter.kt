/*
 * Shows one row per product attribute, with the attribute's name and a three-column grid of its
 * options driven by a TagAdapter. The tags array holds one slot per attribute. It is shared by
 * reference with every TagAdapter this adapter creates, so picks made in the nested grids land in
 * the same array the activity reads.
 */
package com.example.yunlian.farmer.cat.tag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.ProductAttrInfo
import com.example.yunlian.farmer.bean.ProductAttrOption

class ProductTagAdapter(var mContext: Context, var datas:ArrayList<ProductAttrInfo>, var tags:Array<ProductAttrOption?>):RecyclerView.Adapter<TagHolder>() {
    val mInflater = LayoutInflater.from(mContext)!!

    init {
        initHasSelectTags()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagHolder = TagHolder(mInflater.inflate(R.layout.product_tag_item, parent, false))

    override fun getItemCount(): Int = datas.size

    override fun onBindViewHolder(holder: TagHolder, position: Int) {
        // A fresh grid layout manager is set on every bind because holders are recycled across
        // attributes.
        initRv(holder)
        holder.mCatName.text = datas[position].attr_name
        // Clearing the adapter keeps a recycled row from showing another attribute's options.
        datas[position].options ?: run { holder.mTagRv.adapter = null; return }

        // A new TagAdapter is built on each bind, so its selection pass re-runs against the
        // current tags.
        val adapter = TagAdapter(mContext, position, datas[position].options!!, tags)
        holder.mTagRv.adapter = adapter
    }

    private fun initRv(holder: TagHolder) {
        val layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        layoutManager.isAutoMeasureEnabled = true
        holder.mTagRv.layoutManager = layoutManager
    }

    /**
     * Fills each attribute's slot from options already flagged is_check == 1, replacing whatever
     * was passed in. If several options are flagged, the last one wins. Attributes with no flagged
     * option keep their incoming slot.
     */
    private fun initHasSelectTags() {
        for (i in 0 until datas.size) {
            if(datas[i].options == null){
                continue
            }
            for(j in 0 until datas[i].options!!.size){
                if(datas[i].options!![j]?.is_check != 1){
                    continue
                }
                tags[i] = datas[i].options!![j]
            }
        }

    }

}
