package com.example.yunlian.AliPay;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payment: build(activity) gives a Builder; its pay(...) hands the order to the Alipay SDK
 * on a background thread and reports the outcome to the PayCallBackListener on the main thread.
 */
public class MyAliPay {

    public Builder build(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {

        /**
         * Result codes given to the listener: paid, still being confirmed, cancelled by the user,
         * and failed (any other Alipay status).
         */
        private static final int PAY_SUCCESS = 9000;
        private static final int PAY_CONFIRMING = 8000;
        private static final int PAY_CANCEL = 6001;
        private static final int PAY_FAIL = 0;

        private Activity activity;
        private String subTitle = "";
        private String orderMessage = "";
        private String price = "";
        private String outTradeNo = "";
        private PayCallBackListener payCallBackListener;

        public interface PayCallBackListener {
            void onPayCallBack(int code, String memo, String result);
        }

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder setOrderMessage(String orderMessage) {
            this.orderMessage = orderMessage;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
            return this;
        }

        /**
         * The listener may be set after pay(): the result is delivered later, on the main thread.
         */
        public Builder setPayCallBackListener(PayCallBackListener payCallBackListener) {
            this.payCallBackListener = payCallBackListener;
            return this;
        }

        /**
         * Pays the order string given (the signed order the server returned). When it is empty,
         * an unsigned order is built from the subject, body, price and out-trade number set on
         * this builder. The view (may be null) is the screen the payment starts from; it is not
         * needed for the payment itself.
         */
        public void pay(View view, String orderInfo) {
            final String order = TextUtils.isEmpty(orderInfo)
                    ? OrderInfoUtil2_0.buildOrderInfo(subTitle, orderMessage, price, outTradeNo)
                    : orderInfo;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Map<String, String> result = new PayTask(activity).payV2(order, true);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (payCallBackListener != null) {
                                payCallBackListener.onPayCallBack(toCode(result.get("resultStatus")),
                                        result.get("memo"), result.get("result"));
                            }
                        }
                    });
                }
            }).start();
        }

        private static int toCode(String resultStatus) {
            if ("9000".equals(resultStatus)) {
                return PAY_SUCCESS;
            } else if ("8000".equals(resultStatus)) {
                return PAY_CONFIRMING;
            } else if ("6001".equals(resultStatus)) {
                return PAY_CANCEL;
            }
            return PAY_FAIL;
        }
    }
}
