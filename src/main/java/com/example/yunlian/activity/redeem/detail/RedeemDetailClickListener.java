/*
 * Handles taps on the redeem action of the detail screen. It checks the activity's login flag and
 * opens a bottom popup built from the loaded redeem bean. When the popup confirms, it picks a
 * product and starts the confirmation screen with the store id, that product and the chosen count.
 * It reads the activity's isLlogin and mRedeemBean fields directly, both at tap time and again in
 * the confirm callback.
 */
package com.example.yunlian.activity.redeem.detail;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.example.yunlian.R;
import com.example.yunlian.activity.redeem.detail.makesure.ActivityRedeemMakeSure;
import com.example.yunlian.bean.redeem.RedeemDetailBean;
import com.example.yunlian.dialog.RedeedDetailDialog;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.UiUtils;

class RedeemDetailClickListener implements View.OnClickListener {

    /**
     * Keeps the activity itself rather than a copy of its state, so the confirm callback sees
     * whatever bean the activity holds at that moment.
     */
    private final RedeemDetailActivity activity;

    RedeemDetailClickListener(RedeemDetailActivity redeemDetailActivity) {
        this.activity = redeemDetailActivity;
    }

    /**
     * If the user is logged in but mRedeemBean is still null, the tap does nothing at all and
     * shows no message.
     */
    @Override
    public void onClick(View v) {
//        1.判断是否登录

        if (activity.isLlogin) {
//        2.弹出选择型号的dialog
            if (activity.mRedeemBean != null) {
                View layout = ContextUtil.inflate(activity, R.layout.dialog_redeem, null);

                // Each tap builds a new dialog, full width and as tall as its content. Nothing
                // here dismisses or reuses one shown earlier.
                RedeedDetailDialog dialog = new RedeedDetailDialog(layout, activity, "确定", activity.mRedeemBean, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.setPopAnim(R.style.MyPopupWindow_anim_style);
                dialog.showPopAtLocation(v, Gravity.BOTTOM);
                // The callback receives the chosen goods id, a type string that is not used here,
                // and the count as a string.
                dialog.setBtnClickListener((String comitmentId, String type, String count) -> {
                    // mRedeemBean is rechecked because it may be replaced between showing the
                    // dialog and confirming. If the product list is non-empty, the entry with the
                    // chosen goods id is used, else its first.
                    if (activity.mRedeemBean != null && activity.mRedeemBean.product != null && !activity.mRedeemBean.product.isEmpty()) {
                        RedeemDetailBean.RedeemProduct chosen = activity.mRedeemBean.product.get(0);
                        // There is no break, so when several entries share the goods id, the last
                        // one wins. When none match, the first entry picked above stays. For
                        // example, with ids [A, B], choosing B gives B, and choosing C falls back
                        // to A.
                        for (RedeemDetailBean.RedeemProduct product : activity.mRedeemBean.product) {
                            if (product.goods_id.equals(comitmentId)) {
                                chosen = product;
                            }
                        }
                        // count must parse as a decimal int; for example "2" gives 2, while
                        // anything else throws NumberFormatException out of the callback. store_id
                        // becomes a string by concatenation.
                        ActivityRedeemMakeSure.start(activity, "" + activity.mRedeemBean.store.store_id, chosen, Integer.parseInt(count));
                    } else {
                        // Reached when the product list is null or empty; a single product is then
                        // assembled from the bean's info block instead.
                        if (activity.mRedeemBean != null) {
                            //                        3.跳转到确认订单页面
                            RedeemDetailBean.RedeemProduct info = new RedeemDetailBean.RedeemProduct();
                            // goods_id and sales_stock are turned into strings by concatenation;
                            // the other values are copied as they are.
                            info.goods_id = "" + activity.mRedeemBean.info.goods_id;
                            info.goods_img = activity.mRedeemBean.info.goods_img;
                            info.goods_name = activity.mRedeemBean.info.goods_name;
                            info.goods_spec = activity.mRedeemBean.info.goods_spec;
                            info.sales_price = activity.mRedeemBean.info.sales_price;
                            info.sales_fee = activity.mRedeemBean.info.sales_fee;
                            info.sales_stock = "" + activity.mRedeemBean.info.sales_stock;
                            ActivityRedeemMakeSure.start(activity, "" + activity.mRedeemBean.store.store_id, info, Integer.parseInt(count));
                        }
                    }
                });
            }
        } else {
            // Not logged in: only a toast appears, and no dialog is built.
            UiUtils.toast("您还没有登录,请先登录");
        }
    }
}
