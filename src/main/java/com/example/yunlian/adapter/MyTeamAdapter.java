/*
 * Lists team members in a RecyclerView, showing each MyListsBean's avatar and username and
 * reporting taps on a row with that row's bean. setDate replaces the rows and addDate appends to
 * them, and both refresh the whole list. Holders are inflated from item_my_tema, and their fields
 * are filled by ButterKnife through MyTeamAdapter$MyViewHolder$$ViewBinder.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.MyListsBean;
import com.example.yunlian.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.MyViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Owned by the adapter; the setters copy into it instead of keeping the caller's list.
     */
    List<MyListsBean> dateList = new ArrayList<>();

    public MyTeamAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Clears before copying; a null argument throws after the old rows are gone.
     */
    public void setDate(List<MyListsBean> dateList) {
        this.dateList.clear();
        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }

    /**
     * Appends as given, for example a further page of members; no duplicate check is made.
     */
    public void addDate(List<MyListsBean> dateList) {
        this.dateList.addAll(dateList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so edits made through it need a notify call before the rows
     * change.
     */
    public List<MyListsBean> getDate() {
        return this.dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MyListsBean dataBean = dateList.get(position);
        // The load always runs, whatever the URL, so Picasso replaces any earlier request on this
        // recycled view and shows the placeholder while loading.
        Picasso.with(mContext)
                .load(dataBean.getHeadimg())
                .placeholder(R.mipmap.icon_defult)
                .into(holder.itemTeamCircleIcon);
        holder.itemTeamUserName.setText(dataBean.getUsername());
        // The listener captures the final dataBean of this bind, so a tap reports the member
        // currently shown in the row, not the member shown when the holder was created.
        holder.itemRootLinear.setOnClickListener(new View.OnClickListener() {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_tema, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.my_team_icon)
        CircleImageView itemTeamCircleIcon;
        @Bind(R.id.item_team_user_name)
        TextView itemTeamUserName;
        @Bind(R.id.item_root_linear)
        LinearLayout itemRootLinear;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(MyListsBean dateBean);
    }
}
