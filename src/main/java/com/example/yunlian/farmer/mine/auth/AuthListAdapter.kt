/*
 * Binds a list of AuthInfo records into auth_item rows for a RecyclerView. Each row shows a name,
 * a formatted update time and a status label picked from a numeric code. Only rejected rows show
 * the admin notes. The adapter keeps the list by reference and reads its size on each call, so a
 * caller that changes the list must notify the adapter.
 */
package com.example.yunlian.farmer.mine.auth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.AuthInfo
import com.example.yunlian.utils.TimeUtil

class AuthListAdapter(var data: ArrayList<AuthInfo>,var mContext: Context)
    : RecyclerView.Adapter<AuthListAdapter.PostageHolder>(){

    /**
     * Built once from mContext and reused for every row inflation.
     */
    private val mInflater: LayoutInflater
    init {
        mInflater = LayoutInflater.from(mContext)
    }

    class PostageHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val mName: TextView by bindView(R.id.name)
        val mStatus: TextView by bindView(R.id.status)
        val mTime: TextView by bindView(R.id.time)
        val mMark: TextView by bindView(R.id.mark)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostageHolder {
        val view =mInflater.inflate(R.layout.auth_item,parent,false)
        return PostageHolder(view)


    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * update_at is multiplied by 1000 before formatting, so a stored 1600000000 is passed to
     * TimeUtil as 1600000000000.
     */
    override fun onBindViewHolder(holder: PostageHolder, position: Int) {
        //商品名称
        holder.mName.text = data[position].cat_name
        //审核时间
        holder.mTime.text = TimeUtil.convertTime(data[position].update_at * 1000)
        //0：待审核 1：通过 2：拒绝
        when(data[position].status){
            0->{
                // Holders are recycled, so each non-rejected branch hides mMark again; otherwise a
                // row that earlier showed a rejection note would keep it visible.
                holder.mMark.visibility = View.GONE
                holder.mStatus.text = "审核中"
            }
            1->{
                holder.mMark.visibility = View.GONE
                holder.mStatus.text = "已通过"
            }
            2->{
                holder.mMark.text = data[position].admin_notes
                holder.mMark.visibility = View.VISIBLE
                holder.mStatus.text = "已拒绝"
            }
            else->{
                // An unknown status code only hides the note and sets no status text.
                holder.mMark.visibility = View.GONE
            }
        }
    }

}
