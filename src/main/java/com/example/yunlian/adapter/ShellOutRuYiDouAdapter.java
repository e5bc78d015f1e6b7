/*
 * A RecyclerView adapter that lists sell orders (YbBuyListBean.ListsBean) using two row layouts
 * chosen by payState. getItemViewType maps payState 3 to TYPE_SELL_UNCONFIRM and every other value
 * to TYPE_SELL_FINISH. onCreateViewHolder pairs the first with layout buy_ruyidou_item3 and
 * MyViewHolder, and the second with buy_ruyidou_item1 and MyViewHolder2. onBindViewHolder tells
 * them apart with instanceof, fills the same order fields in both, and wires a type-specific
 * button: confirm opens the seller-confirm screen, and view-image opens the photo viewer. A row
 * click passes the bound bean to the optional OnItemClickListener.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.YbBuyListBean;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.TimeUtil;
import com.example.yunlian.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShellOutRuYiDouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Package-private and replaced wholesale by setDate, so a list obtained earlier from getDate
     * stops tracking the adapter after the next setDate.
     */
    List<YbBuyListBean.ListsBean> dateList = new ArrayList<>();
    private ShellOutRuYiDouAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder only tests for
     * TYPE_SELL_UNCONFIRM, so any other code gets the finished layout.
     */
    private static final int TYPE_SELL_FINISH = 0;//卖家完成
    private static final int TYPE_SELL_UNCONFIRM = 1;//卖家未处理

    public ShellOutRuYiDouAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public ShellOutRuYiDouAdapter.OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(ShellOutRuYiDouAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Swaps in a fresh list rather than clearing the old one, then copies datas into it; datas
     * must not be null.
     */
    public void setDate(ArrayList<YbBuyListBean.ListsBean> datas) {
        dateList = new ArrayList<>();
        dateList.clear();
        dateList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list the last setDate installed.
     */
    public void addDate(ArrayList<YbBuyListBean.ListsBean> datas) {
        dateList.addAll(datas);
        notifyDataSetChanged();
    }

    public List<YbBuyListBean.ListsBean> getDate() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: payState 3 returns 1 (item3 layout, MyViewHolder), while payState 0, 1 or 2
        // returns 0 (item1 layout, MyViewHolder2).
        if (dateList.get(position).getPayState() == 3) {
            return TYPE_SELL_UNCONFIRM;
        } else {
            return TYPE_SELL_FINISH;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // MyViewHolder only ever holds payState-3 rows, because of the pairing in
        // onCreateViewHolder.
        if (holder instanceof ShellOutRuYiDouAdapter.MyViewHolder) {
            // Captured as final so the click listeners below act on the item bound here, not on
            // whatever the holder shows after recycling.
            final YbBuyListBean.ListsBean dataBean = dateList.get(position);
            String headimg = dataBean.headimg;
            ShellOutRuYiDouAdapter.MyViewHolder holder1 = (ShellOutRuYiDouAdapter.MyViewHolder) holder;
            ImageLoader.load(headimg, holder1.iconImage);
            // Display strings: order number behind "单号: ", count followed by "个", and total
            // wrapped as "合计: " + amount + "元", e.g. amount 12.5 gives "合计: 12.5元".
            holder1.yb_buy_soSn.setText("单号: " + dateList.get(position).getSoSn());
            holder1.item_buy_ruyidou_price.setText(dateList.get(position).getBuyPrice());
            holder1.item_buy_ruyidou_time.setText(TimeUtil.yearMonthDaty(dateList.get(position).getCreateTime()));
            holder1.item_buy_ruyidou_num.setText((dateList.get(position).getBuyNum()) + "个");
            holder1.yb_buyAmount.setText("合计: " + dateList.get(position).getBuyAmount() + "元");

            // Status text by payState: 1 gives "已完成", 0 "待付款", 2 "已取消", 3 "买家支付". Any other value
            // leaves whatever text the view already held.
            if (dateList.get(position).getPayState() == 1) {//已付款
                holder1.pay_status.setText("已完成");
            } else if (dateList.get(position).getPayState() == 0) {
                holder1.pay_status.setText("待付款");
            } else if (dateList.get(position).getPayState() == 2) {
                holder1.pay_status.setText("已取消");
            } else if (dateList.get(position).getPayState() == 3) {
                holder1.pay_status.setText("买家支付");
            }
            // Listeners are set again on every bind so each recycled view points at its current
            // item; the null check lets the adapter run without a listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(dataBean);
                    }
                }
            });
            // Only the payState-3 layout has this confirm text; it opens the seller-confirm
            // activity with the whole bean.
            holder1.item_buy_ruyidou_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentClassChangeUtils.startSellManConfirmActivity(mContext, dataBean);
                }
            });
        } else if (holder instanceof ShellOutRuYiDouAdapter.MyViewHolder2) {
            final YbBuyListBean.ListsBean dataBean = dateList.get(position);
            String headimg = dataBean.headimg;
            ShellOutRuYiDouAdapter.MyViewHolder2 holder1 = (ShellOutRuYiDouAdapter.MyViewHolder2) holder;
            ImageLoader.load(headimg, holder1.iconImage);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(dataBean);
                    }
                }
            });

            // Reads upimg through dateList and the bind-time position when clicked, not through
            // the captured dataBean.
            holder1.tv_view_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentClassChangeUtils.startPhotoViewActivity(mContext, dateList.get(position).upimg);
                }
            });

            holder1.yb_buy_soSn.setText("单号: " + dateList.get(position).getSoSn());
            holder1.item_buy_ruyidou_price.setText(dateList.get(position).getBuyPrice());
            holder1.item_buy_ruyidou_time.setText(TimeUtil.yearMonthDaty(dateList.get(position).getCreateTime()));
            holder1.item_buy_ruyidou_num.setText((dateList.get(position).getBuyNum()) + "个");
            holder1.yb_buyAmount.setText("合计: " + dateList.get(position).getBuyAmount() + "元");

            // Rows reaching this branch never have payState 3, so only the first three cases can
            // match here.
            if (dateList.get(position).getPayState() == 1) {//已付款
                holder1.pay_status.setText("已完成");
            } else if (dateList.get(position).getPayState() == 0) {
                holder1.pay_status.setText("待付款");
            } else if (dateList.get(position).getPayState() == 2) {
                holder1.pay_status.setText("已取消");
            } else if (dateList.get(position).getPayState() == 3) {
                holder1.pay_status.setText("买家支付");
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so the holder class returned here decides which
        // instanceof branch binds it.
        if (viewType == TYPE_SELL_UNCONFIRM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.buy_ruyidou_item3, parent, false);
            return new ShellOutRuYiDouAdapter.MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.buy_ruyidou_item1, parent, false);
            return new ShellOutRuYiDouAdapter.MyViewHolder2(view);
        }
    }


    /**
     * Holder for the item1 layout; beyond the shared order fields it has the tv_view_img button
     * that opens the uploaded image.
     */
    public class MyViewHolder2 extends RecyclerView.ViewHolder {
        CircleImageView iconImage;
        TextView item_buy_ruyidou_price;
        TextView item_buy_ruyidou_time;
        TextView item_buy_ruyidou_num;
        TextView yb_buy_soSn;
        TextView yb_buyAmount;
        TextView pay_status;
        TextView tv_view_img;

        public MyViewHolder2(View itemView) {
            super(itemView);
            iconImage = (CircleImageView) itemView.findViewById(R.id.item_ruyidou_icon);
            item_buy_ruyidou_price = (TextView) itemView.findViewById(R.id.item_buy_ruyidou_price);
            item_buy_ruyidou_time = (TextView) itemView.findViewById(R.id.item_buy_ruyidou_time);
            item_buy_ruyidou_num = (TextView) itemView.findViewById(R.id.item_buy_ruyidou_num);
            yb_buy_soSn = (TextView) itemView.findViewById(R.id.yb_buy_soSn);
            yb_buyAmount = (TextView) itemView.findViewById(R.id.yb_buyAmount);
            pay_status = (TextView) itemView.findViewById(R.id.pay_status);
            tv_view_img = (TextView) itemView.findViewById(R.id.tv_view_img);
        }
    }

    /**
     * Holder for the item3 layout; its item_buy_ruyidou_txt field is looked up under the id
     * item_confirm_ruyidou.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iconImage;
        TextView item_buy_ruyidou_price;
        TextView item_buy_ruyidou_time;
        TextView item_buy_ruyidou_num;
        TextView yb_buy_soSn;
        TextView yb_buyAmount;
        TextView pay_status;
        TextView item_buy_ruyidou_txt;

        public MyViewHolder(View itemView) {
            super(itemView);
            iconImage = (CircleImageView) itemView.findViewById(R.id.item_ruyidou_icon);
            item_buy_ruyidou_price = (TextView) itemView.findViewById(R.id.item_buy_ruyidou_price);
            item_buy_ruyidou_time = (TextView) itemView.findViewById(R.id.item_buy_ruyidou_time);
            item_buy_ruyidou_num = (TextView) itemView.findViewById(R.id.item_buy_ruyidou_num);
            yb_buyAmount = (TextView) itemView.findViewById(R.id.yb_buyAmount);
            yb_buy_soSn = (TextView) itemView.findViewById(R.id.yb_buy_soSn);
            pay_status = (TextView) itemView.findViewById(R.id.pay_status);
            item_buy_ruyidou_txt = (TextView) itemView.findViewById(R.id.item_confirm_ruyidou);
        }
    }


    /**
     * Callback receiving the bean of the clicked row.
     */
    public interface OnItemClickListener {
        void onItemClick(YbBuyListBean.ListsBean bean);
    }
}
