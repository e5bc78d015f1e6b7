/*
 * Shows a request that the merchant has accepted, with the return address, and sends the user on
 * to enter shipping details. onCreate takes a fully loaded OrderRefundBean from the intent and
 * sets the title from its return_type. inViews then fills every view from that bean without any
 * network call. The button passes the same bean unchanged to the next screen.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.OrderRefundBean;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.OrderRefundView;
import com.example.yunlian.view.TitleView;

/**
 * Unlike the refund detail screen, all data here arrives in the intent, so every view can be
 * filled synchronously in onCreate.
 */
public class OrderTrueActivity extends BaseActivity {
    private TitleView titleView;
    @Bind(R.id.order_refund_btn)
    TextView orderRefundBtn;
    @Bind(R.id.order_refund_price)
    TextView orderRefundPrice;
    @Bind(R.id.order_refund_reason)
    TextView orderRefundReason;
    @Bind(R.id.order_refund_time)
    TextView orderRefundTime;
    @Bind(R.id.order_refund_linear)
    LinearLayout orderRefundLinear;
    @Bind(R.id.order_refund_tuitime)
    TextView orderRefundTuiTime;
    //快递信息地址
    @Bind(R.id.order_refund_address)
    TextView orderRefundAddress;
    @Bind(R.id.order_refund_address_name)
    TextView orderRefundAddressName;
    @Bind(R.id.order_refund_address_phone)
    TextView orderRefundAddressPhone;
    @Bind(R.id.order_refund_buycontent)
    TextView orderRefundBuyContent;
    @Bind(R.id.order_true_msg)
    TextView orderTrueMsg;
    @Bind(R.id.order_true_title)
    TextView orderTrueTitle;
    @Bind(R.id.order_true_linear)
    LinearLayout orderTrueLinear;
    @Bind(R.id.order_true_reason)
    TextView orderTrueReason;
    /**
     * It must be present in the intent, since onCreate and inViews dereference it directly.
     */
    private OrderRefundBean orderRefundBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_true);
        Intent intent = getIntent();
        orderRefundBean = (OrderRefundBean) intent.getSerializableExtra(Define.IntentParams.ordertrue);
        // The type comes from the bean's return_type here, not from a separate intent extra.
        if (orderRefundBean.getData().getInfo().getReturn_type().equals("1")){
            titleView.setTitle("退款详情");
        } else if (orderRefundBean.getData().getInfo().getReturn_type().equals("2")){
            titleView.setTitle("换货详情");
        }
        inViews();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        titleView = (TitleView) view;
        titleView.setLeftImage(R.mipmap.arrow);
    }

    private void inViews(){
        //地址赋值
        orderRefundAddressName.setText(orderRefundBean.getData().getAddr().getLink_name());
        orderRefundAddressPhone.setText(orderRefundBean.getData().getAddr().getLink_num());
        // Joins province, city, district and street address with no separator between them.
        orderRefundAddress.setText(orderRefundBean.getData().getAddr().getProvince() + orderRefundBean.getData().getAddr().getCity()
                + orderRefundBean.getData().getAddr().getDistrict() + orderRefundBean.getData().getAddr().getAddress());
        // An empty description is shown as "无".
        if (!UiUtils.isStringEmpty(orderRefundBean.getData().getInfo().getReturn_desc())){
            orderRefundReason.setText(orderRefundBean.getData().getInfo().getReturn_desc());
        } else {
            orderRefundReason.setText("无");
        }
        //判断退货或换货类型
        if (orderRefundBean.getData().getInfo().getReturn_type().equals("1")) {
            orderTrueReason.setText("退货说明");
            orderRefundBuyContent.setText("商家已同意退货 请于5日内尽快寄出");
            orderTrueMsg.setText("退货信息");
            orderTrueTitle.setText("请退货并填写物流信息");
            orderTrueLinear.setBackgroundResource(R.mipmap.order_xiangqing_img);
            orderRefundPrice.setText("退款金额: ￥ " + orderRefundBean.getData().getInfo().getReturn_price());
        } else if (orderRefundBean.getData().getInfo().getReturn_type().equals("2")){
            orderTrueReason.setText("换货说明");
            orderRefundBuyContent.setText("商家已同意换货 请于5日内尽快寄出");
            orderTrueMsg.setText("换货信息");
            orderTrueTitle.setText("请换货并填写物流信息");
            orderTrueLinear.setBackgroundResource(R.mipmap.order_changes_img);
            orderRefundPrice.setText("换货金额: ￥ " + orderRefundBean.getData().getInfo().getReturn_price());
        }
        // The same formatted creation time is shown twice: once with the label prefix and once
        // bare.
        String subTime = Util.stringDate(orderRefundBean.getData().getInfo().getCreate_at());
        orderRefundTime.setText("申请时间: " + subTime);
        orderRefundTuiTime.setText(subTime);
        // Adds one OrderRefundView per list item, passing the list size and each index, as the
        // refund detail screen does.
        for (int i = 0; i < orderRefundBean.getData().getList().size(); i++) {
            OrderRefundView orderRefundView = new OrderRefundView(this, orderRefundBean.getData().getInfo().getReturn_type(),
                                            orderRefundBean.getData().getList().size(), i,
                                            orderRefundBean.getData().getList().get(i));
            orderRefundLinear.addView(orderRefundView);
        }
        //跳转填写快件
        orderRefundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the same bean, so the next screen receives the data this screen was
                // started with.
                IntentClassChangeUtils.startOrderExpActivity(OrderTrueActivity.this, orderRefundBean);
            }
        });
    }

}
