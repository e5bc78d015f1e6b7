/*
 * Confirmation screen shown after a successful exchange. It binds its one button, whose click
 * finishes the activity and returns to the screen beneath it. It also sets a bold title with a
 * back arrow.
 */
package com.example.yunlian.ruyi;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class RuYiDouZhuanHuanSuccessActivity extends BaseActivity {

    @Bind(R.id.ruyidou_bottom_duihuan_txt)
    TextView mRuyidouBottomDuihuanTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruyidou_zhuanhuan_success);
        // Must come before the listener is set, because the button field is null until binding.
        ButterKnife.bind(this);
        mRuyidouBottomDuihuanTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }


    /**
     * Same title-bar setup as the exchange screen, with a different title text.
     */
    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);
        ((TitleView) titleView).setTitle("兑换成功");
        ((TitleView) titleView).setBlod(true);
        ((TitleView) titleView).setLeftImage(R.mipmap.arrow);
    }


}
