/*
 * Renders the options of one attribute as selectable chips and keeps at most one checked at a time
 * through is_check and mSelectPosition. On creation it works out the checked option from the
 * shared selectTags array. After that, each bind of a checked chip writes that option into
 * selectTags[catPosition], which is how a tap reaches the activity.
 */
package com.example.yunlian.farmer.cat.tag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.ProductAttrOption

class TagAdapter(var mContext: Context, var catPosition:Int, var datas:List<ProductAttrOption>?, var selectTags:Array<ProductAttrOption?>):RecyclerView.Adapter<THolder>() {
    /**
     * Index of the checked option, or -1 when none is checked.
     */
    private  var mSelectPosition= -1

    init {
        setSelect()
    }

    val mInflater = LayoutInflater.from(mContext)!!
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): THolder {
        return THolder(mInflater.inflate(R.layout.tag_item, parent, false))
    }

    override fun getItemCount(): Int = datas!!.size

    override fun onBindViewHolder(holder: THolder, position: Int) {
        holder.tagName.text = datas!![position].goods_attr_value
        holder.tagName.setOnClickListener{
            // Tapping the already checked chip does nothing, so a selection can be moved but not
            // cleared.
            if(mSelectPosition != position){
                if(mSelectPosition != -1){
                    // The previous chip is unchecked and rebound so its style reverts.
                    datas!![mSelectPosition].is_check = 0
                    notifyItemChanged(mSelectPosition)
                }
                mSelectPosition = position
                datas!![position].is_check = 1
                // Rebinding the new chip is what stores it in selectTags, through the is_check
                // branch below.
                notifyItemChanged(mSelectPosition)

            }
        }

        if(datas!![position].is_check == 1){
            holder.tagName.setBackgroundResource(R.drawable.farmer_tag_select)
            holder.tagName.setTextColor(mContext.resources.getColor(R.color.white))
            // Written on every bind, so the slot follows whichever option is currently checked.
            selectTags[catPosition] = datas!![position]
        } else {
            holder.tagName.setBackgroundResource(R.drawable.farmer_tag_default)
            holder.tagName.setTextColor(mContext.resources.getColor(R.color.color_333333))
        }
    }

    // Checks the first option that matches an already selected tag and unchecks the ones before it
    private fun setSelect() {
        for(i in datas!!.indices){
            for(j in 0 until selectTags.size){
                // Compares g_attr_id against any attribute's slot, not only the one at
                // catPosition.
                if(selectTags[j] != null && selectTags[j]?.g_attr_id == datas!![i].g_attr_id){
                    datas!![i].is_check = 1
                    mSelectPosition = i
                    notifyDataSetChanged()
                    return
                }
                // Runs once per slot checked, so with an empty selectTags the option's flag is
                // left as it was.
                datas!![i].is_check = 0
                notifyDataSetChanged()
            }
        }
    }
}
