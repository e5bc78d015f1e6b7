/*
 * Shows the first add-bank-card screen. An info icon opens a DialogAddCardUserMessage popup, and a
 * next button moves on to the next card screen through IntentClassChangeUtils. onCreate binds the
 * views before initContextView sets their listeners. setTitleView adds a cancel text on the right
 * that simply finishes the activity.
 */
package com.example.yunlian.activity.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.yunlian.R;
import com.example.yunlian.activity.BaseActivity;
import com.example.yunlian.application.BaseApplication;
import com.example.yunlian.dialog.DialogAddCardUserMessage;
import com.example.yunlian.utils.ContextUtil;
import com.example.yunlian.utils.IntentClassChangeUtils;
import com.example.yunlian.view.TitleView;

public class AddBackCardActivity extends BaseActivity {


    @Bind(R.id.add_card_name)
    EditText addCardName;
    @Bind(R.id.add_card_name_message)
    ImageView addCardNameMessage;
    @Bind(R.id.add_card_number)
    EditText addCardNumber;
    @Bind(R.id.add_card_number_linear)
    LinearLayout addCardNumberLinear;
    @Bind(R.id.add_card_next_btn)
    Button addCardNextBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_back_card);
        // Must run after setContentView and before initContextView, which sets listeners on the
        // bound fields.
        ButterKnife.bind(this);

        initContextView();
    }

    @Override
    public void setTitleView(View titleView) {
        super.setTitleView(titleView);

        TitleView mTitleView = (TitleView) titleView;
        mTitleView.setVisibility(View.VISIBLE);
        mTitleView.setTitle("添加银行卡");
        mTitleView.setLeftImage(R.mipmap.arrow);
        mTitleView.setRightText("取消");
        mTitleView.setRightTextColor(getResources().getColor(R.color.word_f02b2b));
        mTitleView.setOnRightClickListener(new TitleView.OnRightClickListener() {
            @Override
            public void onTitleRightClick(View v) {
                finish();
            }
        });
    }

    private void initContextView() {
        addCardNameMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View contentView = ContextUtil.inflate(AddBackCardActivity.this, R.layout.dialog_add_car_user_message, null);
                // The popup width is 70% of the stored screen width, truncated by the int cast, so
                // 1000 gives 700. The height wraps its content, and the popup is placed at the
                // clicked icon with centre gravity.
                int width = (int) (BaseApplication.sScreenWidth * 0.7);
                DialogAddCardUserMessage myPointSelectedDialog = new DialogAddCardUserMessage(contentView, AddBackCardActivity.this, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                myPointSelectedDialog.showPopAtLocation(v, Gravity.CENTER);
            }
        });


        addCardNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // No field on this screen is checked before moving on.
                    IntentClassChangeUtils.startAddCardTwoActivity(AddBackCardActivity.this);

            }
        });


    }


}
