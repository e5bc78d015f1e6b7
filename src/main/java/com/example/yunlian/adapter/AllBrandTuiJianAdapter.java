/*
 * Shows brand logos from a held list of AllBrandBean.DataBean.TjListsBean, using the same
 * item_chaojipinpai row layout and image id as AllBrandAdapter. setDate swaps the whole list and
 * addDate adds to its end, both followed by notifyDataSetChanged; getDate returns that list
 * itself. Each bind loads the row's logo through Picasso, or shows icon_defult when there is none,
 * and reports image taps with the row's bean to the OnItemClickListener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.AllBrandBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AllBrandTuiJianAdapter extends RecyclerView.Adapter<AllBrandTuiJianAdapter.MyViewHolder> {
    private Context mContext;
    List<AllBrandBean.DataBean.TjListsBean> dateList = new ArrayList<>();

    public AllBrandTuiJianAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * Optional; while null, taps on a logo do nothing because the click handler checks it first.
     */
    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {

        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * A clear followed by addAll, so the held rows become exactly the given ones; an empty list
     * leaves zero rows.
     */
    public void setDate(List<AllBrandBean.DataBean.TjListsBean> dataBeanList) {
        dateList.clear();
        dateList.addAll(dataBeanList);
        notifyDataSetChanged();
    }

    public void addDate(List<AllBrandBean.DataBean.TjListsBean> dataBeanList) {

        dateList.addAll(dataBeanList);
        notifyDataSetChanged();
    }
    /*对外提供获取数据源方法*/
    public List<AllBrandBean.DataBean.TjListsBean> getDate() {

        // The returned list is the adapter's own, so edits through it change what later binds
        // read.
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
      final   AllBrandBean.DataBean.TjListsBean dataBean = dateList.get(position);
        // A logo that trims to empty is not loaded; the default icon is shown.
        if (dateList.get(position).getBrand_logo().trim().length() != 0) {
            Picasso.with(mContext)
                    .load(dateList.get(position).getBrand_logo())
                    .placeholder(R.mipmap.icon_defult)
                    .into(holder.iconImage);
        } else {
            // Without this cancel, a Picasso load still pending from the holder's previous row
            // could finish and overwrite the default icon set next.
            Picasso.with(mContext).cancelRequest(holder.iconImage);
            holder.iconImage.setImageResource(R.mipmap.icon_defult);
        }
        holder.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chaojipinpai, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            iconImage = (ImageView) itemView.findViewById(R.id.item_chaojipinpai_image);

        }
    }
    /**
     * 设置Item点击监听
     */
    public static interface OnItemClickListener {
        void onItemClick(AllBrandBean.DataBean.TjListsBean dataBean);

    }


}
