/*
 * Shows a list of BuildListsBean entries in a RecyclerView, one item_fangyuan row each, with a
 * cover image, a name, a floor area and a region. Callers fill the backing list through setDate,
 * addDate or clear, and each of these triggers a full redraw. onCreateViewHolder inflates a row,
 * MyViewHolder caches its views, and onBindViewHolder copies item i into them. A tap hands the
 * bound item to the item-click listener, and a long press hands the bound position to the remove
 * listener; either listener may be left unset.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.BuildListsBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RuYiHomeFragemtFangYuanRuYiAdapter extends RecyclerView.Adapter<RuYiHomeFragemtFangYuanRuYiAdapter.MyViewHolder> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    public void setmOnItemClickListener(final OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
    public RuYiHomeFragemtFangYuanRuYiAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick( BuildListsBean item);
    }

    /**
     * Replaces the contents by building a fresh list filled from the argument, so later changes to
     * the caller's list don't appear here; a null argument throws from addAll.
     */
    public void setDate( List<BuildListsBean> dateList){
        this.dateList=new ArrayList<>();
        this.dateList.clear();
        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }
    /**
     * Appends after the current rows; dateList starts as an empty list, so this works before any
     * setDate call.
     */
    public void addDate(List<BuildListsBean> dateList){

        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }
    public void clear(){
        this.dateList.clear();
        notifyDataSetChanged();

    }

    /**
     * 移除
     */
    private OnremoveListnner onremoveListnner;
    /**
     * Receives the position of a long-pressed row; the adapter removes nothing itself.
     */
    public interface OnremoveListnner {
        void ondelect(int position);

    }

    public void setOnremoveListnner(OnremoveListnner onremoveListnner) {
        this.onremoveListnner = onremoveListnner;
    }

    /**
     * Returns the live backing list, not a copy; changes made through it appear only after a
     * notify call.
     */
    public List<BuildListsBean> getDate(){
        return dateList;
    }
    List<BuildListsBean> dateList=new ArrayList<>();

    public RuYiHomeFragemtFangYuanRuYiAdapter(Context context){

        this.mContext = context;

    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        final BuildListsBean dataBean = dateList.get(i);

            Picasso.with(mContext).load(dateList.get(i).getCoverImg())
                    .placeholder(R.drawable.icon_default).into(myViewHolder.iconImage);
            myViewHolder.item_fangyuan_title.setText(dateList.get(i).getBuildName());
        // Concatenation turns the area into text whatever its type, so an area of 120 makes the
        // row read "建面  120㎡".
        String groundArea= dateList.get(i).getGroundArea()+"";
        myViewHolder.item_fangyuan_describe.setText("建面"+"  "+groundArea+"㎡");
        // Each hyphen becomes two spaces, so "A-B-C" shows as "A  B  C"; a null region name throws
        // here.
        String adds=    dateList.get(i).getRegionName().replaceAll("-", "  ");
        myViewHolder.item_fangyuan_adds.setText(adds);

            // The listener is set again on every bind and captures this row's bean, so a recycled
            // view reports the item it currently shows.
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(dataBean);
                    }
                }
            });


        // 移除整个item
        myViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onremoveListnner != null) {
                    onremoveListnner.ondelect(i);

                }
                return true;
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // attachToRoot is false because RecyclerView adds the row itself, and passing the parent
        // lets the layout's params apply.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_fangyuan,viewGroup,false);
        RuYiHomeFragemtFangYuanRuYiAdapter.MyViewHolder myViewHolder = new RuYiHomeFragemtFangYuanRuYiAdapter.MyViewHolder(v);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
          ImageView  iconImage;
          TextView item_fangyuan_describe,item_fangyuan_title,item_fangyuan_adds;
        public MyViewHolder(View itemView) {
            super(itemView);
                iconImage =  itemView.findViewById(R.id.item_fangyuan_icon);
                item_fangyuan_describe = (TextView) itemView.findViewById(R.id.item_fangyuan_describe2);
                item_fangyuan_title = (TextView) itemView.findViewById(R.id.item_fangyuan_title);

                 item_fangyuan_adds = (TextView) itemView.findViewById(R.id.item_fangyuan_adds);


        }
    }


}
