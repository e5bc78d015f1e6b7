/*
 * Supplies address rows to an AdapterView. setDate swaps in the caller's list, and setIsWirite
 * stores a flag; both redraw. getView builds or recycles a row, fills the name, phone, joined
 * address and default marker, and attaches three click handlers. Each handler passes that row's
 * record to the one registered listener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.AddressListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址adapter
 */

public class AddressAdapter extends BaseAdapter {
    private Context context;
    private OnItemLinearClickListener onItemLinearClickListener;
    /**
     * Starts false and is changed only through setIsWirite.
     */
    private boolean isWirite = false;
    private List<AddressListBean.ListsBean> dateList = new ArrayList<>();

    public AddressAdapter(Context context) {
        this.context = context;
        this.isWirite = isWirite;
    }

    public void setDate(List<AddressListBean.ListsBean> dateList) {
        // Keeps the caller's list itself, not a copy, so later changes to it show on the next
        // redraw. The list must not be null because getCount reads its size.
        this.dateList = dateList;
        notifyDataSetChanged();
    }
    public void setIsWirite(boolean isWirite) {
        this.isWirite = isWirite;
        notifyDataSetChanged();
    }

    public OnItemLinearClickListener getmOnItemClickListener() {
        return onItemLinearClickListener;
    }

    public void setmOnItemClickListener(OnItemLinearClickListener onItemLinearClickListener) {
        this.onItemLinearClickListener = onItemLinearClickListener;
    }

    @Override
    public int getCount() {
        return dateList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to BaseAdapter's default, so all rows share one view type.
        return super.getItemViewType(position);

    }

    @Override
    public Object getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay the same across setDate.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AddressViewHolder addressViewHolder;

        // A new row is inflated only when there is no recycled view. The holder is kept in the
        // view's tag so recycled rows skip the id lookups.
        if (convertView == null) {
            // Inflating with a null root means the XML layout_ attributes of the row's root are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_address_item, null);
            addressViewHolder = new AddressViewHolder(convertView);
            convertView.setTag(addressViewHolder);
        } else {
            addressViewHolder = (AddressViewHolder) convertView.getTag();

        }
        final AddressListBean.ListsBean addressListBean = dateList.get(position);
        // An is_def of 1 shows the default marker and any other value hides it. Both branches set
        // visibility because a recycled row may still show the marker from an earlier address.
        if(addressListBean.getIs_def()==1){
            addressViewHolder.defultTextView.setVisibility(View.VISIBLE);
        }else{
            addressViewHolder.defultTextView.setVisibility(View.GONE);
        }
        addressViewHolder.nameTextView.setText(addressListBean.getConsignee());
        addressViewHolder.phoneTextView.setText(addressListBean.getMobile());
        // The four parts are joined with no separator, so "A", "B", "C" and "D" give "ABCD".
        addressViewHolder.communityTextView.setText(addressListBean.getProvince_name() + addressListBean.getCity_name() + addressListBean.getDistrict_name() + addressListBean.getAddress());
        // New listeners replace the old ones on every bind, so a recycled row reports the record
        // and position it shows now. The listener is read at click time, so one set after binding
        // still receives clicks.
        addressViewHolder.rootLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLinearClickListener != null) {
                    onItemLinearClickListener.onItemClick(addressListBean, position);
                }
            }
        });
        addressViewHolder.writeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLinearClickListener != null) {
                    onItemLinearClickListener.onWriteClick(addressListBean);
                }
            }
        });
        addressViewHolder.deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLinearClickListener != null) {
                    onItemLinearClickListener.onDeletClick(addressListBean);
                }
            }
        });

        return convertView;
    }

    /**
     * Write and delete clicks receive only the record; a row click also receives its list
     * position.
     */
    public interface OnItemLinearClickListener {
        void onWriteClick(AddressListBean.ListsBean info);
        void onDeletClick(AddressListBean.ListsBean info);
        void onItemClick(AddressListBean.ListsBean info, int position);
    }

    class AddressViewHolder {
        @Bind(R.id.item_address_name_tv)
        TextView nameTextView;
        @Bind(R.id.item_address_phone_tv)
        TextView phoneTextView;
        @Bind(R.id.item_address_community_tv)
        TextView communityTextView;
        @Bind(R.id.item_address_defult_tv)
        TextView defultTextView;
        @Bind(R.id.item_address_write_tv)
        ImageView writeTextView;
        @Bind(R.id.item_address_delete_tv)
        ImageView deleteTextView;
        @Bind(R.id.item_address_root_linear)
        LinearLayout rootLinear;


        /**
         * Fills the seven annotated fields through the generated ViewBinder.
         */
        AddressViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
