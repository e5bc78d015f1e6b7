/*
 * Shows a list of TurnValueInfo records as RecyclerView rows, each with a round image, a
 * description, a time and a signed amount. setDatas copies the records into the adapter's own list
 * and redraws all rows. The isAdd flag, fixed at construction, decides whether amounts carry a
 * plus or a minus sign.
 */
package com.example.yunlian.activity.turnvaluecard;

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
import com.example.yunlian.bean.turnvalue.TurnValueBean;
import com.example.yunlian.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TurnValueAdapter extends RecyclerView.Adapter<TurnValueAdapter.TurnValueHolder> {

    /**
     * True prefixes amounts with "+ ", false with "-".
     */
    private boolean isAdd = true;

    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<TurnValueBean.TurnValueInfo> valueInfos;

    public TurnValueAdapter(Context context, boolean isAdd) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.isAdd = isAdd;
        valueInfos = new ArrayList<>();
    }

    @Override
    public TurnValueHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.turn_value_item,parent,false);

        return new TurnValueHolder(view);
    }

    @Override
    public void onBindViewHolder(TurnValueHolder holder, int position) {
        TurnValueBean.TurnValueInfo info = valueInfos.get(position);
        ImageLoader.loadRoundAvatar(info.headimg,holder.mTurnImg,R.drawable.icon_default);
        String notes = info.notes;
        // The note is cut at the first full-width colon and the username is appended, e.g. "A：B"
        // becomes "A：" plus the username; a note made only of colons splits to nothing and leaves
        // the row's earlier text.
        String[] contents = notes.split("：");
        if(contents.length > 0){
            String content = contents[0] + "：" +info.username;
            holder.mTurnInfo.setText(content);
        }
        holder.mTurnTime.setText(info.create_at);
        // E.g. a balance of 10 shows "+ 10" when isAdd is true and "-10" otherwise.
        if(isAdd) holder.mTurnNumber.setText("+ "+ info.balance);
        else holder.mTurnNumber.setText("-"+ info.balance);
    }

    @Override
    public int getItemCount() {

        return valueInfos.size();
    }

    /**
     * Clears first, so the given list replaces the old rows rather than adding to them; later
     * changes to the caller's list do not reach the adapter.
     */
    public void setDatas(List<TurnValueBean.TurnValueInfo> datas){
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
            ButterKnife.bind(this,itemView);
        }
    }
}
