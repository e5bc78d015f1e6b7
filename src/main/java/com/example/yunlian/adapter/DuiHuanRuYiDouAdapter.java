/*
 * Fills a RecyclerView with one row per exchange record, showing the points or red packet spent,
 * the count received, the unit price, the activation time and a status. The records live in
 * dateList. setDate replaces it with a copy of the given list, addDate appends to it, and both
 * then redraw every row with notifyDataSetChanged. onCreateViewHolder inflates each row and looks
 * up its text views once in MyViewHolder2, and onBindViewHolder fills them from the record at the
 * row's position.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.RuYiDouDuiHuanListBean;
import com.example.yunlian.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class DuiHuanRuYiDouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    public DuiHuanRuYiDouAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Backs getItemCount and onBindViewHolder, and starts empty so the adapter shows no rows
     * before the first setDate.
     */
    List<RuYiDouDuiHuanListBean.DataBean.ListsBean> dateList = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(RuYiDouDuiHuanListBean.DataBean.ListsBean listsBean);
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }


    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * 重新设置数据
     */
    public void setDate(List<RuYiDouDuiHuanListBean.DataBean.ListsBean> datas) {
        // Copies into a fresh list so later changes to the caller's list do not reach the adapter;
        // a null argument makes addAll throw NullPointerException.
        dateList = new ArrayList<>();
        dateList.clear();
        dateList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 往原数据后面继续增加数据
     */
    public void addDate(List<RuYiDouDuiHuanListBean.DataBean.ListsBean> listsBeans) {
        // Appends after the existing rows, for example for a next page: 10 rows plus 10 more gives
        // getItemCount 20.
        dateList.addAll(listsBeans);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so a direct change needs a notify call before the screen
     * follows it.
     */
    public List<RuYiDouDuiHuanListBean.DataBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        RuYiDouDuiHuanListBean.DataBean.ListsBean listsBean = dateList.get(position);
        // The cast holds because onCreateViewHolder always returns a MyViewHolder2.
        final MyViewHolder2 myHolder = (MyViewHolder2) holder;

        // Adding "" turns each value into a String so setText shows it as text; an int passed
        // straight to setText would be read as a string resource id.
        myHolder.item_zhuanzeng_ruyidou_jifen.setText(listsBean.getYbAmount()+"");
        myHolder.item_zhuanzeng_ruyidou_num.setText(listsBean.getYbNum()+"个");
        myHolder.item_zhuanzeng_ruyidou_price.setText(listsBean.getYbPrice()+"元/个");
        myHolder.huihuan_openTime.setText("激活时间： "+ TimeUtil.yearMonthDaty(listsBean.getOpenTime()));


       // Only status 0 and 1 set this text.
       if( listsBean.getYbStatus()==0){
           myHolder.duihuan_ybStatus.setText("冻结期");
       }else if(listsBean.getYbStatus()==1){
           myHolder.duihuan_ybStatus.setText("已激活");
       }


        // Any ctype other than 1, including 0, is shown as red packet spending.
        if(listsBean.getCtype()==1){
            myHolder.tv_type.setText("消耗积分");
        }else {
            myHolder.tv_type.setText("消耗红包");

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with false gives the row its parent's layout params while leaving the
        // attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.duihuan_ruyidou_item, parent, false);

        return new MyViewHolder2(view);
    }

    public class MyViewHolder2 extends RecyclerView.ViewHolder {
        TextView tv_type;      //消耗类型

        TextView item_zhuanzeng_ruyidou_jifen;     //所用积分

        TextView item_zhuanzeng_ruyidou_num;       //获得个数

        TextView item_zhuanzeng_ruyidou_price;     //单价



        TextView huihuan_openTime;    // 激活时间

        TextView duihuan_ybStatus;  //状态





        public MyViewHolder2(View view) {
            super(view);

            tv_type=view.findViewById(R.id.tv_type);
            item_zhuanzeng_ruyidou_jifen=view.findViewById(R.id.item_zhuanzeng_ruyidou_jifen);
            item_zhuanzeng_ruyidou_num=view.findViewById(R.id.item_zhuanzeng_ruyidou_num);
            item_zhuanzeng_ruyidou_price=view.findViewById(R.id.item_zhuanzeng_ruyidou_price);

            huihuan_openTime=view.findViewById(R.id.huihuan_openTime);
            duihuan_ybStatus=view.findViewById(R.id.duihuan_ybStatus);

        }
    }
}
