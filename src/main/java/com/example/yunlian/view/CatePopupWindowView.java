/*
 * Builds a full-height drop-down PopupWindow that lists four sort options in a ListView and
 * reports the option the user taps. The constructor inflates the layout, configures the popup, and
 * attaches a SelectSupplierAdapter filled with one MoreSortChild per allType entry, passed
 * together with titleName. showPopupWindow toggles the popup below an anchor. Its three-argument
 * form also gives the supplied icon and label a highlighted look, and the listener registered by
 * setColorChange turns them back when the popup closes. A row tap passes that row's MoreSortChild
 * to the callback from setLister, if one is set, and then closes the popup.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.adapter.SelectSupplierAdapter;
import com.example.yunlian.bean.MoreSortChild;

import java.util.ArrayList;
import java.util.List;

public class CatePopupWindowView {
    private Context context;
    /**
     * 顶部全部类型的下拉框
     */
    private View contentView;
    private PopupWindow popupWindow;

    /*****************************listview*******************************/
    /**
     * 名称
     */
    private String titleName;
    /**
     * 分类ID
     */
    private int CID;
    /**
     * 区域左侧的listview
     */
    private ListView rankLeftList;
    private SelectSupplierAdapter arearightAdapter;

    // 全部分类
    String[] allCateType = {"全部分类", "家用电器", "手机数码"};

    // 智能排序
    String[] allType = {"智能排序", "价格最低", "价格最高", "最新发布"};

    private OnItemClickCallback lister = null;


    /**
     * cID is only stored. titleName reaches the adapter together with the rows in disPlay.
     */
    public CatePopupWindowView(Context context, String titleName, int cID) {
        this.context = context;
        this.CID = cID;
        this.titleName = titleName;

        // 加载弹窗布局文件
        contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dailog_rank_leftlist, null);
        popupWindow = new PopupWindow(contentView);
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        int h = display.heightPixels;
        int w = display.widthPixels;

        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // The height is the display height in pixels rather than WRAP_CONTENT, so the popup is as
        // tall as the screen.
        popupWindow.setHeight(h);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Outside-touchable is set and a background drawable is present, so a touch outside the
        // popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_0000ffff)));
        popupWindow.update();
        rankLeftList = (ListView) contentView.findViewById(R.id.dailog_rank_leftlist);
        arearightAdapter = new SelectSupplierAdapter(context);
        rankLeftList.setAdapter(arearightAdapter);
        // areaItemListener is a field initializer, which Java runs before this constructor body,
        // so it is already non-null here.
        rankLeftList.setOnItemClickListener(areaItemListener);
        List<MoreSortChild> dataList = new ArrayList<>();
        // With four allType entries the list shows four rows; position 0 carries the first entry's
        // title.
        for (int j= 0; j < allType.length; j++) {
            MoreSortChild entity = new MoreSortChild();
            entity.setTitle(allType[j]);
            dataList.add(entity);
        }
        disPlay(dataList);
    }
    /**
     *设置弹窗收起时文字颜色和箭头方向的恢复
     * @param tv
     * @param iv
     */
    public void setColorChange(final TextView tv, final ImageView iv){
        // Each call replaces the previous dismiss listener, so only the most recent tv and iv pair
        // is restored on close.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv.setImageResource(R.mipmap.ico_xiala);
                tv.setTextColor(context.getResources().getColor(R.color.color_6666666));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        });
    }

    /**
     * 全部分类弹窗
     */
    public void showPopupWindow(View parent) {
        // This is a toggle: calling it while the popup is showing closes it instead.
        if (!popupWindow.isShowing()) {
            // 以下拉的方式显示，并且可以设置显示的位置
            popupWindow.showAsDropDown(parent,0,0);
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * 全部分类弹窗
     */
    public void showPopupWindow(View parent, ImageView iv, TextView tv) {
        // The highlight is applied only when opening. Reverting it depends on the listener from
        // setColorChange being registered.
        if (!popupWindow.isShowing()) {
            // 以下拉的方式显示，并且可以设置显示的位置
            popupWindow.showAsDropDown(parent,0,0);
            iv.setImageResource(R.mipmap.up_icon);
            tv.setTextColor(context.getResources().getColor(R.color.color_f02b2b));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * 区域左侧的listview的点击事件
     */
    AdapterView.OnItemClickListener areaItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View arg1,
                                int position, long arg3) {
            // The row object comes from the adapter at the tapped position, so it matches what was
            // passed to setData.
            MoreSortChild rightChild = (MoreSortChild) arearightAdapter.getItem(position);
            // With no callback registered, a tap only closes the popup.
            if (null != lister) {
                lister.onItemClick(rightChild);
            }
            popupWindow.dismiss();
        }
    };

    public interface OnItemClickCallback {
        public void onItemClick(MoreSortChild right);
    }

    public void setLister(OnItemClickCallback lister) {
        this.lister = lister;
    }

    private void disPlay(List<MoreSortChild> dataList) {
        // The adapter receives both the rows and titleName in one call.
        arearightAdapter.setData(dataList, titleName);
    }

}
