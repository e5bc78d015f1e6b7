/*
 * RecyclerView adapter that inflates item_evaluation rows and wires two click targets in each: the
 * row's LinearLayout and an evaluation Button. They call onItemClick and onEvationClick on an
 * optional listener. It keeps a ClassifyDetailBean.DetailItemBean list that setDate replaces,
 * addDate extends and getDate exposes, but binding reads nothing from it.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.ClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateSuccessListAdapter extends RecyclerView.Adapter<MyEvaluateSuccessListAdapter.MyViewHolder>{
    private Context mContext;
    /**
     * Can be null. Both click handlers check it at tap time, so a listener set after binding still
     * takes effect.
     */
    private MyEvaluateSuccessListAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Package-visible, and getDate returns this same list, not a copy.
     */
    List<ClassifyDetailBean.DetailItemBean> dateList = new ArrayList<>();

    public MyEvaluateSuccessListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MyEvaluateSuccessListAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(MyEvaluateSuccessListAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The list is cleared before addAll, so a null argument leaves it empty and skips the notify
     * call.
     */
    public void setDate(List<ClassifyDetailBean.DetailItemBean> list) {
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds the new items after the existing ones and redraws the whole list.
     */
    public void addDate(List<ClassifyDetailBean.DetailItemBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    public List<ClassifyDetailBean.DetailItemBean> getDate() {
        return dateList;
    }

    @Override
    public MyEvaluateSuccessListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while RecyclerView does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyEvaluateSuccessListAdapter.MyViewHolder holder, int position) {
        // The two listeners created on each bind replace the ones a recycled holder had. No
        // position is passed on, so the receiver cannot tell rows apart.
        holder.evaluateSuccessItemLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick();
                }
            }
        });
        // A tap on the Button reaches only onEvationClick. Android gives the touch to the Button
        // rather than the enclosing row, so the row's listener does not fire for it.
        holder.evaluateSuccessItemEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onEvationClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A fixed count of fifteen, so RecyclerView binds positions 0 to 14 however many items
        // dateList holds.
        return 15;
    }

    /**
     * An inner class with package-private fields, so the same-package ViewBinder can assign them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.evaluate_success_item_icon)
        ImageView evaluateSuccessItemIcon;
        @Bind(R.id.evaluate_success_item_name)
        TextView evaluateSuccessItemName;
        @Bind(R.id.evaluate_success_item_evaluation)
        Button evaluateSuccessItemEvaluation;
        @Bind(R.id.evaluate_success_item_linear)
        LinearLayout evaluateSuccessItemLinear;
        @Bind(R.id.evaluate_success_item_line)
        TextView evaluateSuccessItemLine;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implementers must provide both callbacks: one for a tap on the row and one for a tap on its
     * evaluation Button.
     */
    public interface OnItemClickListener{
        void onItemClick();
        void onEvationClick();
    }
}
