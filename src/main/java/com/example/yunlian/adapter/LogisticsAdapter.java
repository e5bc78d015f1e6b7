/*
 * Lists an order's tracking messages as a vertical timeline. The first row gets a red dot and red
 * text, and the others are gray, joined by a thin line. setDate copies the messages and records
 * the count that decides where the line ends, while addDate only appends. Rows whose message
 * contains "单号" show a copy button that puts the first run of digits on the clipboard.
 */
package com.example.yunlian.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderRefundBean;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * This is the row count the timeline uses, and only setDate sets it. onBindViewHolder hides
     * the connector on the row at index size - 1.
     */
    private int size;

    private OnItemClickListener mOnItemClickListener;

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //设置回调接口
    public interface OnItemClickListener {
        void onItemClick(OrderRefundBean.MsgInfo bean);

        void onStateBtnClick(OrderRefundBean.MsgInfo bean);

    }

    List<OrderRefundBean.MsgInfo> dateList = new ArrayList<>();


    /**
     * size is stored as given and is not checked against result. For example, 4 messages with size
     * 4 hide the line under index 3.
     */
    public void setDate(List<OrderRefundBean.MsgInfo> result, int size) {
        dateList.clear();
        dateList.addAll(result);
        this.size = size;
        notifyDataSetChanged();
    }

    public void addDate(List<OrderRefundBean.MsgInfo> result) {
        dateList.addAll(result);
        notifyDataSetChanged();
    }

    public List<OrderRefundBean.MsgInfo> getDate() {
        return dateList;
    }


    public LogisticsAdapter(Context context) {
        mContext = context;
    }

    //实例化view并封装成ViewHolder对象
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.logistics_recycle_item, parent, false);
        MyViewHolder p = new MyViewHolder(view);

        return p;
    }


    //绑定数据
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Kept final so the copy button's handler reads this row's message when it is tapped.
        final OrderRefundBean.MsgInfo dataBean = dateList.get(position);

         // An exception during binding is printed and binding stops. For example, a null message
         // throws at contains, and the remaining views keep what the recycled row last showed.
         try {
             holder.tv_status.setText(dataBean.getMsg_info());
             holder.tv_time.setText(Util.stringDate(dataBean.getCreate_at()));

             // The button is set to GONE explicitly when the text is absent. Holders are reused,
             // so an earlier row's visible button would otherwise carry over.
             if (dataBean.getMsg_info().contains("单号")){
                 holder.tvCype.setVisibility(View.VISIBLE);
             } else {
                 holder.tvCype.setVisibility(View.GONE);
             }

             holder.tvCype.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     // 取出消息中的第一串数字作为单号
                     String refInfo = dataBean.getMsg_info();
                     // \d+ matches a run of digits and drops any letters around it. For example,
                     // for the message 单号 AB1234 件数 2, find() stops at 1234.
                     String regEx="\\d+";
                     Pattern p = Pattern.compile(regEx);
                     Matcher m = p.matcher(refInfo);
                     if (!m.find()) {
                         return;
                     }
                     // 复制到剪切板
                     ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                     // group() needs find() to have matched. If the message has no digits
                     // nothing is copied, since the bind-time try does not cover onClick.
                     clipboard.setText(m.group());
                     UiUtils.toast("复制成功");
                 }
             });

             // Each branch builds fresh layout params and sets both text colors, so no styling
             // from a reused holder survives a rebind.
             if (position == 0) {
                 holder.iv_status.setImageResource(R.drawable.logistics_shape_circle_red);
                 // The dot is a 15 dp square. dip2px turns dp into pixels for the screen density,
                 // so at density 2.0 it is 30 px.
                 RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(ScreenUtils.dip2px(mContext,15),
                         ScreenUtils.dip2px(mContext,15));
                 layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                 holder.iv_status.setLayoutParams(layoutParams);
                 holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.merchants_red));
                 holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.merchants_red));
                 RelativeLayout.LayoutParams layoutParams_iv_line  = new RelativeLayout.LayoutParams(ScreenUtils.dip2px(mContext,1),
                         ViewGroup.LayoutParams.MATCH_PARENT);
                 // On the first row the line starts beneath the dot rather than running through
                 // it. Other rows only center it.
                 layoutParams_iv_line.addRule(RelativeLayout.BELOW,R.id.iv_status);
                 layoutParams_iv_line.addRule(RelativeLayout.CENTER_IN_PARENT);
                 holder.iv_line.setLayoutParams(layoutParams_iv_line);
                 holder.iv_line.setVisibility(View.VISIBLE);
             } else {

                 holder.iv_status.setImageResource(R.drawable.logistics_shape_circle_gray);
                 RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(ScreenUtils.dip2px(mContext,15),
                         ScreenUtils.dip2px(mContext,15));
                 layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                 holder.iv_status.setLayoutParams(layoutParams);
                 holder.tv_status.setTextColor(mContext.getResources().getColor(R.color.merchants_text));
                 holder.tv_time.setTextColor(mContext.getResources().getColor(R.color.merchants_text));
                 // Hides the connector on the last row; with size 3 that is index 2. When size is
                 // 1, index 0 takes the red branch, so its line stays visible.
                 if (position == (size -1)){
                     holder.iv_line.setVisibility(View.GONE);
                 } else {
                     holder.iv_line.setVisibility(View.VISIBLE);
                 }
                 RelativeLayout.LayoutParams layoutParams_iv_line  = new RelativeLayout.LayoutParams(ScreenUtils.dip2px(mContext,1),
                         ViewGroup.LayoutParams.MATCH_PARENT);
                 layoutParams_iv_line.addRule(RelativeLayout.CENTER_IN_PARENT);
                 holder.iv_line.setLayoutParams(layoutParams_iv_line);
             }
         }catch (Exception e){
             e.printStackTrace();
         }



    }


    //返回数据数量
    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_status)
        TextView tv_status;
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.iv_line)
        ImageView iv_line;

        @Bind(R.id.iv_status)
        ImageView iv_status;

        @Bind(R.id.tv_cype)
        TextView tvCype;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @Bind fields from this item view through the matching ViewBinder. A
            // missing id therefore fails when the holder is created, not when a row is bound.
            ButterKnife.bind(this, view);

        }
    }
}
