/*
 * A LinearLayout for one product row in an order list. The constructor inflates the product item
 * layout with itself as parent, binds the widget fields, and then calls displayViews. Binding has
 * to come before displayViews, because the fields stay null until it runs.
 */
package com.example.yunlian.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.utils.ContextUtil;

public class ListItemOrderList extends LinearLayout {
    private Context context;


    @Bind(R.id.order_detail_product_item_icon)
    ImageView orderDetailProductItemIcon;
    @Bind(R.id.order_detail_product_item_name)
    TextView orderDetailProductItemName;
    @Bind(R.id.order_detail_product_item_price)
    TextView orderDetailProductItemPrice;
    @Bind(R.id.order_detail_product_item_linear)
    LinearLayout orderDetailProductItemLinear;
    public ListItemOrderList(Context context, OrderListBean.DataBean.ListsBean orderListBean) {
        super(context);
        this.context=context;
        // The inflated result is kept in view and is the object the next line binds.
        view= ContextUtil.inflate(context, R.layout.order_list_detail_product_item,this);
        ButterKnife.bind(view);
        displayViews();
    }
    /**
     * This field is declared after the constructor, but that has no effect on binding, because the
     * binder assigns fields by name.
     */
    @Bind(R.id.order_detail_product_item_line)
    TextView orderDetailProductItemLine;


    private View view;
    private OrderListBean.DataBean.ListsBean orderListBean;

    private void displayViews() {


    }
}
