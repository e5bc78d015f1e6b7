/*
 * Renders offline shop records as list rows, each with an avatar, a counterpart line, a formatted
 * pay time and an amount. The isAdd flag picks the row style: true shows "获得自" with a points
 * figure, and false shows "分发给" with a money amount. setDatas replaces the stored list and redraws
 * everything, and onBindViewHolder reads entries from that list by position.
 */
package com.example.yunlian.activity.offlineshop;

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
import com.example.yunlian.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class OfflineShopAdapter extends RecyclerView.Adapter<OfflineShopAdapter.TurnValueHolder> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<OfflineShopBean.OfflineShopInfo> valueInfos;
    /**
     * Fixed by the constructor; the fragment passes true for turnType 2 and false for turnType 1.
     */
    boolean isAdd = true;

    public OfflineShopAdapter(Context context, boolean add) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // The list starts empty, so getItemCount is 0 until setDatas is called.
        valueInfos = new ArrayList<>();
        isAdd = add;
    }

    @Override
    public TurnValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = mInflater.inflate(R.layout.turn_value_item, parent, false);
        return new TurnValueHolder(rootView);
    }

    @Override
    public void onBindViewHolder(TurnValueHolder holder, int position) {
        OfflineShopBean.OfflineShopInfo valueInfo = valueInfos.get(position);
        ImageLoader.loadRoundAvatar(valueInfo.headimg, holder.mTurnImg, R.drawable.icon_default);

        String note = valueInfo.note;
        String[] split = note.split("：");

        // pay_time holds epoch seconds, and multiplying by 1000 gives milliseconds. For example,
        // "1500000000" becomes 1500000000000 ms, which is printed in the default time zone. A
        // non-empty value must be numeric, or Long.parseLong throws.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy年MM月dd日 HH:mm:ss");
        if (!valueInfo.pay_time.isEmpty()) {
            long millis = Long.parseLong(valueInfo.pay_time) * 1000;
            holder.mTurnTime.setText(formatter.print(millis));
        } else {
            holder.mTurnTime.setText("");
        }

        if (isAdd) {
            String info = "获得自：" + valueInfo.username;
            holder.mTurnInfo.setText(info);
            if (!valueInfo.cast_amount.isEmpty()) {
                //+ 符号，乘100
                int number = Integer.parseInt(valueInfo.cast_amount);
                // For example, a cast_amount of "5" is shown as "+ 500积分"; a non-numeric value
                // makes parseInt throw.
                holder.mTurnNumber.setText("+ " + number * 100 + "积分");

            } else {
                holder.mTurnNumber.setText("");
            }

        } else {
            String info = "分发给：" + valueInfo.username;
            holder.mTurnInfo.setText(info);
            // amount is shown as received, with no parsing or scaling.
            holder.mTurnNumber.setText("- ￥" + valueInfo.amount);

        }
    }

    @Override
    public int getItemCount() {
        return valueInfos.size();
    }

    public void setDatas(List<OfflineShopBean.OfflineShopInfo> datas) {
        // Clearing before addAll makes every call a full replacement; the fragment builds up
        // appended pages in its own list and passes that list here.
        valueInfos.clear();
        valueInfos.addAll(datas);
        notifyDataSetChanged();
    }

    public static class TurnValueHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.turn_img)
        ImageView mTurnImg;
        @Bind(R.id.turn_info)
        TextView mTurnInfo;
        @Bind(R.id.turn_time)
        TextView mTurnTime;
        @Bind(R.id.turn_number)
        TextView mTurnNumber;

        public TurnValueHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
