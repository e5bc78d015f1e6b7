/*
 * Screen titled "换货" that reads an order item from its intent and the signed-in user from stored
 * preferences. onCreate inflates activity_ordergoods, binds the widgets with ButterKnife, loads
 * that data and then calls inViews. setTitleView puts the title text and back arrow on the shared
 * header.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.OrderListBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.view.TitleView;

public class OrderChangesActivity extends BaseActivity {
    @Bind(R.id.order_goods_subtraction)
    TextView orderGoodsSubtraction;
    @Bind(R.id.order_goods_num)
    TextView orderGoodsNum;
    @Bind(R.id.order_goods_add)
    TextView orderGoodsAdd;
    @Bind(R.id.order_goods_context)
    EditText orderGoodsContext;
    @Bind(R.id.order_goods_recyclerView)
    RecyclerView orderGoodsRecyclerView;
    @Bind(R.id.goods_order_exp)
    TextView orderGoodsExp;
    @Bind(R.id.order_goods_btn)
    TextView orderGoodsBtn;
    private OrderListBean.DataBean.ListsBean.InfoBean orderListBean;
    private boolean isLogin;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordergoods);
        // Binding has to come after setContentView, because the views it looks up only exist once
        // the layout is inflated.
        ButterKnife.bind(this);
        // This is null when the launching intent has no extra under
        // Define.IntentParams.orderGoods.
        orderListBean = (OrderListBean.DataBean.ListsBean.InfoBean) getIntent().getSerializableExtra(Define.IntentParams.orderGoods);
        isLogin = PreUtils.getBoolean(this, "login", false);
        // userInfo is only loaded when the stored "login" flag is true; otherwise it stays null.
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(OrderChangesActivity.this);
        }
        // Runs last so that the bound views, the order item and the user are already set when it
        // is called.
        inViews();
    }

    private void inViews() {

    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        // The cast assumes BaseActivity passes a TitleView as the header.
        TitleView mtitleView = (TitleView) titleView;
        mtitleView.setTitle("换货");
        mtitleView.setLeftImage(R.mipmap.arrow);
    }

}
