/*
 * Shows brand logos as image-only rows and passes a tapped logo's brand to one optional listener.
 * The caller fills it with setDate or addDate, which copy the given brands into the adapter's own
 * list and redraw every row. onBindViewHolder then loads each logo with Picasso and puts a click
 * handler on that row's image.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.HomeIndexBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeChaojiPinPaiAdapter extends RecyclerView.Adapter<HomeChaojiPinPaiAdapter.MyViewHolder> {
    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener( OnItemClickListener mOnItemClickListener ) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick( HomeIndexBean.IndexBrandsBean bean );

    }

    private Context mContext;
    /**
     * The adapter owns this list. setDate and addDate copy into it, so later changes to the
     * caller's list are not seen here. getDate returns this same list, so edits made through it
     * show only after a notify call.
     */
    List<HomeIndexBean.IndexBrandsBean> dateList = new ArrayList<>();

    /**
     * Replaces every row with the given brands. A null list throws at addAll.
     */
    public void setDate( List<HomeIndexBean.IndexBrandsBean> result ) {
        dateList = new ArrayList<>();
        dateList.clear();
        dateList.addAll(result);
        notifyDataSetChanged();

    }

    /**
     * Appends after the current rows and then redraws the whole list, not only the new range.
     */
    public void addDate( List<HomeIndexBean.IndexBrandsBean> result ) {
        dateList.addAll(result);
        notifyDataSetChanged();
    }

    public List<HomeIndexBean.IndexBrandsBean> getDate() {
        return dateList;
    }

    public HomeChaojiPinPaiAdapter( Context context ) {
        mContext = context;
    }

    //实例化view并封装成ViewHolder对象
    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chaojipinpai, parent, false);
        MyViewHolder p = new MyViewHolder(view);
        return p;
    }




    //绑定数据
    @Override
    public void onBindViewHolder( final MyViewHolder holder, int position ) {
        // Kept final so the click handler sends out the brand that was bound to this row.
        final HomeIndexBean.IndexBrandsBean dataBean = dateList.get(position);
        // With a null logo any pending load is cancelled and the placeholder is shown.
        if (dateList.get(position).getBrand_logo() != null) {
            Picasso.with(mContext).load(dateList.get(position).getBrand_logo()).placeholder(R.mipmap.icon_defult).into(holder.iconImage);
        } else {
            Picasso.with(mContext).cancelRequest(holder.iconImage);
            holder.iconImage.setImageResource(R.mipmap.icon_defult);
        }
        // The tap is taken on the logo image itself. When no listener has been set, a tap does
        // nothing.
        holder.iconImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( View v ) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;

        public MyViewHolder( View view ) {
            super(view);
            iconImage =  view.findViewById(R.id.item_chaojipinpai_image);
        }
    }
}
