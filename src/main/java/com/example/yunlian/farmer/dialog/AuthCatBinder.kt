/*
 * Draws each AuthCatInfo as a row with its cat_name, reusing the express_dialog_item layout. On
 * tap it posts a SendAuthCatEvent with that item to the default EventBus for whatever subscriber
 * handles the selection.
 */
package com.example.yunlian.farmer.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.yunlian.R
import com.example.yunlian.farmer.base.bindView
import com.example.yunlian.farmer.bean.AuthCatInfo
import com.example.yunlian.farmer.bean.SendAuthCatEvent

import me.drakeet.multitype.ItemViewBinder

import org.greenrobot.eventbus.EventBus

class AuthCatBinder : ItemViewBinder<AuthCatInfo, AuthCatBinder.AuthHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AuthHolder {
        val view = inflater.inflate(R.layout.express_dialog_item, parent, false)
        return AuthHolder(view)
    }

    override fun onBindViewHolder(holder: AuthHolder, item: AuthCatInfo) {
        holder.mName.text = item.cat_name
        // Set again on every bind, so a recycled holder posts the item it now shows rather than an
        // earlier one.
        holder.itemView.setOnClickListener {
            EventBus.getDefault().post(SendAuthCatEvent(item))
        }
    }

    class AuthHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mName by bindView<TextView>(R.id.goods_cat_choose_item)
    }

}
