/*
 * Receives WeChat Pay results and reports them to the user. onCreate creates the API handle and
 * passes it the launching intent, and onNewIntent does the same for later intents, so each result
 * reaches onResp. onResp acts only on pay responses. It branches on the error code and then on the
 * shared Define.payPurpose string to choose a message, and finally finishes the activity. A
 * successful "upgradeUserLevel" payment also rewrites the stored user's rank and posts an event.
 */
package com.example.yunlian.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.bean.event.EventUpgradeSuccess;
import com.example.yunlian.utils.Define;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.weixin.callback.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onNewIntent depends on this field having been set here.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        try {
            // If handling the launching intent throws, the stack trace is printed and onResp is
            // not reached, so the activity does not finish itself.
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of other types are ignored, and the activity is not finished for them.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.d("TAG", "onResp: "+baseResp.toString());
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (Define.payPurpose.equals("upgradeUserLevel")){
                    //升级成功
                    UserInfo userInfo = (UserInfo) PreUtils.getUserFromShare(this);
                    // The user is stored with rank "2" before EventUpgradeSuccess is posted.
                    userInfo.getData().getUsers_info().setUser_rank("2");
                    PreUtils.setUserToShare(this,userInfo);
                    EventBus.getDefault().post(new EventUpgradeSuccess());
                    UiUtils.toast("升级成功");
                }else if (Define.payPurpose.equals("AccountToPay")){
                    //订单支付
                    UiUtils.toast("付款成功");
                }else if (Define.payPurpose.equals("chongzhi")){
                    //充值
                    UiUtils.toast("充值成功");
                }else {
                    Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
                }

            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                //取消
                Toast.makeText(this, "取消支付", Toast.LENGTH_LONG).show();
            } else {
                // A failed payment picks its message from the same purpose strings as a successful
                // one.
                if (Define.payPurpose.equals("upgradeUserLevel")){
                    Toast.makeText(this, "升级失败", Toast.LENGTH_LONG).show();
                }else if (Define.payPurpose.equals("AccountToPay")){
                    UiUtils.toast("付款失败");
                }else if (Define.payPurpose.equals("chongzhi")){
                    UiUtils.toast("购买失败");
                }else {
                    Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
                }

            }

            // Reached for every pay response, whether it succeeded, was cancelled or failed.
            finish();
        }
    }
}
