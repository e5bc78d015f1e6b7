/*
 * Builds one product cell for the home page. The constructor inflates the layout into this
 * LinearLayout, binds the annotated fields through ButterKnife, lets findViews style them, and
 * lets displayViews attach the click handling. The cell is a quarter of the screen wide, and a
 * click reports the constructor's index and timeDate to the OnClickLister registered by then.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部商品展示
 */
public class HomeNewProductView extends LinearLayout {
    private Context mContext;
    private int i;
    private View view;
    @Bind(R.id.home_new_item_prduct_image)
    ImageView homeNewItemPrductImage;
    @Bind(R.id.home_new_item_prduct_price)
    TextView homeNewItemPrductPrice;
    @Bind(R.id.home_new_item_prduct_original_price)
    TextView homeNewItemPrductOriginalPrice;
    @Bind(R.id.home_new_item_linear)
    LinearLayout homeNewItemLinear;
    public OnClickLister onClickLister;
    private String timeDate;
    private List<String> dateList = new ArrayList<>();

    public HomeNewProductView(Context context, int i) {
        super(context);
        this.mContext = context;
        this.i = i;
        view = ContextUtil.inflate(context, R.layout.layout_home_new_prduct, this);
        // Must run before findViews, which dereferences the bound fields.
        ButterKnife.bind(this, view);
        findViews();
        displayViews();
    }

    /**
     * 监听
     *
     * @param onClickLister
     */
    public void setOnClickLister(OnClickLister onClickLister) {
        this.onClickLister = onClickLister;
    }

    /**
     * The strike-through flag is added to the flags already on the paint.
     */
    private void findViews() {
        //加删除线
        homeNewItemPrductOriginalPrice.getPaint()
                .setFlags(homeNewItemPrductOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //宽度设为屏幕宽度的四分之一
        LinearLayout.LayoutParams layout = (LayoutParams)
                homeNewItemLinear.getLayoutParams();
        // Integer division, so a 1080-pixel screen gives 270 and a 1081-pixel screen also gives
        // 270. The cast above needs the cell's parent to be a LinearLayout.
        layout.width = BaseApplication.sScreenWidth / 4;
        homeNewItemLinear.setLayoutParams(layout);
    }

    private void displayViews() {
        // With no timeDate, no listener is attached, so the cell ignores clicks.
        if (timeDate == null) {
            return;
        }
        homeNewItemLinear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after construction still gets the
                // event.
                if (onClickLister != null) {
                    onClickLister.onItemClick(i, timeDate);
                }
            }
        });
    }

    //接口
    public interface OnClickLister {
        void onItemClick(int position, String time);
    }
}
