/*
 * Feeds a RecyclerView with account change records, one row for each entry in the list it owns.
 * setDate replaces that list and addDate appends to it; both also store a detail type and a user
 * type and redraw every row. onBindViewHolder chooses the row text by detail type. A value-card
 * row shows the balance, and red and white integral rows show the matching integral. Each amount
 * follows the change type and sits beside the date, the description and an icon loaded from the
 * record's image URL.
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
import com.example.yunlian.bean.AccountWriteBean;
import com.example.yunlian.bean.CollectionMerchantBean;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.MyViewHolder> {
    /**
     * The adapter owns this list. setDate copies the caller's elements into it, and getDate
     * returns the live list rather than a copy.
     */
    List<AccountWriteBean.ListsBean> dateList = new ArrayList<>();
    private Context mContext;
    private AccountListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Must be set through setDate or addDate before any row is bound, because onBindViewHolder
     * calls equals on it.
     */
    private String detailType;
    private String userType;

    public AccountListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public AccountListAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setDate(List<AccountWriteBean.ListsBean> dateList, String detailType, String userType) {
        this.dateList.clear();
        this.dateList.addAll(dateList);
        this.detailType = detailType;
        this.userType = userType;
        // Every row is redrawn because each row's layout depends on detailType, not only on its
        // own record.
        notifyDataSetChanged();
    }

    /**
     * Appends records but also overwrites detailType and userType, which then apply to the rows
     * loaded earlier as well.
     */
    public void addDate(List<AccountWriteBean.ListsBean> dateList, String detailType, String userType) {
        this.dateList.addAll(dateList);
        this.detailType = detailType;
        this.userType = userType;
        notifyDataSetChanged();
    }

    public List<AccountWriteBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AccountWriteBean.ListsBean info = dateList.get(position);
        // Only "valueCard", "redIntegral" and "whiteIntegral" are matched. With any other value
        // the recycled row keeps the text it already had.
        if (detailType.equals("valueCard")) {
            holder.itemAcountWriteOrderNumber.setText(info.getChange_type());
            holder.itemAcountWriteOrderDate.setText(info.getCreate_at());
            // The balance becomes text, goes through UiUtils.StringTodouble and is parsed to a
            // double. Joined to a string, a whole value shows with ".0", so a parsed 12 appears as
            // "12.0".
            double intMoney = Double.parseDouble(UiUtils.StringTodouble(String.valueOf(info.getBalance())));
            holder.itemAcountWriteOrderState.setText(info.getChange_type() + intMoney);
            holder.nameTextView.setText("");
            ImageLoader.load(info.getMenu_img(), holder.iconImage, R.drawable.icon_default);
            // Writes this field a second time, so the description replaces the change type set
            // above.
            holder.itemAcountWriteOrderNumber.setText(info.getDesc());


        } else if (detailType.equals("redIntegral")) {
            // Unlike the balance, the integral is shown through String.valueOf without any
            // parsing.
            String intMoney = String.valueOf(info.getRed_int());
            holder.itemAcountWriteOrderState.setText(info.getChange_type() + intMoney);
            holder.itemAcountWriteOrderDate.setText(info.getCreate_at());
            holder.nameTextView.setText("");
            ImageLoader.load(info.getMenu_img(), holder.iconImage, R.drawable.icon_default);
            holder.itemAcountWriteOrderNumber.setText(info.getDesc());

        } else if (detailType.equals("whiteIntegral")) {
            String intMoney = String.valueOf(info.getWhite_int());
            holder.itemAcountWriteOrderState.setText(info.getChange_type() + intMoney);
            holder.nameTextView.setText("");
            holder.itemAcountWriteOrderDate.setText(info.getCreate_at());
            ImageLoader.load(info.getMenu_img(), holder.iconImage, R.drawable.icon_default);
            holder.itemAcountWriteOrderNumber.setText(info.getDesc());

        }
    }

    @Override
    public AccountListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_account_list, parent, false);
        AccountListAdapter.MyViewHolder holder = new AccountListAdapter.MyViewHolder(view);
        return holder;
    }

    public interface OnItemClickListener {
        void onItemClick(CollectionMerchantBean.ListsBean info);

        void onDeletClick(CollectionMerchantBean.ListsBean info);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_acount_write_order_number)
        TextView itemAcountWriteOrderNumber;
        @Bind(R.id.item_acount_write_order_state)
        TextView itemAcountWriteOrderState;
        @Bind(R.id.item_acount_write_order_date)
        TextView itemAcountWriteOrderDate;
        @Bind(R.id.item_account_type_name)
        TextView nameTextView;
        @Bind(R.id.item_acount_write_icon)
        ImageView iconImage;

        /**
         * Fills the five annotated fields through the generated ViewBinder, once for each inflated
         * row.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
