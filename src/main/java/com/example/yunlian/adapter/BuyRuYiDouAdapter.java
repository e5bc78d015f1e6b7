/*
 * Shows purchase orders in a RecyclerView and picks one of two row layouts from each order's pay
 * state. State 0 rows get a layout with pay and cancel buttons, and every other state gets a
 * read-only layout. Callers fill the list with setDate or addDate, and both redraw every row. On a
 * pending row, taps on the whole row and on the pay button go to two listeners the caller sets.
 * The cancel button posts a request with the token stored at construction, and on success sets the
 * order's state to 2 and redraws, which moves the row to the read-only layout.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunlian.R;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.YbBuyListBean;
import com.example.yunlian.bean.ZhuanZengResult;
import com.example.yunlian.utils.ImageLoader;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.TimeUtil;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.CircleImageView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 支出
 */
public class BuyRuYiDouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Wall-clock milliseconds, set in the constructor and again by refreshTime.
     */
    private long time;
    private static final int TYPE_BUY_DAOJISHI = 0;  //待付款布局
    /**
     * View type for every row whose pay state is not 0: done, cancelled, paid by buyer, or any
     * other value.
     */
    private static final int TYPE_BUY_FINISH = 1;
    /**
     * Logged-in user, read from shared preferences only in the constructor. Its token goes with
     * every cancel request, so a different user needs a new adapter.
     */
    private UserInfo userInfo;
    /**
     * Gets the order when the pay button of a pending row is tapped; while it is null, those taps
     * do nothing.
     */
    private OnItemBuyClickListener mOnItemBuyClickListener;

    public OnItemBuyClickListener getmOnItemBuyClickListener() {
        return mOnItemBuyClickListener;
    }

    public void setmOnItemBuyClickListener(OnItemBuyClickListener mOnItemBuyClickListener) {
        this.mOnItemBuyClickListener = mOnItemBuyClickListener;
    }

    public BuyRuYiDouAdapter(Context context) {
        time = System.currentTimeMillis();
        this.mContext = context;
        // Only the object is read here; its token is fetched when a cancel is tapped.
        userInfo = (UserInfo) PreUtils.getUserFromShare(mContext);
    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    /**
     * Backing list for all rows; the positions given to getItemViewType and onBindViewHolder index
     * into it.
     */
    List<YbBuyListBean.ListsBean> dateList = new ArrayList<>();

    /**
     * Replaces the rows with a copy of the given list, so later changes to the caller's list don't
     * show until it is set again. A null argument makes addAll throw.
     */
    public void setDate(List<YbBuyListBean.ListsBean> list) {
        dateList = new ArrayList<>();
        dateList.clear();
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends rows, as for the next page; notifyDataSetChanged rebinds every row, not only the new
     * ones.
     */
    public void addDate(List<YbBuyListBean.ListsBean> list) {
        dateList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so changes the caller makes to it show at the next redraw.
     */
    public List<YbBuyListBean.ListsBean> getDate() {
        return dateList;
    }


    /**
     * Example: pay state 0 gives TYPE_BUY_DAOJISHI, while 1, 2, 3 or any other value gives
     * TYPE_BUY_FINISH; onCreateViewHolder uses this to choose the layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (dateList.get(position).getPayState() == 0) {
            return TYPE_BUY_DAOJISHI;
        } else {
            return TYPE_BUY_FINISH;
        }
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    /**
     * Only resets the stored timestamp to now; the rows are not redrawn.
     */
    public void refreshTime() {
        time = System.currentTimeMillis();
    }


    /**
     * Called with the order of a tapped pending row.
     */
    public interface OnItemClickListener {
        void onItemClick(YbBuyListBean.ListsBean itemBean);
    }

    /**
     * Kept apart from OnItemClickListener so a pay-button tap can be handled differently from a
     * tap on the rest of the row.
     */
    public interface OnItemBuyClickListener {
        void onItemClick(YbBuyListBean.ListsBean itemBean);
    }


    /**
     * Pending rows arrive as MyViewHolder and get click handlers; other rows arrive as
     * MyViewHolder2 and are display only. The holder type matches because onCreateViewHolder
     * builds it from getItemViewType for the same position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // The handlers below capture this object and are replaced on each rebind, so a tap
            // acts on the order last bound to this row.
            YbBuyListBean.ListsBean dataBean = dateList.get(position);
            String headimg = dataBean.headimg;
            //加载拉取用户头像
            ImageLoader.load(headimg, ((MyViewHolder) holder).iconImage);

            ((MyViewHolder) holder).yb_buy_soSn.setText("单号: " + dateList.get(position).getSoSn());

            ((MyViewHolder) holder).item_buy_ruyidou_price.setText(dateList.get(position).getBuyPrice());//设置价格
            ((MyViewHolder) holder).item_buy_ruyidou_time.setText(TimeUtil.yearMonthDaty(dateList.get(position).getCreateTime()));//设置时间
            ((MyViewHolder) holder).item_buy_ruyidou_num.setText(dateList.get(position).getBuyNum() + "个");//设置数量
            ((MyViewHolder) holder).yb_buyAmount.setText("合计: " + dateList.get(position).getBuyAmount() + "元");//设置合计

            //  1:已完成 0:待付款 2:已取消 3:买家支付
            if (dateList.get(position).getPayState() == 1) {
                ((MyViewHolder) holder).pay_status.setText("已完成");
            } else if (dateList.get(position).getPayState() == 0) {
                ((MyViewHolder) holder).pay_status.setText("待付款");
            } else if (dateList.get(position).getPayState() == 2) {
                ((MyViewHolder) holder).pay_status.setText("已取消");
            } else if (dateList.get(position).getPayState() == 3) {
                ((MyViewHolder) holder).pay_status.setText("买家支付");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(dataBean);
                    }
                }
            });
            //支付
            ((MyViewHolder) holder).item_buy_ruyidou_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemBuyClickListener != null) {
                        mOnItemBuyClickListener.onItemClick(dataBean);
                    }
                }
            });
            //撤单
            ((MyViewHolder) holder).buy_yb_sellOrderDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancels the order on the server by soId with the stored token. A failed
                    // request leaves the list as it is and shows a message.
                    OkHttpUtils
                            .post()
                            .url(NetUtil.getsellOrderDelUrl())
                            .addParams("token", userInfo.getData().getToken())
                            .addParams("soId", "" + dataBean.getSoId())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    UiUtils.toast("撤单失败");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // An empty or malformed reply shows no message and leaves the
                                    // row pending.
                                    if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response)) {
                                        ZhuanZengResult zhuanZengResult = JsonParse.getFromMessageJson(response, ZhuanZengResult.class);
                                        // Code 1 means success. Any other code shows the server's
                                        // message and changes nothing.
                                        if (zhuanZengResult.getCode() == 1) {
                                            UiUtils.toast(zhuanZengResult.getMsg());
                                            // The order is marked cancelled before the rows are
                                            // redrawn.
                                            dataBean.setPayState(2);
                                            // Redrawing makes getItemViewType return the finished
                                            // type for this order, so its row is rebuilt in the
                                            // layout without pay and cancel buttons.
                                            notifyDataSetChanged();
                                        } else {
                                            UiUtils.toast(zhuanZengResult.getMsg());
                                        }
                                    }
                                }
                            });
                }
            });

        } else if (holder instanceof MyViewHolder2) {
            // Same fields as the pending layout, but no click handlers are set.
            String headimg = dateList.get(position).headimg;
            ImageLoader.load(headimg, ((MyViewHolder2) holder).iconImage);
            ((MyViewHolder2) holder).yb_buy_soSn.setText("单号: " + dateList.get(position).getSoSn());
            ((MyViewHolder2) holder).item_buy_ruyidou_price.setText(dateList.get(position).getBuyPrice());//设置价格
            ((MyViewHolder2) holder).item_buy_ruyidou_time.setText(TimeUtil.yearMonthDaty(dateList.get(position).getCreateTime()));//设置时间
            ((MyViewHolder2) holder).item_buy_ruyidou_num.setText(dateList.get(position).getBuyNum() + "个");//设置数量
            ((MyViewHolder2) holder).yb_buyAmount.setText("合计: " + dateList.get(position).getBuyAmount() + "元");//设置合计
            // A pay state outside 0 to 3 matches no branch, so pay_status keeps whatever text the
            // reused view last held.
            if (dateList.get(position).getPayState() == 1) {
                ((MyViewHolder2) holder).pay_status.setText("已完成");
            } else if (dateList.get(position).getPayState() == 0) {
                ((MyViewHolder2) holder).pay_status.setText("待付款");
            } else if (dateList.get(position).getPayState() == 2) {
                ((MyViewHolder2) holder).pay_status.setText("已取消");
            } else if (dateList.get(position).getPayState() == 3) {
                ((MyViewHolder2) holder).pay_status.setText("买家支付");
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Pending orders get buy_ruyidou_item, which has the pay and cancel buttons; every other
        // view type gets buy_ruyidou_item2.
        if (i == TYPE_BUY_DAOJISHI) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.buy_ruyidou_item, viewGroup, false);
            RecyclerView.ViewHolder holder = new MyViewHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.buy_ruyidou_item2, viewGroup, false);
            RecyclerView.ViewHolder holder = new MyViewHolder2(view);
            return holder;
        }
    }


    /**
     * Holder for the pending-order layout; that layout must contain all nine ids looked up here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iconImage;
        TextView item_buy_ruyidou_price, item_buy_ruyidou_time, item_buy_ruyidou_num, pay_status, yb_buyAmount, yb_buy_soSn,
                buy_yb_sellOrderDel, item_buy_ruyidou_txt;

        public MyViewHolder(View view) {
            super(view);
            iconImage = (CircleImageView) view.findViewById(R.id.item_ruyidou_icon);
            item_buy_ruyidou_price = (TextView) view.findViewById(R.id.item_buy_ruyidou_price);
            item_buy_ruyidou_time = (TextView) view.findViewById(R.id.item_buy_ruyidou_time);
            item_buy_ruyidou_num = (TextView) view.findViewById(R.id.item_buy_ruyidou_num);
            yb_buyAmount = (TextView) view.findViewById(R.id.yb_buyAmount);
            yb_buy_soSn = (TextView) view.findViewById(R.id.yb_buy_soSn);
            buy_yb_sellOrderDel = (TextView) view.findViewById(R.id.buy_yb_sellOrderDel);
            pay_status = (TextView) view.findViewById(R.id.pay_status);
            item_buy_ruyidou_txt = (TextView) view.findViewById(R.id.item_buy_ruyidou_txt);
        }
    }

    /**
     * Holder for the finished-order layout, which has no button views.
     */
    public class MyViewHolder2 extends RecyclerView.ViewHolder {
        CircleImageView iconImage;
        TextView item_buy_ruyidou_price, item_buy_ruyidou_time, item_buy_ruyidou_num, pay_status, yb_buyAmount, yb_buy_soSn;

        public MyViewHolder2(View view) {
            super(view);
            iconImage = (CircleImageView) view.findViewById(R.id.item_ruyidou_icon);
            item_buy_ruyidou_price = (TextView) view.findViewById(R.id.item_buy_ruyidou_price);
            item_buy_ruyidou_time = (TextView) view.findViewById(R.id.item_buy_ruyidou_time);
            item_buy_ruyidou_num = (TextView) view.findViewById(R.id.item_buy_ruyidou_num);
            pay_status = (TextView) view.findViewById(R.id.pay_status);
            yb_buyAmount = (TextView) view.findViewById(R.id.yb_buyAmount);
            yb_buy_soSn = (TextView) view.findViewById(R.id.yb_buy_soSn);
        }
    }
}
