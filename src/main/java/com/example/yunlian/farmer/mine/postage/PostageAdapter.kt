/*
 * Binds each PostageInfo to a row showing its start weight and price, additional weight and price,
 * and free_amount, each as plain toString text. The data list is the caller's own ArrayList, so
 * the caller changes it and calls notifyDataSetChanged to redraw. A row tap posts a
 * SendPostageEvent on the default EventBus when isSelect is true, or opens ActivityPostageAdd with
 * that template otherwise.
 */
package com.example.yunlian.farmer.mine.postage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.PostageInfo
import com.example.yunlian.farmer.bean.SendPostageEvent
import com.example.yunlian.farmer.mine.postage.add.ActivityPostageAdd

import org.greenrobot.eventbus.EventBus

class PostageAdapter(
        var data: ArrayList<PostageInfo>,
        var mContext: Context,
        var isSelect: Boolean) : RecyclerView.Adapter<PostageAdapter.PostageHolder>() {
    /**
     * Created once from mContext and reused for every row.
     */
    private val mInflater: LayoutInflater =  LayoutInflater.from(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostageHolder {
        val view = mInflater.inflate(R.layout.postage_item, parent, false)
        return PostageHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PostageHolder, position: Int) {
        holder.firstWeight.text = data[position].start_weight.toString()
        holder.firstPrice.text = data[position].start_price.toString()
        holder.secondWeight.text = data[position].add_weight.toString()
        holder.secondPrice.text = data[position].add_price.toString()
        holder.thirdPrice.text = data[position].free_amount.toString()
        // The listener reads data at the position captured when the row was bound, and it is
        // replaced each time the holder is bound again.
        holder.itemView.setOnClickListener {
            // In select mode the chosen template is handed back via EventBus, otherwise it is opened for editing
            if(isSelect){
                EventBus.getDefault().post(SendPostageEvent(data[position]))
            }else{
                ActivityPostageAdd.gotoActivity(mContext,data[position])
            }
        }
    }

    class PostageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstWeight: TextView by bindView(id = R.id.first_weight)
        val firstPrice: TextView by bindView(id = R.id.first_price)
        val secondWeight: TextView by bindView(id = R.id.second_weight)
        val secondPrice: TextView by bindView(id = R.id.second_price)
        /**
         * thirdPrice is bound to the third_weight view and is filled with free_amount.
         */
        val thirdPrice: TextView by bindView(id = R.id.third_weight)
    }
}
