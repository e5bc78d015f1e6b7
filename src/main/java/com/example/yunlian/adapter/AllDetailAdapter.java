/*
 * Lists cash records with bank, amount, fee and time fields (AllDetailBean.ListsBean) in
 * RecyclerView rows inflated from item_detail_list. setData replaces and addData appends to the
 * held list, each calling notifyDataSetChanged, and getDate returns that same list.
 * onBindViewHolder turns the numeric cash_type and cash_status codes into text and a status icon,
 * then copies the remaining fields into the row.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.AllDetailBean;
import com.example.yunlian.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class AllDetailAdapter extends RecyclerView.Adapter<AllDetailAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Owned here; setData and addData copy the given elements in rather than keeping the caller's
     * list.
     */
    List<AllDetailBean.ListsBean> dataBeanList = new ArrayList<>();

    public AllDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The parameter shadows the field, so this. is what picks the held list; without it clear()
     * would empty the caller's list first.
     */
    public void setData(List<AllDetailBean.ListsBean> dataBeanList) {

        this.dataBeanList.clear();
        this.dataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();

    }

    public void addData(List<AllDetailBean.ListsBean> dataBeanList) {

        this.dataBeanList.addAll(dataBeanList);
        notifyDataSetChanged();

    }

    /*对外提供获取数据源方法*/
    public List<AllDetailBean.ListsBean> getDate() {

        return dataBeanList;
    }

    @Override
    public int getItemCount() {
        return dataBeanList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AllDetailBean.ListsBean dataBean = dataBeanList.get(position);

        // Type 1 shows "现金" (cash) and 2 shows "红积分" (red points); any other code sets nothing, so
        // a recycled row keeps its previous type text.
        if(dataBeanList.get(position).getCash_type() == 1 ){
            holder.detail_typenum.setText("现金");
        }
        if(dataBeanList.get(position).getCash_type() == 2 ){
            holder.detail_typenum.setText("红积分");
        }
        // Statuses 1 to 4 each set both label and icon: 1 (applied) and 4 (transferring) share
        // detail_ing, 2 (paid) uses detail_over, and 3 (rejected) uses detail_back.
        if(dataBeanList.get(position).getCash_status() == 1 ){
            holder.detail_textType.setText("已申请");
            holder.detail_imageType.setImageResource(R.drawable.detail_ing);
        }
        if(dataBeanList.get(position).getCash_status() == 2 ){
            holder.detail_textType.setText("已支付");
            holder.detail_imageType.setImageResource(R.drawable.detail_over);
        }
        if(dataBeanList.get(position).getCash_status() == 3 ){
            holder.detail_textType.setText("申请被拒");
            holder.detail_imageType.setImageResource(R.drawable.detail_back);
        }
        if(dataBeanList.get(position).getCash_status() == 4 ){
            holder.detail_textType.setText("正在转账");
            holder.detail_imageType.setImageResource(R.drawable.detail_ing);
        }
        holder.detail_bankName.setText(dataBeanList.get(position).getBank_name());
        holder.detail_bankNum.setText(dataBeanList.get(position).getBank_num());
        holder.detail_moneynum.setText(dataBeanList.get(position).getCash_amount());
        // The fee gets a leading minus sign by string concatenation, e.g. a fee of "2" is shown as
        // "-2".
        holder.detail_poundagenum.setText("-"+dataBeanList.get(position).getCash_fee());
        holder.detail_rate_amountnum.setText(dataBeanList.get(position).getDeal_amount());
        // create_at is formatted by Util.stringDate before being shown.
        holder.detail_timenum.setText(  Util.stringDate(dataBeanList.get(position).getCreate_at()));

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_list, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The field ids match AllDetailAdapter$MyViewHolder$$ViewBinder, which ButterKnife.bind in the
     * constructor uses to fill these fields once per holder.
     */
    public  class MyViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.detail_image_type)
        ImageView detail_imageType;
        @Bind(R.id.detail_text_type)
       TextView detail_textType;
            @Bind(R.id.detail_bank_name)
      TextView detail_bankName;
            @Bind(R.id.detail_bank_num)
      TextView  detail_bankNum;
            @Bind(R.id.detail_money_num)
      TextView  detail_moneynum;
            @Bind(R.id.detail_poundagenum)
      TextView   detail_poundagenum;
            @Bind(R.id.detail_rate_amountnum)
       TextView  detail_rate_amountnum;
            @Bind(R.id.detail_typenum)
        TextView detail_typenum;
            @Bind(R.id.detail_timenum)
      TextView  detail_timenum;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);

        }
    }


}
