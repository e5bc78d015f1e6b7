/*
 * Shows SellListsBean entries as ruyi_news_homefm_ad_item rows holding an avatar, a user name, a
 * price, a quantity and a formatted creation date. The list is filled through setDate or addDate,
 * each followed by a full redraw. onBindViewHolder copies item i into the views that MyViewHolder
 * looked up once when the row was created. Tapping a row passes its bean to the item-click
 * listener when one is set.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.SellListsBean;
import com.example.yunlian.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class RuYiHomeFragemtNewsRuYiAdapter extends RecyclerView.Adapter<RuYiHomeFragemtNewsRuYiAdapter.MyViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    public void setmOnItemClickListener(final OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    public RuYiHomeFragemtNewsRuYiAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick( SellListsBean item);
    }

    /**
     * Builds a fresh list and copies the argument into it, so the caller's list stays separate; a
     * null argument throws from addAll.
     */
    public void setDate( List<SellListsBean> dateList){
        this.dateList=new ArrayList<>();
        this.dateList.clear();
        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }
    /**
     * Appends to the current rows and redraws everything; the list starts empty, so this works
     * before setDate.
     */
    public void addDate(List<SellListsBean> dateList){

        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }

    public List<SellListsBean> getDate(){
        return dateList;
    }
    List<SellListsBean> dateList=new ArrayList<>();

    public RuYiHomeFragemtNewsRuYiAdapter(Context context){

        this.mContext = context;

    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        final SellListsBean dataBean = dateList.get(i);

        // Picasso shows icon_defult until the head image arrives, and a new load into the same
        // view replaces any load still pending for it.
        Picasso.with(mContext)
                .load(dateList.get(i).getHeadimg())
                .placeholder(R.mipmap.icon_defult)
                .into(myViewHolder.iconImage);
        myViewHolder.ruyi_news_homefm_item_price.setText(dataBean.getSellPrice());
        // Wraps the count in parentheses, so a count of 3 shows as "(3个)".
        myViewHolder.ruyi_news_homefm_item_unit.setText("("+dataBean.getSellNum()+"个)");
        // The formatter is rebuilt on every bind, and print with a formatter that has no zone uses
        // the device's default time zone.
        DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy年MM月dd日");
        // 创建时间为秒，转为毫秒
        long createTime = Long.parseLong("" + dataBean.getCreateTime());
        // For example, 1500000000 seconds becomes 1500000000000 milliseconds, the unit Joda's
        // print takes.
        createTime=createTime*1000;
        myViewHolder.ruyi_news_homefm_item_time.setText(dtf.print(createTime));
        myViewHolder.newsItemName.setText(dataBean.getUsername());
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView attaches the row; the parent only supplies
        // layout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.ruyi_news_homefm_ad_item,viewGroup,false);
        RuYiHomeFragemtNewsRuYiAdapter.MyViewHolder myViewHolder = new RuYiHomeFragemtNewsRuYiAdapter.MyViewHolder(v);
        return myViewHolder;
    }

    /**
     * Looks up the five views once per inflated row, so binding only sets their content.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iconImage;
        TextView ruyi_news_homefm_item_price , ruyi_news_homefm_item_unit,ruyi_news_homefm_item_time,newsItemName;
        public MyViewHolder(View itemView) {
            super(itemView);
            iconImage =  itemView.findViewById(R.id.ruyi_news_homefm_item_img);
            newsItemName = (TextView) itemView.findViewById(R.id.ruyi_news_homefm_item_name);
            ruyi_news_homefm_item_price = (TextView) itemView.findViewById(R.id.ruyi_news_homefm_item_price);
            ruyi_news_homefm_item_unit = (TextView) itemView.findViewById(R.id.ruyi_news_homefm_item_unit);
            ruyi_news_homefm_item_time = (TextView) itemView.findViewById(R.id.ruyi_news_homefm_item_time);


        }
    }


}
