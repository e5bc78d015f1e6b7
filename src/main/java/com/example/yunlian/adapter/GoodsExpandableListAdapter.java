/*
 * Backs a two-level shopping cart list: each group is a GoodsBean, drawn with its store name, and
 * each child is one of its goods lines, drawn with image, name, attributes, price and quantity.
 * Selection lives on the beans themselves as group and child flags. Every check tap or quantity
 * change rewrites those flags, recomputes the selected quantity and price totals with getCount and
 * getPriceCount, reports them through OnSelectedAllListner or OnSubAddListner, and calls
 * notifyDataSetChanged to redraw the checks. Data arrives through refreshDatas, and the host wires
 * select-all by attaching getAdapterOnClickListener() to a view with id iv_check_all.
 */
package com.example.yunlian.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.bean.GoodsBean;
import com.example.yunlian.utils.UiUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GoodsExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Owned by the adapter; refreshDatas copies the caller's element references into it, so later
     * changes to the caller's list itself are not seen, while the beans are shared.
     */
    private ArrayList<GoodsBean> lists = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    private OnItemLinearClickListener onItemLinearClickListener;

    /**
     * 刷新数据的方法
     */
    public void refreshDatas(ArrayList<GoodsBean> data) {
        lists.clear();
        lists.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * item条目点击事件监听
     */
    public interface OnItemLinearClickListener {
        /**
         * Receives the group bean and the child's index within it, not the child bean.
         */
        void onItemClick(GoodsBean goodsBean, int position);

        void onWriteClick(GoodsBean goodsBean);

        void onDeletClick(GoodsBean goodsBean);//点击删除
    }

    public OnItemLinearClickListener getmOnItemClickListener() {

        return onItemLinearClickListener;
    }

    public void setOnItemClickListener(OnItemLinearClickListener onItemLinearClickListener) {

        this.onItemLinearClickListener = onItemLinearClickListener;
    }

    /**
     * 设置是否全选的接口定义
     */

    public interface OnSelectedAllListner {
        /**
         * acount is the summed quantity of selected lines, getPriceAcount their summed price ×
         * quantity, and isSelectedAll whether every group is flagged selected.
         */
        void isSelectedAll(int acount, double getPriceAcount, boolean isSelectedAll);
    }

    /**
     * 增加或减少数量
     */

    public interface OnSubAddListner {
        /**
         * 只更改数量
         **/
        void subAddOnClick(String addCount, String rec_id);

        /**
         * 数量以及合计
         */
        void subAddUpdateOnClick(int addCount, double mPraicCount);

        /**
         * 只更改数量
         */

        void subtoAddOnClick(String addCount, String rec_id);
    }

    private OnSelectedAllListner listener;
    private OnSubAddListner onSubAddListner;

    /**
     * 设置是否选中回调接口
     */
    public void setOnSelectedAllListner(OnSelectedAllListner listener) {
        this.listener = listener;
    }

    public void setSubAddListner(OnSubAddListner onSubAddListner) {
        this.onSubAddListner = onSubAddListner;
    }

    /**
     * Public, and set by clickListener on each tap of the select-all view. Each tap inverts the
     * state derived from the groups at that moment.
     */
    public boolean isSelectedAll = false;
    /**
     * Last totals computed by a tap handler; each handler overwrites both before reporting them.
     */
    private int acount = 0;
    private double getPriceAcount = 0;

    public GoodsExpandableListAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Scratch reference reused by getGroupView; the click handlers read the group from lists by
     * position rather than from this field.
     */
    private GoodsBean goodsBean = null;

    @Override
    public int getGroupCount() {
        return lists != null ? lists.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every group has a non-null goods list.
        return lists != null ? lists.get(groupPosition).getGoods().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lists.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return lists.get(groupPosition).getGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; with hasStableIds false the list view does not rely on them
        // across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Each group must hold at least one child, because the shop name is read from get(0).
        final GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_group_listview, parent, false);
            holder = new GroupViewHolder();
            holder.tvShopName = convertView.findViewById(R.id.tv_shopName);
            holder.ivGroupCheck = convertView.findViewById(R.id.iv_check_group);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        goodsBean = lists.get(groupPosition);
        // 店铺名取自该组的第一个商品
        if (goodsBean.getGoods().get(0).getStore_Name().equals("")) {
            holder.tvShopName.setText("自营");
        } else {
            holder.tvShopName.setText(goodsBean.getGoods().get(0).getStore_Name());
        }
        selectedItem(goodsBean.isGroupSelected(), holder.ivGroupCheck);
        // Rebinding replaces the listener on a recycled view, so it always acts on the
        // groupPosition of the latest bind. Example: a group with children unchecked is tapped,
        // isChecked becomes true, and every child is set true before the totals are recomputed.
        holder.ivGroupCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = false;
                if (!lists.get(groupPosition).isGroupSelected()) {
                    isChecked = true;
                }
                lists.get(groupPosition).setGroupSelected(isChecked);
                for (int i = 0; i < lists.get(groupPosition).getGoods().size(); i++) {
                    lists.get(groupPosition).getGoods().get(i).setChildSelected(isChecked);
                }

                // The all-selected state is derived from group flags only, so group flags must be
                // kept in step with their children first.
                boolean isAllSelected = isAllGroupSelected(lists);
                acount = getCount(lists);
                getPriceAcount = getPriceCount(lists);
                if (listener != null) {
                    listener.isSelectedAll(acount, getPriceAcount, isAllSelected);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder childHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_child_listview, parent, false);
            childHolder = new ChildViewHolder();
            childHolder.ivGoodsUrl = convertView.findViewById(R.id.iv_goods_url);
            childHolder.tvGoodsName = convertView.findViewById(R.id.tv_goods_name);
            childHolder.tvGoodsOriPrice = convertView.findViewById(R.id.tv_goods_ori_price);
            childHolder.tvGoodsPrice = convertView.findViewById(R.id.tv_goods_price);
            childHolder.tvGoodsNum = convertView.findViewById(R.id.tv_goods_num);
            childHolder.ivChildCheck = convertView.findViewById(R.id.iv_check_child);
            childHolder.tvSubtractionSubst = convertView.findViewById(R.id.tv_goods_subtraction);
            childHolder.tvAdd = convertView.findViewById(R.id.tv_goods_add);
            childHolder.lineLinear = convertView.findViewById(R.id.item_child_line_linear);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }
        // Captured by the button listeners below, so they change this exact bean.
        final GoodsBean.GoodsDetailsBean bean = lists.get(groupPosition).getGoods().get(childPosition);
        if (!UiUtils.isStringEmpty(bean.getGoodsUrl())) {
            Picasso.with(context).load(bean.getGoodsUrl()).placeholder(R.mipmap.banner_defult).into(childHolder.ivGoodsUrl);
        } else {
            // Cancelling stops a pending load for a recycled view from later replacing the
            // placeholder with another row's image.
            Picasso.with(context).cancelRequest(childHolder.ivGoodsUrl);
            childHolder.ivGoodsUrl.setImageResource(R.mipmap.banner_defult);
        }
        childHolder.tvGoodsName.setText(bean.getGoodsName());
        childHolder.tvGoodsOriPrice.setText(bean.getGoods_attr());
        childHolder.tvGoodsPrice.setText(bean.getGoodsPrice());
        childHolder.tvGoodsNum.setText(bean.getGoodsNum());
        selectedItem(bean.isChildSelected(), childHolder.ivChildCheck);
        // Hides the divider under the last line of a group; INVISIBLE keeps its height.
        if (isLastChild) {
            childHolder.lineLinear.setVisibility(View.INVISIBLE);
        } else {
            childHolder.lineLinear.setVisibility(View.VISIBLE);
        }

        childHolder.ivChildCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = false;
                if (!bean.isChildSelected()) {
                    isChecked = true;
                }
                bean.setChildSelected(isChecked);
                // The group flag follows its children: in a group of two with one already
                // selected, checking the other makes the group selected, and unchecking either
                // clears it.
                boolean isGroup = isAllChildSelected(lists.get(groupPosition).getGoods());
                lists.get(groupPosition).setGroupSelected(isGroup);
                boolean isAllSelected = isAllGroupSelected(lists);
                acount = getCount(lists);
                getPriceAcount = getPriceCount(lists);
                if (listener != null) {
                    listener.isSelectedAll(acount, getPriceAcount, isAllSelected);
                }
                notifyDataSetChanged();
            }
        });
        // 减法
        childHolder.tvSubtractionSubst.setOnClickListener(new View.OnClickListener() {
            public String getNumber1;

            @Override
            public void onClick(View v) {
                // The current quantity is read from the shown text, so it must parse as an int. At
                // 1 nothing changes and a toast is shown; at 3 it becomes 2.
                String getNumber = childHolder.tvGoodsNum.getText().toString();
                int mGoodsNumber = Integer.parseInt(getNumber);
                if (mGoodsNumber > 1) {
                    // Only a selected line affects the totals, so only then are totals recomputed
                    // and reported.
                    if (bean.isChildSelected()) {
                        mGoodsNumber -= 1;
                        getNumber1 = Integer.toString(mGoodsNumber);
                        childHolder.tvGoodsNum.setText(getNumber1);
                        bean.setGoodsNum(getNumber1);
                        if (onSubAddListner != null) {
                            // Matches by reference, so the entry found is the same object bean
                            // already points to.
                            for (int i = 0; i < lists.get(groupPosition).getGoods().size(); i++) {
                                if (lists.get(groupPosition).getGoods().get(i) == bean) {
                                    lists.get(groupPosition).getGoods().get(i).setGoodsNum(getNumber1);
                                    Log.e("New", lists.get(groupPosition).getGoods().get(i).getGoodsNum() + "第五个");
                                }
                            }
                            isAllGroupSelected(lists);
                            acount = getCount(lists);
                            getPriceAcount = getPriceCount(lists);
                            onSubAddListner.subAddUpdateOnClick(acount, getPriceAcount);
                        }
                    } else {
                        mGoodsNumber -= 1;
                        String getNumber1 = Integer.toString(mGoodsNumber);
                        bean.setGoodsNum(getNumber1);
                        childHolder.tvGoodsNum.setText(getNumber1);


                    }
                    // Reported for selected and unselected lines alike, with a step of "1" and the
                    // line's rec_id.
                    onSubAddListner.subAddOnClick("1", bean.getRec_id());

                } else {
                    UiUtils.toast("数量不能小于1");
                }
            }
        });
        // 加法
        childHolder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String getNumber = childHolder.tvGoodsNum.getText().toString();
                // There is no upper bound here: text "3" becomes 4.
                int mGoodsNumber = Integer.parseInt(getNumber);
                if (bean.isChildSelected()) {
                    mGoodsNumber = mGoodsNumber + 1;
                    String getNumber1 = Integer.toString(mGoodsNumber);
                    childHolder.tvGoodsNum.setText(getNumber1);
                    bean.setGoodsNum(getNumber1);
                    for (int i = 0; i < lists.get(groupPosition).getGoods().size(); i++) {
                        if (lists.get(groupPosition).getGoods().get(i) == bean) {
                            lists.get(groupPosition).getGoods().get(i).setGoodsNum(getNumber1);
                        }
                    }
                    isAllGroupSelected(lists);
                    acount = getCount(lists);
                    getPriceAcount = getPriceCount(lists);
                    onSubAddListner.subAddUpdateOnClick(acount, getPriceAcount);
                } else {
                    mGoodsNumber = mGoodsNumber + 1;
                    String getNumber1 = Integer.toString(mGoodsNumber);
                    bean.setGoodsNum(getNumber1);
                    childHolder.tvGoodsNum.setText(getNumber1);
                }
                // Unlike the decrement path, this reports the goods_id rather than the rec_id.
                onSubAddListner.subtoAddOnClick("1", bean.getGoods_id());
            }
        });
        // Tapping the row body reports the group bean and the child index through onItemClick.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemLinearClickListener != null) {
                    onItemLinearClickListener.onItemClick(lists.get(groupPosition), childPosition);
                }
            }
        });
        return convertView;
    }

    /**
     * Sets the check icon: round when selected, round_n when not.
     */
    public void selectedItem(boolean ischeckedAll, ImageView mImageView) {
        if (ischeckedAll) {
            mImageView.setImageResource(R.mipmap.round);
        } else {
            mImageView.setImageResource(R.mipmap.round_n);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps the list view from treating children as selectable; taps are
        // handled by the listeners set on each row.
        return false;
    }

    /**
     * 父类项是否全部选中
     */
    private boolean isAllGroupSelected(List<GoodsBean> groupList) {
        // An empty list counts as all selected, since no group fails the check.
        for (int i = 0; i < groupList.size(); i++) {
            if (!groupList.get(i).isGroupSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 子项是否全部选中
     */

    private boolean isAllChildSelected(List<GoodsBean.GoodsDetailsBean> datas) {
        // Also returns true for an empty list.
        for (int i = 0; i < datas.size(); i++) {
            if (!datas.get(i).isChildSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 标记全选事件处理
     */

    public boolean isSelectedAll(List<GoodsBean> datas, boolean isAllCheck, ImageView icView) {
        //是否反选
        boolean allChildCheck = !isAllCheck;
        // Inverts the passed state and writes the result to every group and child, then returns
        // it. Example: if every group is selected, everything is cleared and false is returned;
        // otherwise everything is selected.
        selectedItem(allChildCheck, icView);
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setGroupSelected(allChildCheck);
            for (int j = 0; j < datas.get(i).getGoods().size(); j++) {
                datas.get(i).getGoods().get(j).setChildSelected(allChildCheck);
            }

        }

        return allChildCheck;
    }

    /**
     * 统计选中商品的数量
     */

    public int getCount(ArrayList<GoodsBean> dates) {
        // Sums quantities, not lines: two selected lines with quantities 2 and 3 give 5, while
        // unselected lines add nothing. A quantity that does not parse as an int throws
        // NumberFormatException.
        int count = 0;
        for (int i = 0; i < dates.size(); i++) {
            for (int j = 0; j < dates.get(i).getGoods().size(); j++) {
                if (dates.get(i).getGoods().get(j).isChildSelected()) {
                    count += Integer.parseInt(dates.get(i).getGoods().get(j).getGoodsNum());
                }
            }
        }
        return count;

    }

    /**
     * Returns the live list, so a caller's edits change what the adapter shows once it is
     * notified.
     */
    public ArrayList<GoodsBean> getDateList() {
        return lists;
    }

    /**
     * The sum of unit price × quantity of the selected lines. Prices must parse as doubles and
     * quantities as ints.
     */
    public double getPriceCount(ArrayList<GoodsBean> dates) {
        // Example: selected lines priced "12.5" × 2 and "3" × 1 give 28.0; sums are double
        // arithmetic and can carry rounding error.
        double price = 0;
        for (int i = 0; i < dates.size(); i++) {
            for (int j = 0; j < dates.get(i).getGoods().size(); j++) {
                if (dates.get(i).getGoods().get(j).isChildSelected()) {
                    double mPrice = Double.parseDouble(dates.get(i).getGoods().get(j).getGoodsPrice());
                    int mGoodsCount = Integer.parseInt(dates.get(i).getGoods().get(j).getGoodsNum());
                    price += mGoodsCount * mPrice;
                }

            }
        }

        return price;
    }

    /**
     * 父类视图
     */

    class GroupViewHolder {
        TextView tvShopName;
        ImageView ivGroupCheck;
    }

    class ChildViewHolder {
        LinearLayout childRootLinear;//需要监听的布局
        ImageView ivGoodsUrl;//商品图片
        TextView tvGoodsName;//商品名字
        TextView tvGoodsOriPrice;//商品原价（显示规格）
        TextView tvGoodsPrice;//商品价格
        TextView tvGoodsNum;//商品数量
        TextView tvSubtractionSubst,tvAdd;//数量减少和增加
        LinearLayout lineLinear;//线性布局
        ImageView ivChildCheck;//响应的checkbox
    }


    /**
     * Reacts only to the view with id iv_check_all, which must be an ImageView because of the
     * cast. The current state comes from the group flags, so select-all toggles off only when
     * every group is already selected.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
             if (view.getId()==R.id.iv_check_all){
                 isSelectedAll = isSelectedAll(lists, isAllGroupSelected(lists), (ImageView) view);
                 acount = getCount(lists);
                 getPriceAcount = getPriceCount(lists);
                 if (listener != null) {
                     listener.isSelectedAll(acount, getPriceAcount, isSelectedAll);
                 }
                 notifyDataSetChanged();
             }
        }
    };

    /**
     * The host attaches this to its select-all icon, which is how that view reaches the adapter's
     * state.
     */
    public View.OnClickListener getAdapterOnClickListener() {
        return clickListener;
    }
}
