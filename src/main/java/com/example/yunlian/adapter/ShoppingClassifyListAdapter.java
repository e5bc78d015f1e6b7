/*
 * A RecyclerView adapter that lists shopping category names from ShoppingClasslyBean.ListBean, one
 * text row each. MyViewHolder gets its text view through ButterKnife.bind, which fills the @Bind
 * field. onBindViewHolder sets the category name and a click handler on that text view, which
 * passes the bean and its position to the optional OnItemClickListener. setDate and addDate
 * replace or extend the list and redraw everything.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ShoppingClasslyBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingClassifyListAdapter extends RecyclerView.Adapter<ShoppingClassifyListAdapter.MyViewHolder>{

    private Context mContext;
    /**
     * The same list instance is kept for the adapter's lifetime, because setDate clears and
     * refills it instead of replacing it.
     */
    List<ShoppingClasslyBean.ListBean> dateList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;


    public ShoppingClassifyListAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Since the instance is reused, a list returned by getDate reflects later setDate and addDate
     * calls; datas must not be null.
     */
    public void setDate(List<ShoppingClasslyBean.ListBean> datas) {
        dateList.clear();
        dateList.addAll(datas);
        notifyDataSetChanged();
    }

    public void addDate(List<ShoppingClasslyBean.ListBean> datas) {
        dateList.addAll(datas);
        notifyDataSetChanged();
    }

    public List<ShoppingClasslyBean.ListBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final ShoppingClasslyBean.ListBean dataBean = dateList.get(position);
        holder.itemShoppingName.setText(dataBean.getCat_name());
        // Only the name text is clickable, not the whole itemView; position is the value at bind
        // time.
        holder.itemShoppingName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(dataBean, position);
                }
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_classify, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Must not be private, because the generated binder assigns target.itemShoppingName
         * directly from the same package.
         */
        @Bind(R.id.item_shopping_name)
        TextView itemShoppingName;


        public MyViewHolder(View view) {
            super(view);
            // Runs in the constructor so itemShoppingName is set before onBindViewHolder uses it.
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(ShoppingClasslyBean.ListBean bean, int position);
    }
}
