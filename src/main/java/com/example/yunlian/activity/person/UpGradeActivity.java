/*
 * Shows a screen titled for upgrading a shop, where the user picks a personal or a merchant option
 * before confirming. onCreate sets the layout, then ButterKnife binds the buttons, and only then
 * does initView style them and attach listeners. The two option buttons act as a pair: a tap gives
 * the tapped one the red hollow look and returns the other to gray.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.view.TitleView;

public class UpGradeActivity extends BaseActivity {
    @Bind(R.id.up_grade_person_btn)
    Button upGradePersonBtn;
    @Bind(R.id.up_grade_merchant_btn)
    Button upGradeMerchantBtn;
    @Bind(R.id.up_grade_make_sure_btn)
    Button upGradeMakeSureBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_grade);
        // Must come after setContentView, since the binder looks the ids up in the inflated
        // layout, and before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Receives the title bar view, casts it to TitleView, makes it visible and gives it the title
     * text and the back-arrow icon.
     */
    @Override
    public void setTitleView(View view) {
        super.setTitleView(view);
        TitleView tv = (TitleView) view;
        tv.setVisibility(View.VISIBLE);
        tv.setTitle("升级店铺");
        tv.setLeftImage(R.mipmap.arrow);
    }

    /**
     * Both options start gray, so neither looks chosen until the user taps one.
     */
    private void initView() {
        upGradePersonBtn.setBackgroundResource(R.drawable.button_gray_board_bg);
        upGradePersonBtn.setTextColor(getResources().getColor(R.color.color_6666666));
        upGradeMerchantBtn.setBackgroundResource(R.drawable.button_gray_board_bg);
        upGradeMerchantBtn.setTextColor(getResources().getColor(R.color.color_6666666));
        upGradePersonBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the personal option and resets the merchant one, so at most one of
                // the pair ever looks selected.
                upGradePersonBtn.setBackgroundResource(R.drawable.button_red_hollow_bg);
                upGradePersonBtn.setTextColor(getResources().getColor(R.color.color_d70c19));
                upGradeMerchantBtn.setBackgroundResource(R.drawable.button_gray_board_bg);
                upGradeMerchantBtn.setTextColor(getResources().getColor(R.color.color_6666666));
            }
        });
        upGradeMerchantBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the personal handler: the merchant option turns red and the personal
                // one goes back to gray.
                upGradePersonBtn.setBackgroundResource(R.drawable.button_gray_board_bg);
                upGradePersonBtn.setTextColor(getResources().getColor(R.color.color_6666666));
                upGradeMerchantBtn.setBackgroundResource(R.drawable.button_red_hollow_bg);
                upGradeMerchantBtn.setTextColor(getResources().getColor(R.color.color_d70c19));
            }
        });
        upGradeMakeSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
