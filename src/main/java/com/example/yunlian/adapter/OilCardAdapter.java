/*
 * Feeds a list of bank cards to an AdapterView. setData copies BackCardBean.ListsBean entries into
 * the adapter's own list, and getView inflates or reuses a row and fills it with the bank name and
 * the card number passed through UiUtils.getHideBankCardNum. Taps and long presses are forwarded
 * to an optional OnItemClickListening. Row views reach their holder through ButterKnife and the
 * matching ViewBinder, and the holder rides on the row as its tag, so reused rows skip the
 * lookups.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.BackCardBean;
import com.example.yunlian.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class OilCardAdapter extends BaseAdapter{
    /**
     * The adapter's own list: setData copies entries in, so later edits to the caller's list show
     * only after another setData call.
     */
    List<BackCardBean.ListsBean> dataList = new ArrayList<>();
    private Context context;

    public OilCardAdapter(Context context) {
        this.context = context;
    }
    /**
     * A null list makes addAll throw after the old rows were already cleared.
     */
    public void setData(List<BackCardBean.ListsBean> list){
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id names a slot, not a card.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated and bound once; reused rows carry their holder as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_oil_card, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BackCardBean.ListsBean dataBean  = dataList.get(position);
        holder.nameTextView.setText(dataBean.getBank_name());
        holder.numberTextView.setText(UiUtils.getHideBankCardNum(dataBean.getBank_num()));
        Log.e("New",UiUtils.getHideBankCardNum(dataBean.getBank_num())+ "============银行卡号");
        // Listeners are replaced on each bind so a reused row reports the card now at its
        // position; with no listener set, taps do nothing.
        holder.rootLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListening != null){
                    onItemClickListening.onItemClick(dataBean);
                }
            }
        });
        holder.rootLinear.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(onItemClickListening!= null){
                    onItemClickListening.onLongClick(dataBean);
                }
                // Returning true consumes the long press, so the tap callback does not also fire
                // for the same press.
                return true;
            }
        });
        return convertView;
    }
    class ViewHolder{

        @Bind(R.id.item_back_number)
        TextView numberTextView;
        @Bind(R.id.item_back_name)
        TextView nameTextView;
        @Bind(R.id.item_oil_card_linear)
        LinearLayout rootLinear;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    public interface OnItemClickListening {
        void onItemClick(BackCardBean.ListsBean model);
        void onLongClick(BackCardBean.ListsBean model);
    }
    private OnItemClickListening onItemClickListening;
    public void setOnItemClickListening(OnItemClickListening onItemClickListening) {
        this.onItemClickListening = onItemClickListening;
    }
}
