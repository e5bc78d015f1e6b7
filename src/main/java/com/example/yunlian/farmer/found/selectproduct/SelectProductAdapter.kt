/*
 * Shows a list of products in a RecyclerView and reports which one the user taps. The caller owns
 * the datas list, changes it, then calls updateData to redraw. Each row gets its text and image
 * from one FarmerSearchDataBean. A tap posts a SelectProductEvent on the default EventBus.
 */
package com.example.yunlian.farmer.found.selectproduct

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.bean.FarmerSearchDataBean
import com.example.yunlian.farmer.bean.SelectProductEvent
import com.example.yunlian.utils.ImageLoader

import org.greenrobot.eventbus.EventBus

class SelectProductAdapter(var mContext: Context,
                           var datas:ArrayList<FarmerSearchDataBean>):RecyclerView.Adapter<PublishProductItemHolder>(){

    var mInflater: LayoutInflater? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublishProductItemHolder {

        // The inflater is taken again from mContext on every call, so mInflater is never null when
        // it is used below.
        mInflater = LayoutInflater.from(mContext)//获取布局填充器
        // Passing false for attachToRoot leaves attaching the row to RecyclerView.
        val view = mInflater!!.inflate(R.layout.select_product_item, parent, false)//传入布局文件

        return PublishProductItemHolder(view)

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: PublishProductItemHolder, position: Int) {

       val bean=datas[position]

        ImageLoader.load(bean.goods_img,holder.mHeaderImg,R.drawable.icon_default)

        holder.mName.text=bean.goods_name
        holder.mPrice.text = "￥ ${bean.shop_price}"

        holder.mSalesNum.text="销量：${bean.shop_num}单"
        holder.mArea.text="产地：${bean.area_name}"
        // Maps goods_verify to a status label; any code other than 0, 1 or 2 shows the same label
        // as 0.
        when(bean.goods_verify){
            0->holder.mStatus.text="审核中"
            1->holder.mStatus.text="已通过"
            2->holder.mStatus.text="过期下架"
            else->holder.mStatus.text="审核中"
        }

        // The listener is set again on each bind, so a reused row posts the bean now bound to it.
        holder.itemView.setOnClickListener {
            EventBus.getDefault().post(SelectProductEvent(bean))
        }

    }

    /**
     * Redraws every row after the caller has changed datas.
     */
    fun updateData(){

       notifyDataSetChanged()
    }


}
