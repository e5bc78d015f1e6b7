/*
 * Shows a RecyclerView list of RoomsBean entries, each row with a cover image loaded by Picasso,
 * the room type, the area followed by ㎡, and a fixed 在售 label. Data arrives through setDate, which
 * swaps in a new list, or addDate, which appends; clear empties it, and each of the three
 * refreshes the whole list. Taps pass the row's RoomsBean to the item-click listener, and long
 * presses pass the bound position to the remove listener. Either step is skipped when its listener
 * is null.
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
import com.example.yunlian.bean.RoomsBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LouPanHuXingAdapter extends RecyclerView.Adapter<LouPanHuXingAdapter.MyViewHolder> {
    private Context mContext;
    List<RoomsBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Uses RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner rather than the interface of the
     * same name declared below, so setOnremoveListnner accepts only that one.
     */
    private RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner onremoveListnner;

    public void clear() {
        dateList.clear();
        notifyDataSetChanged();
    }

    public void setOnremoveListnner(RuYiHomeFragemtFangYuanRuYiAdapter.OnremoveListnner onremoveListnner) {
        this.onremoveListnner = onremoveListnner;
    }

    public LouPanHuXingAdapter(Context context) {
        this.mContext = context;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setDate(List<RoomsBean> dataBeanList) {
        // A fresh list is built, so any list returned earlier by getDate is detached from the
        // adapter; a null argument makes addAll throw NullPointerException.
        dateList = new ArrayList<>();
        dateList.clear();
        dateList.addAll(dataBeanList);
        notifyDataSetChanged();

    }

    public void addDate(List<RoomsBean> dataBeanList) {
        this.dateList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; edits made through it change the rows without a notify call.
     */
    public List<RoomsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final RoomsBean dataBean = dateList.get(position);
        // Picasso shows icon_default until the cover arrives, and loading into this holder's
        // ImageView replaces any request still pending from the row the holder showed before.
        Picasso.with(mContext).load(dateList.get(position).getRoomCover()).placeholder(R.drawable.icon_default).into(holder.iconImage);
        holder.item_fangyuan_title.setText(dataBean.getRoomType());
        // For example, an area of 89 gives the text 面积     89㎡, with the spaces kept exactly as
        // written.
        holder.item_fangyuan_adds.setText("面积     " + dataBean.getRArea() + "㎡");
        // Every row gets the same label and background; nothing on the bean changes them.
        holder.item_fangyuan_describe.setText("在售");
        holder.item_fangyuan_describe.setBackgroundResource(R.drawable.ruyidou_zhuanzeng_blue);

        //            item    点击事件回调
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
        //          长按事件回调
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (null != onremoveListnner) {
                    // position is fixed at bind time; the notifyDataSetChanged calls in setDate,
                    // addDate and clear rebind rows and so keep it current.
                    onremoveListnner.ondelect(position);
                }
                // Consuming the event keeps a long press from also counting as a tap.
                return true;
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, since the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_loupan_huxing, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;
        TextView item_fangyuan_describe;
        TextView item_fangyuan_title;
        TextView item_fangyuan_adds;

        public MyViewHolder(View view) {
            super(view);
            // iconImage maps to the item_fangyuan_icon id; the other fields keep the names of
            // their layout ids.
            iconImage = (ImageView) view.findViewById(R.id.item_fangyuan_icon);
            item_fangyuan_describe = (TextView) view.findViewById(R.id.item_fangyuan_describe);
            item_fangyuan_title = (TextView) view.findViewById(R.id.item_fangyuan_title);
            item_fangyuan_adds = (TextView) view.findViewById(R.id.item_fangyuan_adds);
        }
    }

    /**
     * Receives the tapped row's bean rather than its index.
     */
    public interface OnItemClickListener {
        //          item   点击事件
        void onItemClick(RoomsBean date);

    }

    public interface OnremoveListnner {
        //          长按事件
        void ondelect(int position);
    }

}
