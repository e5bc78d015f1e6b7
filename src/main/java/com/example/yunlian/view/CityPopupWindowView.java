/*
 * Drives a two-level area picker. A PopupWindow holds a left ListView of six area entries and a
 * right ListView showing the selected entry's children, and the host Activity window or a chosen
 * view is dimmed while it is open. The constructor inflates the layout, sets up the popup and its
 * dismiss listener, attaches SelectAreaAdapter on the left and SelectSupplierAdapter on the right,
 * and builds the data before disPlay preselects row 0. Tapping a left row selects it, then either
 * reports its title when Utils.isStringEmpty treats its children as empty, or loads those children
 * into the right list. Tapping a right row reports that child's title. Reports go to the callback
 * set by setLister. Closing runs the dismiss listener, which restores the window's opacity and
 * that of any view faded by showPopAtLocation. Window dimming casts the context, so it must be an
 * Activity.
 */
package com.example.yunlian.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.yunlian.R;
import com.example.yunlian.adapter.SelectAreaAdapter;
import com.example.yunlian.adapter.SelectSupplierAdapter;
import com.example.yunlian.bean.MoreSortChild;
import com.example.yunlian.bean.MoreSortEntity;
import com.handmark.pulltorefresh.library.internal.Utils;

import java.util.ArrayList;

public class CityPopupWindowView {
    private Context context;
    /**
     * 区域选择的下拉框
     */
    private View contentView;
    private PopupWindow popupWindow;
    /**
     * 区域的Radiogroup
     */
    private RadioGroup selectArea_rgoup;
    /*****************************listview*******************************/
    /**
     * 区域左侧的listview
     */
    private ListView areaLeftList;
    private SelectAreaAdapter areaLeftAdapter;
    /**
     * 区域右侧的listview
     */
    private ListView areaRightList;
    private SelectSupplierAdapter arearightAdapter;
    /**
     * Holds the left-list entries, each carrying its own child list. disPlay hands this list to
     * both adapters.
     */
    private ArrayList<MoreSortEntity> dataList = new ArrayList<MoreSortEntity>();
    /*****************************listview*******************************/
    /**
     * 实体类
     */
    private AreaSelectEntity areaSelectEntity = null;
    private int CID;

    // 三级地址
    String[] allType = {"附近", "高新区", "未央区", "莲湖区","雁塔区", "长安区"};

    private OnItemClickCallback lister = null;

    /**
     * Remembers the view faded by showPopAtLocation so the dismiss listener can restore it; null
     * while no view is faded.
     */
    private View fadedView = null;

    public CityPopupWindowView(Context context) {
        this.context = context;
        this.CID = CID;

        // 加载弹窗布局文件
        contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dailog_selectarea, null);
        popupWindow = new PopupWindow(contentView);
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        int h = display.heightPixels;
        int w = display.widthPixels;

        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A transparent background plus outside-touchable lets an outside touch dismiss the popup,
        // and that path also runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
        popupWindow.update();
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal restores the window, and any faded view, to full opacity.
                backGroundAlpha(1f);
                // The reference is cleared after restoring, so a later dismissal does not touch a
                // view this class no longer fades.
                if (fadedView != null) {
                    backButtonGroundAlpha(1f, fadedView);
                    fadedView = null;
                }
            }
        });
        areaLeftList = (ListView) contentView.findViewById(R.id.dailog_area_leftlist);
        areaLeftAdapter = new SelectAreaAdapter(context);
        areaLeftList.setAdapter(areaLeftAdapter);
        // Both item listeners are field initializers, which run before the constructor body, so
        // they are non-null here and at the right list below.
        areaLeftList.setOnItemClickListener(areaItemListener);
        areaRightList = (ListView) contentView.findViewById(R.id.dailog_area_rightlist);
        arearightAdapter = new SelectSupplierAdapter(context);
        areaRightList.setAdapter(arearightAdapter);
        areaRightList.setOnItemClickListener(areaRightItemListener);

        // Builds six entries, and the inner loop gives each one six children. Every child of entry
        // i takes allType[i] as its title, so entry 1's six children all carry allType[1].
        for (int i = 0; i < allType.length; i++) {
            MoreSortEntity entity = new MoreSortEntity();
            ArrayList<MoreSortChild> moreSortChildArrayList = new ArrayList<>();
            for (int j = 0; j < allType.length; j++) {
                MoreSortChild entity1 = new MoreSortChild();
                entity1.setTitle(allType[i]);
                moreSortChildArrayList.add(entity1);
            }
            entity.setTitle(allType[i]);
            entity.setDateChild(moreSortChildArrayList);
            dataList.add(entity);
        }
        // disPlay reads element 0, so dataList must be non-empty by this point.
        disPlay(dataList);
    }

    /**
     * 区域弹窗
     */
    public void showPopupWindow(View parent) {
        if (!popupWindow.isShowing()) {
            // Opening dims the host window to 40% opacity, and the dismiss listener later returns
            // it to full opacity.
            popupWindow.showAsDropDown(parent, 0, 0);
//            自定义背景的方式，设置背景的透明度
            backGroundAlpha(0.4f);
        } else {
            popupWindow.dismiss();
            backGroundAlpha(1f);
        }
    }

    /**
     * 区域弹窗
     */
    public void showPopupWindow(View parent, ImageView iv, TextView tv) {
        if (!popupWindow.isShowing()) {
            // 以下拉的方式显示，并且可以设置显示的位置
            popupWindow.showAsDropDown(parent, 0, 0);
            // This variant switches the icon to the up arrow but does not dim the window when
            // opening.
            iv.setImageResource(R.mipmap.up_icon);
        } else {
            popupWindow.dismiss();
            backGroundAlpha(1f);
        }
    }

    /**
     * 在view下方显示弹窗，并改变指定控件的透明度
     *
     * @param top
     * @param left
     * @param onother 需要改变透明度的控件
     */
    public void showPopAtLocation(View view, View top, int left, View onother) {
        // Opening fades onother to 0.1 and records it in fadedView, so any later dismissal
        // restores it to 1.
        if (!popupWindow.isShowing()) {
            // 以下拉的方式显示，并且可以设置显示的位置
            popupWindow.showAsDropDown(view, 0, 0);
            backButtonGroundAlpha(0.1f, onother);
            fadedView = onother;
        } else {
            backButtonGroundAlpha(100, onother);
            popupWindow.dismiss();
        }
    }

    /**
     * 给需要改变背景的activity中的window设置背景
     *
     * @param bgAlpha
     */
    public void backGroundAlpha(float bgAlpha) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here.
        WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
        // The changed params only take effect on the window once they are passed back through
        // setAttributes on the next line.
        attributes.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(attributes);
    }

    /**
     * 对控件设置背景
     *
     * @param bgAlpha
     * @param other
     */
    public void backButtonGroundAlpha(float bgAlpha, View other) {
        // Alpha is applied directly to the given view. View alpha runs from 0, transparent, to 1,
        // opaque.
        other.setAlpha(bgAlpha);
    }

    /**
     * 区域左侧的listview的点击事件
     */
    AdapterView.OnItemClickListener areaItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View arg1,
                                int position, long arg3) {
            // The selection is recorded before the entry is read, so the left adapter can mark the
            // tapped row.
            areaLeftAdapter.setSelectItemId(position);
            MoreSortEntity entity = (MoreSortEntity) areaLeftAdapter
                    .getItem(position);
            //判断二级数据是否为空
            if (Utils.isStringEmpty(entity.getDateChild())) {
                // 隐藏区域选择框
                if (null != lister) {
                    lister.onItemClick(entity.getTitle());
                }
                popupWindow.dismiss();
                backGroundAlpha(1f);
            } else {
                // The right list is replaced with this entry's children, and the entry's title is
                // passed along as the second argument.
                arearightAdapter.setData(entity.getDateChild(),
                        entity.getTitle());
            }
        }
    };

    /**
     * 区域右侧的listview的点击事件
     */
    AdapterView.OnItemClickListener areaRightItemListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View arg1,
                                int position, long arg3) {
            // A right-list click reports the chosen entry's title and closes the popup.
            if (null != lister) {
                // The child is read from the clicked AdapterView, which is the right list, at the
                // tapped position.
                MoreSortChild child = (MoreSortChild) adapterView.getItemAtPosition(position);
                lister.onItemClick(child.getTitle());
            }
            // The popup closes whether or not a callback is registered.
            popupWindow.dismiss();
            backGroundAlpha(1f);
        }
    };

    public interface OnItemClickCallback {
        /**
         * Callers receive only a title string, from either list, not the entity object.
         */
        public void onItemClick(String rightChild);
    }

    public void setLister(OnItemClickCallback lister) {
        this.lister = lister;
    }
    /**
     * 实体类
     *
     */
    private class AreaSelectEntity {
        // 默认下标
        public int categoriesPosition;
        // 默认Id
        public int categoriesId;
        // 分类名称
        public String categoriesName;
        // 分类编号
        public String categoriesNumber;
        // 图标
        public int icon;
        // 二级分类的id
        public int categoriesDetailId;
        // 二级分类的位置
        public int categoriesDetailPosition;

    }

    /**
     * The left list gets every entry, the right list is preloaded with entry 0's children, and row
     * 0 is marked selected, so both lists agree when the popup first opens.
     */
    private void disPlay(ArrayList<MoreSortEntity> dataList) {
        areaLeftAdapter.setData(dataList);
        arearightAdapter.setData(dataList.get(0).getDateChild(), dataList
                .get(0).getTitle());
        areaLeftAdapter.setSelectItemId(0);
    }
}
