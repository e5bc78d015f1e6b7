/*
 * A LinearLayout that inflates the brand-type layout into itself and exposes its CheckTextView
 * through a ButterKnife-bound public field.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.utils.ContextUtil;

public class AllBrandTypeView extends LinearLayout {

    /************************控件绑定************************/

    @Bind(R.id.all_brand_type_textview)
    public CheckTextView allBrandTypeTextview;

    /************************数据变量************************/

    /**
     * 上下文对象
     */
    private Context context;

    /**
     * 当前视图
     */
    private View view;

    public AllBrandTypeView(Context context) {
        super(context);

        this.context = context;

        // The layout is inflated with this view passed as the parent argument, so its children
        // belong to this LinearLayout.
        view = ContextUtil.inflate(context, R.layout.layout_all_brands_view, this);

        // Binding happens before displayViews runs, so displayViews can already use
        // allBrandTypeTextview.
        ButterKnife.bind(view);

        displayViews();

    }

    private void displayViews() {

    }

}
