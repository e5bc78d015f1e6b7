/*
 * Shows the result of a completed payment: the payee name, the phone formatted by
 * Util.settingPhone, the avatar and the amount, all taken from Intent extras. onCreate reads the
 * extras and loads the stored user when logged in, then fills the views. The button returns to
 * MainActivity, either directly or through IntentClassChangeUtils depending on the 'id' extra. The
 * title's back arrow only finishes this screen.
 */
package com.example.yunlian.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.activity.MainActivity;
import com.example.yunlian.bean.UserInfo;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.utils.PreUtils;
import com.example.yunlian.utils.UiUtils;
import com.example.yunlian.utils.Util;
import com.example.yunlian.view.CircleImageView;
import com.example.yunlian.view.TitleView;
import com.squareup.picasso.Picasso;

public class QrCodeSuccessActivity extends BaseActivity {

    @Bind(R.id.qr_head)
    CircleImageView qrHead;
    @Bind(R.id.qrcode_button)
    Button qrCodeButton;
    @Bind(R.id.qrcode_money)
    TextView qrCodeMoney;
    @Bind(R.id.qrcode_phone)
    TextView qrCodePhone;
    @Bind(R.id.qrcode_name)
    TextView qrCodeName;


    private String qrcodename;
    private String qrcodephone;
    private String qrcodephoto;
    private String redfen;
    private String id;
    private boolean isLogin;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_success);
        ButterKnife.bind(this);


        Intent intent = getIntent();
        qrcodename = intent.getStringExtra("qrcodename");
        qrcodephone = intent.getStringExtra( "qrcodephone");
        qrcodephoto = intent.getStringExtra("qrcodephoto");
        // The amount arrives under the key 'redfun', so a sender must use that exact key.
        redfen = intent.getStringExtra("redfun");
        id = intent.getStringExtra("id");

        isLogin = PreUtils.getBoolean(this,"login",false);
        if (isLogin) {
            userInfo = (UserInfo) PreUtils.getUserFromShare(this);
        }

        inView();
    }

    private void inView() {

        qrCodeName.setText(qrcodename);

        qrCodeMoney.setText(redfen);
        qrCodePhone.setText(Util.settingPhone(qrcodephone));

        // The avatar is requested only when a photo URL was passed. Otherwise the layout's own
        // image stays.
        if(!UiUtils.isStringEmpty(qrcodephoto)){
            Picasso.with(this).load(qrcodephoto).placeholder(R.mipmap.banner_defult).into(qrHead);
        }
        // This replaces the raw amount set above with the UiUtils.StringTodouble text, so the
        // converted value is what shows.
        qrCodeMoney.setText( UiUtils.StringTodouble(redfen));
        qrCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id of '1' opens MainActivity with a plain Intent. Any other value calls
                // IntentClassChangeUtils.startMainActivity with an empty string and 2. The 'id'
                // extra must be present because equals is called on it.
                if (id.equals("1")) {
                    startActivity(new Intent(QrCodeSuccessActivity.this, MainActivity.class));
                }else{
                    IntentClassChangeUtils.startMainActivity(QrCodeSuccessActivity.this,"",2);
                }
            }
        });
    }

    /**
     * Makes the title bar visible with the title text and a back arrow. Tapping the arrow closes
     * only this screen.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);

        TitleView title = (TitleView) titleView;
        title.setVisibility(View.VISIBLE);
        title.setTitle("支付成功");
        title.setLeftImage(R.mipmap.arrow);

        title.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick(View v) {
                finish();
            }
        });

    }
}
