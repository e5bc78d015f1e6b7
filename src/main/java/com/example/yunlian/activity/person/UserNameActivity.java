/*
 * Lets a logged-in user change their member name and send it to the server. onCreate binds the
 * views, sets up the listeners, then reads the login flag and the stored user from preferences.
 * The save button starts disabled and is handed, with a one-item edit list, to an
 * EditChangedListener. Pressing save reads the text and posts it through loadUpDateUserInfo. A
 * reply whose message contains 成功 returns the new name to the caller and closes the screen; any
 * other JSON reply only shows its message.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.bean.MessageBean;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.EditChangedListener;
import com.example.yunlian.utils.JsonParse;
import com.example.yunlian.utils.NetUtil;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.view.MyProgressBar;
import com.example.yunlian.view.TitleView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class UserNameActivity extends BaseActivity {
    @Bind(R.id.username_name_et)
    EditText usernameNameEt;
    @Bind(R.id.username_close_iv)
    ImageView usernameCloseIv;
    @Bind(R.id.username_save_btn)
    Button usernameSaveBtn;
    @Bind(R.id.loading)
    MyProgressBar loading;
    /**
     * Holds the text read at the last save click. The response callback sends back the separate
     * value argument instead.
     */
    private String getUserName;
    private UserInfo userInfo;
    private boolean islogin;
    /**
     * Contains only the name field and is passed to the text watcher on the save button.
     */
    private ArrayList<EditText> dateEdit = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_name);
        // Must run before initContextView, which uses the bound fields at once.
        ButterKnife.bind(this);
        initContextView();
        // When the flag is false, userInfo stays null and every save attempt returns before any
        // request is sent.
        islogin=PreUtils.getBoolean(this,"login",false);
        if (islogin==true){
           userInfo = (UserInfo)PreUtils.getUserFromShare(this);
        }
    }

    private void initContextView() {
        dateEdit.add(usernameNameEt);
        usernameSaveBtn.setEnabled(false);
        usernameNameEt.addTextChangedListener(new EditChangedListener(this,usernameSaveBtn,dateEdit));
        usernameCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                usernameNameEt.setText("");
            }
        });
        usernameSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    getUserName = usernameNameEt.getText().toString();
                    // A name that UiUtils.isStringEmpty rejects shows a prompt and stops before
                    // the network call.
                    if(UiUtils.isStringEmpty(getUserName)){
                        UiUtils.toast("请输入用户名");
                        return;
                    }
                    loadUpDateUserInfo("user_name",getUserName);
            }
        });
    }
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView title=(TitleView)view;
        title.setVisibility(View.VISIBLE);
        title.setTitle("会员名");
        title.setLeftImage(R.mipmap.arrow);
    }
    /**
     * Posts the token, key and value to the update URL. With no stored user it returns without
     * showing the spinner or any message.
     */
    public void loadUpDateUserInfo(String key,String value){
        if (userInfo == null){
            return;
        }
        loading.showLoading();
        String url= NetUtil.getUpdateUserInfo();
        OkHttpUtils.post()
                .url(url)
                .addParams("token", userInfo.getData().getToken())
                .addParams("key",key)
                .addParams("value",value)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure hides the spinner and shows a generic error, and the
                        // screen stays open so the user can try again.
                        loading.hide();
                        UiUtils.toast("请求网络数据失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            loading.hide();
                            // An empty body ends handling silently, after the spinner has already
                            // been hidden.
                            if(UiUtils.isStringEmpty(response)){
                                return;
                            }
                            // A body that fails the JSON check is ignored. For a valid body the
                            // server message is always shown, and only a message containing 成功
                            // counts as success.
                            if (JsonParse.isGoodJson(response)){
                                MessageBean messageBean = JsonParse.getFromMessageJson(response, MessageBean.class);
                                UiUtils.toast(messageBean.getMsg());
                                if(messageBean.getMsg().contains("成功")){
                                    Intent intent=new Intent();
                                    intent.putExtra("userName",value);
                                    // Result code 2 with the extra "userName" carries the
                                    // submitted value back to the activity that started this one
                                    // for a result.
                                    setResult(2,intent);
                                    finish();
                                }

                            }
                        }catch (Exception e){
                            // Any parse or UI error here is reported with a toast. The progress bar
                            // was already hidden above.
                            e.fillInStackTrace();
                            // Parse or UI errors show the same toast as a network failure.
                            UiUtils.toast("请求网络数据失败");
                        }

                    }
                });
    }
}
