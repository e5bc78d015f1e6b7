/*
 * Shows one return or exchange request and lets the user move on to the next step. onCreate reads
 * the request id and type from the intent and sets the title. If the stored login flag is true, it
 * posts a request whose callback fills orderRefundBean and populates the views. The status text,
 * price label and item rows all come from that single response. The button only forwards the
 * loaded bean to another screen, so it stays inert until a successful response arrives.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.OrderRefundBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.OrderRefundView;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class OrderRefundActivity extends BaseActivity {
    /**
     * Assigned in setTitleView, which must have run before onCreate calls setTitle on it.
     */
    private TitleView titleView;
    private UserInfo userInfo;
    private boolean isLogin;
    /**
     * The request id sent to the server as return_id.
     */
    private String returnId;
    /**
     * "1" means a refund and "2" an exchange. It selects the title and labels; any other value
     * leaves them as the layout defines them.
     */
    private String returnType;
    @Bind(R.id.order_refund_btn)
    Button orderRefundBtn;
    @Bind(R.id.order_refund_title)
    TextView orderRefundTitle;
    @Bind(R.id.order_refund_title_img)
    ImageView orderRefundTitleImg;
    @Bind(R.id.order_refund_price)
    TextView orderRefundPrice;
    @Bind(R.id.order_refund_reason)
    TextView orderRefundReason;
    @Bind(R.id.order_refund_time)
    TextView orderRefundTime;
    @Bind(R.id.order_refund_linear)
    LinearLayout orderRefundLinear;
    @Bind(R.id.order_return_shuoming)
    TextView orderReturnShouming;
    @Bind(R.id.order_return_msg)
    TextView orderReturnMsg;

    /**
     * Null until a successful response is parsed. The button click checks it.
     */
    private OrderRefundBean orderRefundBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_refund);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        returnId = intent.getStringExtra(Define.IntentParams.returnId);
        returnType = intent.getStringExtra(Define.IntentParams.returnType);
        // Reads the "login" preference, defaulting to false when it is absent.
        isLogin = PreUtils.getBoolean(this, "login", false);
        // Calls equals on the extra, so the intent must carry returnType.
        if (returnType.equals("1")){
            titleView.setTitle("退款详情");
        } else if (returnType.equals("2")){
            titleView.setTitle("换货详情");
        }
        // When not logged in, no request is made. The views keep their layout text and the button
        // never acts.
        if (isLogin) {
            // userInfo has to be set before loadRefund, because the request reads its token.
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
            loadRefund(returnId);
        }
        inView();
    }

    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        titleView = (TitleView) view;
        titleView.setLeftImage(R.mipmap.arrow);
    }

    /**
     * 调转快件信息填写页面
     */
    private void inView(){
        // orderRefundBean is read when the button is clicked, not when the listener is set, so the
        // click does nothing until the request has filled it in.
        orderRefundBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (orderRefundBean != null) {
                   IntentClassChangeUtils.startOrderTrueActivity(OrderRefundActivity.this, orderRefundBean);
               }
            }
        });
    }

    /**
     * 获取退款详情信息
     * @param returnId 申请id
     */
    private void loadRefund(String returnId){
        // Posts return_id and the user's token. The callback then runs the view updates.
        OkHttpUtils.post()
                    .url(NetUtil.orderRefund())
                    .addParams("return_id", returnId)
                    .addParams("token", userInfo.getData().getToken())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On failure the bean stays null. The user only sees a toast.
                            Log.e("New", "退款详情请求失败", e);
                            UiUtils.toast("获取退款详情失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("New", "退款详情" + response);
                            // A response is used only if it is non-empty, is valid JSON and
                            // contains the substring "success" anywhere. Otherwise it is silently
                            // ignored.
                            if (!UiUtils.isStringEmpty(response) && JsonParse.isGoodJson(response) && response.contains("success")){
                                orderRefundBean = JsonParse.getFromMessageJson(response, OrderRefundBean.class);
                                Log.e("New", "退款原因" + orderRefundBean.getData().getInfo().getReturn_desc());
                                // An empty description is shown as "无" rather than left blank.
                                if (!UiUtils.isStringEmpty(orderRefundBean.getData().getInfo().getReturn_desc())){
                                    orderRefundReason.setText(orderRefundBean.getData().getInfo().getReturn_desc());
                                } else {
                                    orderRefundReason.setText("无");
                                }
                                // The labels follow returnType from the intent, while the rows
                                // below use return_type from the bean.
                                if (returnType.equals("1")) {
                                    orderReturnMsg.setText("退货信息");
                                    orderReturnShouming.setText("退货说明:");
                                    orderRefundPrice.setText("退款金额: ￥ " + orderRefundBean.getData().getInfo().getReturn_price());
                                } else if (returnType.equals("2")){
                                    orderReturnMsg.setText("换货信息");
                                    orderReturnShouming.setText("换货说明:");
                                    orderRefundPrice.setText("换货金额: ￥ " + orderRefundBean.getData().getInfo().getReturn_price());
                                }
                                // Sets the status title, image and button visibility from
                                // return_status.
                                getorderRefundState(orderRefundBean.getData().getInfo().getReturn_status());
                                String subTime = Util.stringDate(orderRefundBean.getData().getInfo().getCreate_at());
                                orderRefundTime.setText("申请时间: " + subTime);
                                // Adds one OrderRefundView per list item, in list order. Each row
                                // gets the list size and its index, so a list of 3 produces rows
                                // with index 0, 1 and 2, each with size 3.
                                for (int i = 0; i < orderRefundBean.getData().getList().size(); i++) {
                                    OrderRefundView orderRefundView = new OrderRefundView(OrderRefundActivity.this,
                                            orderRefundBean.getData().getInfo().getReturn_type(),
                                            orderRefundBean.getData().getList().size(), i,
                                            orderRefundBean.getData().getList().get(i));
                                    orderRefundLinear.addView(orderRefundView);
                                }
                            }
                        }

                    });
    }

    /**
     * 判断退款或者被拒的状态
     */
    private void getorderRefundState(String status){
        // The checks test for a contained digit from 1 to 9, in that order, and the first match
        // wins. For "2", the "1" test fails, so the title becomes "商家已同意 请尽快邮寄" with the
        // order_refund_trun image and the button stays visible. Only the "1" branch hides the
        // button. Statuses 3, 4, 7, 8 and 9 change the text but not the image. A status with none
        // of these digits changes nothing.
        if (status.contains("1")){
            orderRefundTitle.setText("申请已提交 待商家审核");
            orderRefundTitleImg.setImageResource(R.drawable.order_refund_ing);
            orderRefundBtn.setVisibility(View.GONE);
        } else if (status.contains("2")){
            orderRefundTitle.setText("商家已同意 请尽快邮寄");
            orderRefundTitleImg.setImageResource(R.drawable.order_refund_trun);
        } else if (status.contains("3")){
            orderRefundTitle.setText("用户已发货 正在运送中");
        } else if (status.contains("4")){
            orderRefundTitle.setText("商家已收货 正在处理中");
        } else if (status.contains("5")){
            orderRefundTitle.setText("商家已拒签 快件退回中");
            orderRefundTitleImg.setImageResource(R.drawable.order_refund_no);
        } else if (status.contains("6")){
            orderRefundTitle.setText("商家已拒绝 请联系商家");
            orderRefundTitleImg.setImageResource(R.drawable.order_refund_no);
        } else if (status.contains("7")){
            orderRefundTitle.setText("商家拒签收 正在退回中");
        } else if (status.contains("8")){
            orderRefundTitle.setText("平台介入中 将尽快反馈");
        } else if (status.contains("9")){
            orderRefundTitle.setText("用户已取消 申请已结束");
        }
    }
}
